/*
 * Pairs a key tag with one text payload for a cached row.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class InfoCacheEntity extends BaseModel {

    /**
     * 资讯TAG
     */
    public String tag;

    /**
     * 资讯信息列表或者搜索信息列表数据
     */
    public String c_infojson;

}
