/*
 * A DBFlow row in CacheDataBase holding one JSON text per tag.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = CacheDataBase.class)
public class AllEquipmentsCacheEntity extends BaseModel{

    /**
     * The key: storing an existing tag reaches that row.
     */
    @PrimaryKey
    public String tag;

    @Column
    public String c_infojson;
}
