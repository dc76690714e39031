/*
 * Holds one stored chat-history record: the participants on both sides, the message content with
 * its media details, and an unread count. DBFlow maps the public fields to table columns through
 * the generated adapter and container. Every field carries @Expose, so a Gson instance set to
 * require that annotation serializes all of them. The two-argument constructor builds a record
 * from a message and a chat partner; the no-argument one is what the adapter's newInstance uses
 * before loadFromCursor fills the fields.
 */
package com.lanlador.my.im.entity;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.lanlador.util.UserUtil;

/**
 * ClassName: IMHistoyEntity <br/>
 */
public class IMHistoyEntity extends BaseModel {

    /**
     * Stays 0 until a row id is assigned; the adapters treat only a value above 0 as an existing
     * row.
     */
    @Expose
    public long id;

    //消息的来源者|接收者的头像|昵称|jid|useid, 对方是送|收者信息(不知道是发送者还是接收者）
    @Expose
    public String fromAvatar;
    @Expose
    public String fromNickName;
    @Expose
    public String fromXMPPJid;
    @Expose
    public String fromUserId;

    //消息的发送|接收者的头像|昵称|jid|useid, 对方是送|收者信息(不知道是发送者还是接收者）
    @Expose
    public String toAvatar;
    @Expose
    public String toNickName;
    @Expose
    public String toXMPPJid;
    @Expose
    public String toUserId;

    @Expose
    public String messageTime;

    @Expose
    public int messageStatus; // 0 接收中   1接收失败   2接收成功   3发送中   4已发送  5发送中失败


    @Expose
    public int messageType; // 0普通文本   1图文  2语音   3文件  4位置  5名片

    @Expose
    public String msgTitle;   //名片，位置，文件的标题


    @Expose
    public String messageFilePath;




    @Expose
    public String message;   //普通消息|语音路径|文件路径|名片消息



    @Expose
    public int messageDirection;//消息方向  0:发送消息   1:接收消息



    @Expose
    public int chatType;//聊天室  2人聊天  0群聊天   1组聊天

    @Expose
    public String loadUserId;//登陆用户id

    @Expose
    public String chatUserId;//与自己聊天的用户id,群聊和组聊时相当于群id|组id

    @Expose
    public String voiceLength; // 语音消息语音时间

    @Expose
    public String imageWidth; // 图片宽度

    @Expose
    public String imageHeight; // 图片高度

    @Expose
    public String messageFileURL;//服务器文件原始剧图路径(列表等显示的小图路径)


    @Expose
    public int nreadMessageTotal;   //未读消息总条数

    /**
     * Used by the adapter's newInstance; every field starts as null or 0.
     */
    public IMHistoyEntity() {
    }

    /**
     * @param mIMMessageEntity ,消息实体类对象，里面包含消息的基本信息。
     * @param mFriendsEntity   ,聊天对象的实体类对象，例如朋友实体|群实体|组实体
     */
    public IMHistoyEntity(IMMessageEntity mIMMessageEntity, IMFriendEntity mFriendsEntity) {
        // The from* side is always the logged-in user and the to* side is always the given
        // partner, whatever messageDirection says. loadUserId, chatUserId, nreadMessageTotal and
        // id are not set here and stay null or 0.
        IMFriendEntity mSelfEntity = new IMFriendEntity(UserUtil.getLoginUser());
        this.messageFileURL = mIMMessageEntity.messageFileURL;
        this.voiceLength = mIMMessageEntity.voiceLength;
        this.imageHeight = mIMMessageEntity.imageHeight;
        this.imageWidth = mIMMessageEntity.imageWidth;
        this.message = mIMMessageEntity.message;
        this.messageTime = mIMMessageEntity.messageTime;
        this.messageStatus = mIMMessageEntity.messageStatus;
        this.messageType = mIMMessageEntity.messageType;
        this.messageFilePath = mIMMessageEntity.messageFilePath;
        this.messageDirection = mIMMessageEntity.messageDirection;
        this.chatType = mIMMessageEntity.chatType;
        this.msgTitle = mIMMessageEntity.msgTitle;

        this.fromAvatar = mSelfEntity.avatarPath;
        this.fromNickName = mSelfEntity.nickName;
        this.fromUserId = mSelfEntity.userId;
        this.fromXMPPJid = mSelfEntity.xmppJid;

        this.toAvatar = mFriendsEntity.avatarPath;
        this.toNickName = mFriendsEntity.nickName;
        this.toUserId = mFriendsEntity.userId;
        this.toXMPPJid = mFriendsEntity.xmppJid;
    }

}
