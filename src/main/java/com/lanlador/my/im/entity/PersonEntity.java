/*
 * Holds a phone contact's name, number, avatar, user id and an index letter, and can be written to
 * and read from a Parcel.
 */
package com.lanlador.my.im.entity;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Pattern;

/**
 * 联系人entity
 */
@SuppressLint("DefaultLocale")
public class PersonEntity implements Parcelable{
	public String personName; // 联系人姓名
	public String personPhone;//联系人手机号
	public String personInitials;//联系人首拼
	public String personHead;//联系人头像
	public long userId;//联系人用户id
	public PersonEntity() {
	}
	/**
	 * personInitials must be non-null, because it is upper-cased before getAlpha reduces it to one
	 * letter or "#". userId is left at 0 here.
	 */
	@SuppressLint("DefaultLocale")
	public PersonEntity(String personName, String personPhone,String personInitials,String personHead) {
		this.personName = personName;
		this.personPhone = personPhone;
		this.personInitials = getAlpha(personInitials.toUpperCase());
		this.personHead = personHead;
	}
	/**
	 * Trims the string and keeps its first character when that is an ASCII letter, upper-cased. It
	 * returns "#" otherwise, and also for an empty or blank string. For example " wang" gives "W"
	 * and "8ab" gives "#".
	 */
	@SuppressLint("DefaultLocale") 
	public String getAlpha(String str) {  
	    if (str.trim().length()==0){  
	            return "#";  
	    }  
	      
	    char c = str.trim().substring(0,1).charAt(0);  
	      
	    // 正则表达式  
	    Pattern pattern = Pattern.compile("^[A-Za-z]+$"); 
	    if (pattern.matcher(c+"").matches()) {
	    	return (c+"").toUpperCase(); 
	    } else { 
	        return "#";  
	    }  
	}  
    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    	dest.writeString(personName);
    	dest.writeString(personPhone);
    	dest.writeString(personInitials);
    	dest.writeString(personHead);
    	dest.writeLong(userId);
    }
    
    /**
     * Restores the fields in the order writeToParcel writes them and keeps personInitials as
     * stored, without running getAlpha again.
     */
    protected PersonEntity(Parcel in){
    	personName = in.readString();
    	personPhone = in.readString();
    	personInitials = in.readString();
    	personHead = in.readString();
    	userId = in.readLong();
    }
    
	public final static Creator<PersonEntity> CREATOR = new Creator<PersonEntity>() {
		@Override
		public PersonEntity createFromParcel(Parcel source) {
			return new PersonEntity(source);
		}
		@Override
		public PersonEntity[] newArray(int size) {
			return new PersonEntity[size];
		}
	};
  
}
