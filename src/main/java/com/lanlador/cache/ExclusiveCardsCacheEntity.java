/*
 * A DBFlow BaseModel holding three public strings: tag, c_UserId, c_infojson.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class ExclusiveCardsCacheEntity extends BaseModel {

    public String tag;

    public String c_UserId;

    public String c_infojson;

}
