/*
 * Holds the signed-in user's account data plus a nested member profile, and moves it between
 * Android components by parceling or through Java serialization. Fields can also be filled by name
 * from a string map through reflection. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, and the member travels through MemberEntity's own parceling.
 */
package com.lanlador.userinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class LoginUserEntity implements Parcelable, Serializable {
	
	
	 
	/**
	 * 手机号登录
	 */
	public static final int LOGIN_TYPE_PHONE=101;
	/**
	 * 其他登录方式
	 */
	public static final int LOGIN_TYPE_OTHER=102;
	
	public long userId=-1;
	public int roleId=-1;
	public String nickname;
	public String mobile;
	public String xmppJid;
	public String password;
	public String pic;
	public MemberEntity member=new MemberEntity();
	public int loginType=-1;
	/**
	 * The avatar chosen at registration, sent as a file part; transient keeps it out of the JSON.
	 */
	public transient File headFile;

	/**
	 * 第三方登录唯一id
	 */
	public String openId;

	public final static  String  wumen="FEMALE";
	public final static  String  men="MALE";
	
	
	/**
	 * Returns true only when sex equals MALE exactly; FEMALE, null, empty or any other value all
	 * give false.
	 */
	public  static boolean isMan(String sex){
		if(!TextUtils.isEmpty(sex)){
			if(sex.equals(men)){
				return true;
			}else if(sex.equals(wumen)){
				return false;
			}
		}
		return false;
	}
	
	public LoginUserEntity() {
		
	}
	
	/**
	 * Looks up each map key as a field declared on this class and stores the string value there. A
	 * key with no matching field throws NoSuchFieldException, and a key naming a non-String field
	 * such as userId makes Field.set throw IllegalArgumentException; either way, the entries
	 * processed before it stay applied.
	 */
	public void setValueForMap(HashMap<String,String> map) throws Exception {
		for (Iterator<Map.Entry<String, String>> it = map.entrySet().iterator(); it.hasNext();) {
			Class<LoginUserEntity> c = LoginUserEntity.class;
			Map.Entry<String, String> entry = it.next();
			Field f = c.getDeclaredField(entry.getKey().toString());
			f.setAccessible(true);
			f.set(this, entry.getValue());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.userId);
		dest.writeInt(this.roleId);
		dest.writeString(this.nickname);
		dest.writeString(this.mobile);
		dest.writeString(this.xmppJid);
		dest.writeString(this.password);
		dest.writeString(this.pic);
		dest.writeParcelable(this.member, 0);
		dest.writeInt(this.loginType);
		// Parceling ignores transient, so headFile is still written here and must be read back at
		// the matching position in the constructor.
		dest.writeSerializable(this.headFile);
		dest.writeString(this.openId);
	}

	protected LoginUserEntity(Parcel in) {
		this.userId = in.readLong();
		this.roleId = in.readInt();
		this.nickname = in.readString();
		this.mobile = in.readString();
		this.xmppJid = in.readString();
		this.password = in.readString();
		this.pic = in.readString();
		this.member = in.readParcelable(MemberEntity.class.getClassLoader());
		this.loginType = in.readInt();
		this.headFile = (File)in.readSerializable();
		this.openId = in.readString();
	}

	public static final Creator<LoginUserEntity> CREATOR = new Creator<LoginUserEntity>() {
		@Override
		public LoginUserEntity createFromParcel(Parcel source) {
			return new LoginUserEntity(source);
		}

		@Override
		public LoginUserEntity[] newArray(int size) {
			return new LoginUserEntity[size];
		}
	};
}
