/*
 * Holds a member's profile: identity, contact and address data, a password-hint question, and
 * billiards preferences, with getters that turn stored codes into display text. Sex is kept as the
 * codes MALE or FEMALE. Profession and ball type are kept as constant names of the nested enums
 * and resolved through valueOf when read. Like LoginUserEntity, it is parceled field by field in a
 * fixed order and can be filled from a string map by reflection.
 */
package com.lanlador.userinfo.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MemberEntity implements Parcelable, Serializable {
	public long id;//成员ID
	public String create_date;//创建时间
	public long userId;
	public String name;//用户姓名
	public String email;//邮件地址
	/**
	 * Starts empty rather than null, so getSexStr returns an empty string for a fresh instance.
	 */
	public String sex="";//性别 MALE 男 FEMALE 女
	public String address;//家庭住址
	public int points=0;//积分
	public String brief;//简介
	public String mobile;
	public long zoneId;//行政区域Id标识
	public String xmppJid;
	public String province;
	public String city;
	public String zone;
	public String forget_question;//忘记密码提示问题
	public String forget_answer;//忘记密码提示问题答案
	public String birthday;//生日
	public int isweier;
	public long alwaysClubsId;//最常去俱乐部ID
	public String alwaysClubsName;//最常去俱乐部name
	public int grade;//级别
	public String profession;//职业
	public String hobby;//爱好
	public String ballAge;//打球年限
	public String ballType;//球种喜好
	public int tecLevel;//技术水平
	public String ballStar="无";//球星梦想
	
	public double infoPercent;//信息完善百分比
	
	public String constellation;
	public int ballScore;
	public String provinceText;
	public String cityText;
	public String zoneText;
	

	/**
	 * Each constant carries its display text; getBallType maps a stored constant name such as
	 * BALLTYPE02 to that text.
	 */
	public enum BallType{
		BALLTYPE01("中式黑八"),
		BALLTYPE02("九球"),
		BALLTYPE03("斯诺克");;
		
		public String text;
		
		private BallType(String text) {
			this.text=text;
		}
		
		public String getText(){
			return text;
		}
	}
	
	
	/**
	 * Stored profession values are these constant names; getProfession resolves them to the paired
	 * display text.
	 */
	public enum Profession {
		PROFESSION01("学生"),
		PROFESSION02("IT"),
		PROFESSION03("工业"),
		PROFESSION04("医疗"),
		PROFESSION05("商业"),
		PROFESSION06("公务员"),
		PROFESSION07("法律"),
		PROFESSION08("教育"),
		PROFESSION09("文化艺术"),
		PROFESSION10("传媒广告"),
		PROFESSION11("金融"),
		PROFESSION12("服务业"),
		PROFESSION13("自由职业"),
		PROFESSION14("农业"),
		PROFESSION15("房产建筑"),
		PROFESSION16("交通运输"),
		PROFESSION99("其他");
		
		public String text;
		private Profession(String text) {
			this.text = text;
		}
		public String getText() {
			return text;
		}
	}
	
	/**
	 * Maps MALE and FEMALE to their Chinese display characters; empty, null or any other value
	 * gives an empty string.
	 */
	public  String getSexStr(){
		String sexStr="";
		if(TextUtils.isEmpty(sex)){
			sexStr="";
		}else{
			if(sex.equals("MALE")){
				sexStr="男";
			}else if (sex.equals("FEMALE")){
				sexStr="女";
			}else{
				sexStr="";
			}
		}
		return sexStr;
	}
	
	
	/**
	 * Returns null for an empty profession. Otherwise the stored value must be an exact Profession
	 * constant name, e.g. PROFESSION02 gives IT, and any other text makes valueOf throw
	 * IllegalArgumentException.
	 */
	public String getProfession() {
		if(TextUtils.isEmpty(profession)){
			return null;
		}else{
			return Profession.valueOf(profession).getText();
		}
		
	}
	
	/**
	 * Substitutes a fixed placeholder text when no hobby is stored, so callers always get a
	 * non-empty string.
	 */
	public String getHobby() {
		if(TextUtils.isEmpty(hobby)){
			return "无";
		}else{
			return hobby;
		}
		
	}
	
	
	/**
	 * Unlike getProfession, an empty value yields an empty string rather than null; a non-empty
	 * value must name a BallType constant, or valueOf throws.
	 */
	public String getBallType() {
		if(TextUtils.isEmpty(ballType)){
			return "";
		}else{
			return BallType.valueOf(ballType).getText();
		}
	}

	public int getTecLevel() {
		return tecLevel;
	}
	
	
	
	
	public MemberEntity() {
	}
	/**
	 * Only String fields can be filled this way. An unknown key throws NoSuchFieldException, and a
	 * key for a numeric field such as points throws IllegalArgumentException, leaving earlier
	 * entries already applied.
	 */
	public void setValueForMap(HashMap<String,String> map) throws Exception {
		for (Iterator<Map.Entry<String, String>> it = map.entrySet().iterator(); it.hasNext();) {
			Class<MemberEntity> c = MemberEntity.class;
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
		// The order written here is the parcel layout, and the Parcel constructor reads in exactly
		// this sequence, so adding or moving a field means changing both places together.
		dest.writeLong(this.id);
		dest.writeString(this.create_date);
		dest.writeLong(this.userId);
		dest.writeString(this.name);
		dest.writeString(this.email);
		dest.writeString(this.sex);
		dest.writeString(this.address);
		dest.writeInt(this.points);
		dest.writeString(this.brief);
		dest.writeString(this.mobile);
		dest.writeLong(this.zoneId);
		dest.writeString(this.xmppJid);
		dest.writeString(this.province);
		dest.writeString(this.city);
		dest.writeString(this.zone);
		dest.writeString(this.forget_question);
		dest.writeString(this.forget_answer);
		dest.writeString(this.birthday);
		dest.writeInt(this.isweier);
		dest.writeLong(this.alwaysClubsId);
		dest.writeString(this.alwaysClubsName);
		dest.writeInt(this.grade);
		dest.writeString(this.profession);
		dest.writeString(this.hobby);
		dest.writeString(this.ballAge);
		dest.writeString(this.ballType);
		dest.writeInt(this.tecLevel);
		dest.writeString(this.ballStar);
		dest.writeDouble(this.infoPercent);
		dest.writeString(this.constellation);
		dest.writeInt(this.ballScore);
		dest.writeString(this.provinceText);
		dest.writeString(this.cityText);
		dest.writeString(this.zoneText);
	}

	protected MemberEntity(Parcel in) {
		this.id = in.readLong();
		this.create_date = in.readString();
		this.userId = in.readLong();
		this.name = in.readString();
		this.email = in.readString();
		this.sex = in.readString();
		this.address = in.readString();
		this.points = in.readInt();
		this.brief = in.readString();
		this.mobile = in.readString();
		this.zoneId = in.readLong();
		this.xmppJid = in.readString();
		this.province = in.readString();
		this.city = in.readString();
		this.zone = in.readString();
		this.forget_question = in.readString();
		this.forget_answer = in.readString();
		this.birthday = in.readString();
		this.isweier = in.readInt();
		this.alwaysClubsId = in.readLong();
		this.alwaysClubsName = in.readString();
		this.grade = in.readInt();
		this.profession = in.readString();
		this.hobby = in.readString();
		this.ballAge = in.readString();
		this.ballType = in.readString();
		this.tecLevel = in.readInt();
		this.ballStar = in.readString();
		this.infoPercent = in.readDouble();
		this.constellation = in.readString();
		this.ballScore = in.readInt();
		this.provinceText = in.readString();
		this.cityText = in.readString();
		this.zoneText = in.readString();
	}

	public static final Creator<MemberEntity> CREATOR = new Creator<MemberEntity>() {
		@Override
		public MemberEntity createFromParcel(Parcel source) {
			return new MemberEntity(source);
		}

		@Override
		public MemberEntity[] newArray(int size) {
			return new MemberEntity[size];
		}
	};
}
