/*
 * Declares a cache row keyed by tag carrying a user id, a JSON string and two balance strings,
 * c_balance and c_nocachebalance, all persisted as TEXT.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = CacheDataBase.class, name = "MyKGoldDetailsCacheEntity")
public class MyKGoldDetailsCacheEntity extends BaseModel {
    @Column
    @PrimaryKey
    public String tag;

    @Column
    public String c_UserId;

    @Column
    public String c_infojson;

    @Column
    public String c_balance;

    @Column
    public String c_nocachebalance;
}
