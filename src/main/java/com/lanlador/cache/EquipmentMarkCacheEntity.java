package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 装备标示缓存表
 * tag  唯一值
 * c_infojson  缓存数据
 * c_banner  缓存数据
 */
public class EquipmentMarkCacheEntity extends BaseModel {

    /**
     * tag is the table key; there is at most one row per non-null tag.
     */
    public String tag;

    public String c_infojson;

    public String c_banner;

}
