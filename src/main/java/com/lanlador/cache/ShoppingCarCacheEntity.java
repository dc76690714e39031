/*
 * Caches, per tag, two JSON strings, c_infojson and c_wouldlikejson, plus a user id, all kept as
 * TEXT columns in CacheDataBase.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = CacheDataBase.class, name = "ShoppingCarCacheEntity")
public class ShoppingCarCacheEntity extends BaseModel {
    @Column
    @PrimaryKey
    public String tag;

    @Column
    public String c_infojson;

    @Column
    public String c_wouldlikejson;

    @Column
    public String c_UserId;
}
