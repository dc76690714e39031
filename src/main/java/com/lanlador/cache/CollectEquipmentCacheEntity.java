package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 收藏装备列表数据库
 * tag    装备id
 * c_UserId   用户id
 * c_infojson   装备内容
 */
public class CollectEquipmentCacheEntity extends BaseModel {

    /**
     * Field names must match the adapter's column names.
     */
    public String tag;

    public String c_UserId;

    public String c_infojson;

}
