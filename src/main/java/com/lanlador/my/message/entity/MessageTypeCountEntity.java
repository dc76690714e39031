/*
 * DBFlow model storing one user's message counts per category, one row per userId, read and
 * written through MessageTypeCountEntity_Table.
 */
package com.lanlador.my.message.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class MessageTypeCountEntity extends BaseModel {
    public String userId;
    public int trendsMsgCount;
    public int systemMsgCount;
    public int dialogueMsgCount;
    public int fansMsgCount;
    public int myVideoMsgCount;
    public int myOrderMsgCount;
}
