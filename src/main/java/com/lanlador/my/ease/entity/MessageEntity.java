/*
 * Carries one message for display and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor form a pair that must write and read the same fields in
 * the same order. CREATOR connects the constructor to Android's unparcelling.
 */
package com.lanlador.my.ease.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageEntity implements Parcelable{

    public String id;
    /**类型**/
    public int msgType;
    /**消息主题**/
    public String msg;
    /**来源用户id**/
    public String sourceUserId;
    /**来源用户nicName**/
    public String sourceNickName;
    /**来源用户头像**/
    public String sourceUserAvatar;
    /**关联对象id**/
    public String relevanceId;
    /**内容**/
    public String content;
    /**远程数据传递对象**/
    public String obj;
    /**是否已经读取**/
    public boolean is_read;

    /**创建日期**/
    public String createDateDesc;


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order differs from the field declaration order. A Parcel holds no field names,
        // so the constructor below must read in exactly this sequence; one mismatch shifts every
        // later value.
        dest.writeString(this.id);
        dest.writeString(this.createDateDesc);
        dest.writeString(this.sourceUserId);
        dest.writeString(this.sourceNickName);
        dest.writeString(this.sourceUserAvatar);
        dest.writeInt(this.msgType);
        dest.writeString(this.msg);
        dest.writeString(this.content);
        dest.writeString(this.obj);
        dest.writeString(this.relevanceId);
        // The boolean is stored as one byte: 1 for true, 0 for false.
        dest.writeByte(this.is_read ? (byte) 1 : (byte) 0);
    }

    public MessageEntity() {
    }

    /**
     * Reads the fields back in writeToParcel's order; any nonzero byte becomes true for is_read.
     */
    protected MessageEntity(Parcel in) {
        this.id = in.readString();
        this.createDateDesc = in.readString();
        this.sourceUserId = in.readString();
        this.sourceNickName = in.readString();
        this.sourceUserAvatar = in.readString();
        this.msgType = in.readInt();
        this.msg = in.readString();
        this.content = in.readString();
        this.obj = in.readString();
        this.relevanceId = in.readString();
        this.is_read = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single objects and arrays of MessageEntity from a Parcel, for example
     * from Intent extras or a Bundle.
     */
    public static final Parcelable.Creator<MessageEntity> CREATOR = new Parcelable.Creator<MessageEntity>() {
        @Override
        public MessageEntity createFromParcel(Parcel source) {
            return new MessageEntity(source);
        }

        @Override
        public MessageEntity[] newArray(int size) {
            return new MessageEntity[size];
        }
    };
}
