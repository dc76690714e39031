package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 装备列表缓存表
 * tag  唯一值
 * c_infojson  缓存数据
 * c_banner  缓存数据
 */
public class EquipmentsCacheEntity extends BaseModel {

    public String tag;

    public String c_infojson;

    public String c_banner;

    /**
     * Fourth column, bound after c_banner in every adapter statement.
     */
    public String c_countjson;

}
