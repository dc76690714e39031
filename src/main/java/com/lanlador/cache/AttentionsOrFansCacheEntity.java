package com.lanlador.cache;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = CacheDataBase.class)
public class AttentionsOrFansCacheEntity extends BaseModel {

    /** 分组标签 **/
    @PrimaryKey
    public String tag;

    /**
     * An ordinary column. Rows are keyed by tag only, so two users saved under the same tag share
     * one row; CacheDataDbUtil stores the tag with the user id appended for that reason.
     */
    @Column
    public String c_UserId;

    @Column
    public String c_infojson;
}
