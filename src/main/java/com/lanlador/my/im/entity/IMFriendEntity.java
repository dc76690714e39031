/*
 * Holds one chat contact's avatar, XMPP JID, nickname and user id, and fills them from several app
 * records: a dialogue, a history message, member info, a member view object or a logged-in user.
 * It is Parcelable, so it can travel in Intent extras, as BaseService does when it opens a chat.
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.lanlador.my.im.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.my.main.entity.MemberInfoEntity;
import com.lanlador.my.main.entity.UserMemberVoEntity;
import com.lanlador.userinfo.entity.LoginUserEntity;

public class IMFriendEntity  implements Parcelable{

    public int id;
	public String avatarPath;//头像
	public String xmppJid;///xmpp id
	public String nickName;///昵称
	/**
	 * Starts as an empty string, so it stays non-null when a constructor never sets it. Numeric
	 * ids from other records are turned into strings with +"".
	 */
	public String userId = "";///用户id(后台数据库);

    public IMFriendEntity(){

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, avatar, JID, nickname,
     * user id. Changing one side without the other mixes up the values.
     */
    protected IMFriendEntity(Parcel in) {
        id = in.readInt();
        avatarPath = in.readString();
        xmppJid = in.readString();
        nickName = in.readString();
        userId = in.readString();
    }

    /**
     * Copies the dialogue's "to" side, the other party; id stays 0.
     */
    public IMFriendEntity(IMDialogueEntity entity){
        this.avatarPath = entity.toAvatar;
        this.nickName = entity.toNickName;
        this.userId = entity.toUserId;
        this.xmppJid = entity.toXMPPJid;
    }

	/**
	 * Picks the other party of a message: direction 1 takes the sender's fields and direction 0
	 * the receiver's. Any other direction leaves avatar, JID and nickname null and userId empty.
	 */
	public IMFriendEntity(IMHistoyEntity entity){
		if (entity.messageDirection == 1) { 
			this.avatarPath = entity.fromAvatar;
			this.nickName = entity.fromNickName;
			this.userId = entity.fromUserId;
			this.xmppJid = entity.fromXMPPJid;
        }else if (entity.messageDirection == 0) { 
        	this.avatarPath = entity.toAvatar;
			this.nickName = entity.toNickName;
			this.userId = entity.toUserId;
			this.xmppJid = entity.toXMPPJid;
		}
	}
	
	public IMFriendEntity(MemberInfoEntity entity){
		this.avatarPath = entity.icon;
		this.nickName = entity.nickName;
		this.userId = entity.userId+"";
		this.xmppJid = entity.jid;
	}

    /**
     * Takes the profile fields from the nested loginUser but the JID from the nested member, so
     * both must be non-null.
     */
    public IMFriendEntity(UserMemberVoEntity userMemberVo){
        this.avatarPath = userMemberVo.loginUser.pic;
        this.nickName = userMemberVo.loginUser.nickname;
        this.userId = userMemberVo.loginUser.userId+"";
        this.xmppJid = userMemberVo.member.xmppJid;
    }

	public IMFriendEntity(LoginUserEntity user){
		this.avatarPath = user.pic;
		this.nickName = user.nickname;
		this.userId = user.userId+"";
		this.xmppJid = user.xmppJid;
	}

	@Override
	public String toString() {
		return "IMFriendEntity [id=" + id + ", avatarPath=" + avatarPath+ ", xmppJid=" + xmppJid + ", nickName=" + nickName + ", userId="+ userId + "]";
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(avatarPath);
        dest.writeString(xmppJid);
        dest.writeString(nickName);
        dest.writeString(userId);
    }

    public static final Parcelable.Creator<IMFriendEntity> CREATOR = new Parcelable.Creator<IMFriendEntity>(){

        @Override
        public IMFriendEntity createFromParcel(Parcel source) {
            return new IMFriendEntity(source);
        }

        @Override
        public IMFriendEntity[] newArray(int size) {
            return new IMFriendEntity[size];
        }
    };
}
