/*
 * Carries one profile's details together with its list of uploaded images, and makes the whole
 * structure Parcelable. Scalar fields are written and read in matching order. The image list goes
 * last through writeList and readList, which store and restore each SpokesmanImgEntity using that
 * class's own Parcelable code.
 */
package com.lanlador.find.spokenman.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SpokesmanDetailsEntity implements Parcelable {

    public long id;
    public String ballType;
    public long spkmanId;
    public long userId;
    public String nickname;
    public String icon;
    public String sex;
    public int tecLevel;
    public int grade;
    public long vote;
    public int isVote;
    public String createDate;
    public long shareCount = 0l;



    /**
     * May be null when written. writeList records a null list as a marker, but the reading
     * constructor always starts from a fresh list, so a null list comes back as an empty one.
     */
    public ArrayList<SpokesmanImgEntity> list;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.ballType);
        dest.writeLong(this.spkmanId);
        dest.writeLong(this.userId);
        dest.writeString(this.nickname);
        dest.writeString(this.icon);
        dest.writeString(this.sex);
        dest.writeInt(this.tecLevel);
        dest.writeInt(this.grade);
        dest.writeLong(this.vote);
        dest.writeInt(this.isVote);
        dest.writeString(this.createDate);
        dest.writeLong(this.shareCount);
        // The list must stay last, because the constructor reads it only after shareCount.
        dest.writeList(this.list);
    }


    public SpokesmanDetailsEntity() {
    }

    protected SpokesmanDetailsEntity(Parcel in) {
        this.id = in.readLong();
        this.ballType = in.readString();
        this.spkmanId = in.readLong();
        this.userId = in.readLong();
        this.nickname = in.readString();
        this.icon = in.readString();
        this.sex = in.readString();
        this.tecLevel = in.readInt();
        this.grade = in.readInt();
        this.vote = in.readLong();
        this.isVote = in.readInt();
        this.createDate = in.readString();
        this.shareCount = in.readLong();
        // readList fills an existing list instead of returning one, so the list is created first.
        // The class loader of SpokesmanImgEntity lets the Parcel resolve that type when it
        // unmarshals each element.
        this.list = new ArrayList<SpokesmanImgEntity>();
        in.readList(this.list, SpokesmanImgEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<SpokesmanDetailsEntity> CREATOR = new Parcelable.Creator<SpokesmanDetailsEntity>() {
        @Override
        public SpokesmanDetailsEntity createFromParcel(Parcel source) {
            return new SpokesmanDetailsEntity(source);
        }

        @Override
        public SpokesmanDetailsEntity[] newArray(int size) {
            return new SpokesmanDetailsEntity[size];
        }
    };
}
