/*
 * Holds one conversation summary row: the two parties, the latest message with its time, status
 * and type, and an unread count. It is persisted through BaseModel by the adapters alongside it,
 * which fill in id on insert.
 */
package com.lanlador.my.im.entity;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class IMDialogueEntity extends BaseModel {

    @Expose
    public int id;                  //自增量

    @Expose
    public int nreadMessageTotal;  //未读消息总数 默认为 0

    @Expose
    public String toAvatar; //目标用户头像

    @Expose
    public String toNickName; //目标用户昵称 ( 昵称 )

    @Expose
    public String toXMPPJid; //目标用户  ( XMPPJid )

    @Expose
    public String toUserId; //目标用户ID

    @Expose
    public String fromXMPPJid; //来自用户 ( XMPPJid )

    @Expose
    public String fromUserId; //来自用户ID

    @Expose
    public String messageTime;  //最后一条的消息时间

    @Expose
    public int messageStatus;  //最后一条的消息状态

    @Expose
    public int messageType;  //最后一条的消息类型

    @Expose
    public String message;  //最后一条的消息内容

    @Expose
    public int chatType;  //聊天类型

    public IMDialogueEntity(){
    }

    public IMDialogueEntity(IMHistoyEntity historyEntity){
        this.fromHistory(historyEntity);
    }

    /**
     * Overwrites every field except id from a history entry and resets the unread count to 1. When
     * messageDirection is 1, the sides are swapped: the history's sender fills the to* fields and
     * its recipient fills the from* fields. Any other direction value copies both sides straight
     * across.
     */
    public void fromHistory(IMHistoyEntity historyEntity){
        messageTime = historyEntity.messageTime;
        messageStatus = historyEntity.messageStatus;
        message = historyEntity.message;
        messageType = historyEntity.messageType;
        chatType = historyEntity.chatType;
        nreadMessageTotal = 1;
        if(historyEntity.messageDirection == 1){ //消息方向接收
            fromUserId = historyEntity.toUserId ;
            toUserId = historyEntity.fromUserId ;
            fromXMPPJid = historyEntity.toXMPPJid ;
            toXMPPJid = historyEntity.fromXMPPJid ;
            toNickName = historyEntity.fromNickName;
            toAvatar = historyEntity.fromAvatar;
        }else{
            fromUserId = historyEntity.fromUserId ;
            toUserId = historyEntity.toUserId ;
            fromXMPPJid = historyEntity.fromXMPPJid ;
            toXMPPJid = historyEntity.toXMPPJid ;
            toNickName = historyEntity.toNickName;
            toAvatar = historyEntity.toAvatar;
        }
    }
}
