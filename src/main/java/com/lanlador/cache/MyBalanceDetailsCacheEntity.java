/*
 * Declares one cache row per tag holding a user id, a JSON string and a balance, each stored as a
 * TEXT column of CacheDataBase through DBFlow.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 我的零钱
 */

@Table(database = CacheDataBase.class, name = "MyBalanceDetailsCacheEntity")
public class MyBalanceDetailsCacheEntity extends BaseModel {
    @Column
    @PrimaryKey
    public String tag;

    @Column
    public String c_UserId;

    @Column
    public String c_infojson;

    @Column
    public String c_balance;
}
