/*
 * Represents a person with name, phone, index initial, avatar and billiard profile, and is
 * Parcelable. The full constructor does not keep the initials text it is given. It stores the
 * single index character that getAlpha computes from it, and the Parcel round trip copies that
 * stored value unchanged.
 */
package com.lanlador.my.social.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.regex.Pattern;

public class PersonEntity implements Parcelable {
    public String personName;
    public String personPhone;
    public String personInitials;
    public String personHead;
    public long userId;

    public int billiardTypeId;
    public int gender;
    public int billiardSkillLevel;
    public String billiardSkillLevelDesc;
    public int grade;
    /**
     * Boxed, so unlike the primitive fields it can hold null when unset.
     */
    public Integer isVip;

    public PersonEntity() {
    }

    public PersonEntity(String personName, String personPhone, String personInitials, String personHead, long userId, int billiardTypeId, int gender, int billiardSkillLevel, int grade) {
        this.personName = personName;
        this.personPhone = personPhone;
        this.personInitials = getAlpha(personInitials);
        this.personHead = personHead;
        this.userId = userId;
        this.billiardTypeId = billiardTypeId;
        this.gender = gender;
        this.billiardSkillLevel = billiardSkillLevel;
        this.grade = grade;
    }

    /**
     * Takes the first non-blank character, uppercases it if it is an ASCII letter, and otherwise
     * returns "#". For example, "  bob" trims to "bob", takes 'b' and returns "B", while "3abc" or
     * "   " return "#". A null argument throws NullPointerException from trim.
     */
    public String getAlpha(String str) {
        if (str.trim().length() == 0) {
            return "#";
        }
        char c = str.trim().substring(0, 1).charAt(0);
        // The single character is matched against this pattern, which only accepts A–Z and a–z, so
        // accented or non-Latin letters fall through to "#".
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(String.valueOf(c)).matches()) {
            return String.valueOf(c).toUpperCase();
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
        // The write order must mirror the Parcel constructor field by field.
        // billiardSkillLevelDesc sits between billiardSkillLevel and grade.
        dest.writeString(this.personName);
        dest.writeString(this.personPhone);
        dest.writeString(this.personInitials);
        dest.writeString(this.personHead);
        dest.writeLong(this.userId);
        dest.writeInt(this.billiardTypeId);
        dest.writeInt(this.gender);
        dest.writeInt(this.billiardSkillLevel);
        dest.writeString(this.billiardSkillLevelDesc);
        dest.writeInt(this.grade);
    }

    protected PersonEntity(Parcel in) {
        this.personName = in.readString();
        this.personPhone = in.readString();
        this.personInitials = in.readString();
        this.personHead = in.readString();
        this.userId = in.readLong();
        this.billiardTypeId = in.readInt();
        this.gender = in.readInt();
        this.billiardSkillLevel = in.readInt();
        this.billiardSkillLevelDesc = in.readString();
        this.grade = in.readInt();
    }

    public static final Creator<PersonEntity> CREATOR = new Creator<PersonEntity>() {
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
