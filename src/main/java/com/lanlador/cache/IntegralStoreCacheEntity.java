/*
 * Stores a tag and one text payload as a cacheable database model.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class IntegralStoreCacheEntity extends BaseModel {

    /**
     * 积分商城
     */
    public String tag;

    /**
     * 地址数据
     */
    public String c_infojson;

}
