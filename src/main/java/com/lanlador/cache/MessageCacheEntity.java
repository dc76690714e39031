/*
 * Holds one cached row keyed by tag, plus c_UserId and c_infojson.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MessageCacheEntity extends BaseModel {
    public String tag;
    public String c_UserId;
    public String c_infojson;
}
