/*
 * Holds one row of the CollectInfoCacheEntity table as three public string fields.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 资讯收藏数据库
 * tag 资讯id
 * c_infojson 资讯内容
 */
public class CollectInfoCacheEntity extends BaseModel {

    public String tag;

    public String c_UserId;

    public String c_infojson;

}
