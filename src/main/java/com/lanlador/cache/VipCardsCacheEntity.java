/*
 * Declares a DBFlow cache row in CacheDataBase keyed by tag, with a JSON string and a banner
 * string as its other columns.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = CacheDataBase.class, name = "VipCardsCacheEntity")
public class VipCardsCacheEntity extends BaseModel {
    @Column
    @PrimaryKey
    public String tag;

    @Column
    public String c_infojson;

    @Column
    public String c_banner;
}
