/*
 * Row model whose text primary key tag identifies each cached row, with two further text columns,
 * c_infojson and c_banner.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = CacheDataBase.class)
public class ClubsCacheEntity extends BaseModel {

    @PrimaryKey()
    public String tag;

    @Column
    public String c_infojson;

    @Column
    public String c_banner;

}
