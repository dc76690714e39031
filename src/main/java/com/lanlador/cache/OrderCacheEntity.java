/*
 * Holds one cached row per tag with the owning user id and a JSON string, stored as TEXT in
 * CacheDataBase through DBFlow.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 订单列表
 */
@Table(database = CacheDataBase.class, name = "OrderCacheEntity")
public class OrderCacheEntity extends BaseModel {
    @Column
    @PrimaryKey
    public String tag;

    @Column
    public String c_UserId;

    @Column
    public String c_infojson;
}
