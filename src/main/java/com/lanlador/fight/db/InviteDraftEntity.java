/*
 * Holds one saved invite draft as a table row in InviteDraftDataBase, with every column stored as
 * a string.
 */
package com.lanlador.fight.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = InviteDraftDataBase.class)
public class InviteDraftEntity extends BaseModel {

    /**
     * tempId is the primary key, so saving another draft with the same tempId targets the existing
     * row.
     */
    @Column
    @PrimaryKey
    public String tempId;

    @Column
    public String clubId; //俱乐部的id

    @Column
    public String clubName; //俱乐部名称

    @Column
    public String tableType; //球种

    @Column
    public String tableName;

    @Column
    public String dateStr; //日期：

    @Column
    public String content; //内容

    @Column
    public String serviceDate; //服务日期
}
