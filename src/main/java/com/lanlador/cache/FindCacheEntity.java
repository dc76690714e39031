/*
 * Holds three text fields cached in one row; every new instance starts with tag "101", so saves
 * that keep it share one row.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class FindCacheEntity extends BaseModel {

    public String tag = "101";

    /**
     * 活动json 数据
     */
    public String c_infojson;

    /**
     * 寻宝公告json 数据
     */
    public String c_treasurenotice;

    /**
     * 寻宝Banner json数据
     */
    public String c_banner;

}
