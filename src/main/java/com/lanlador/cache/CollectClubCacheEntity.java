/*
 * Row model keyed by its text primary key tag. It stores text in c_infojson, and c_UserId lets
 * CacheDataDbUtil select the current user's row.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = CacheDataBase.class)
public class CollectClubCacheEntity extends BaseModel {

    @PrimaryKey
    public String tag;

    @Column
    public String c_infojson;

    @Column
    public String c_UserId;

}
