/*
 * Carries four text fields stored as one cached row, with tag as the key and the rest as string
 * payloads.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class FriendsCacheEntity extends BaseModel {

    /**
     * 好友
     */
    public String tag;
    /**
     * 用户ID
     */
    public String c_userId;
    /**
     * 好友json
     */
    public String c_infojson;

    /**
     * 用户json
     */
    public String c_hinfojson;
}
