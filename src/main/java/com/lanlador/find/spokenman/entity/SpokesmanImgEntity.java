/*
 * Describes one uploaded image record (ids, date, path, text and counters) and implements
 * Parcelable so it can travel inside the parcelled list of SpokesmanDetailsEntity. writeToParcel
 * and the Parcel constructor handle the eight fields in one shared order.
 */
package com.lanlador.find.spokenman.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能:宣传员上传图片信息
 */

public class SpokesmanImgEntity implements Parcelable {

    public long spkmanId;
    public long picId;
    public long infoId;
    public String createDate;
    public String path;
    public String content;
    public long commentCount;
    public long shareCount;

    public SpokesmanImgEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor below. Changing one without the other shifts every later
        // value, for example putting picId into spkmanId.
        dest.writeLong(this.spkmanId);
        dest.writeLong(this.picId);
        dest.writeLong(this.infoId);
        dest.writeString(this.createDate);
        dest.writeString(this.path);
        dest.writeString(this.content);
        dest.writeLong(this.commentCount);
        dest.writeLong(this.shareCount);
    }

    protected SpokesmanImgEntity(Parcel in) {
        this.spkmanId = in.readLong();
        this.picId = in.readLong();
        this.infoId = in.readLong();
        this.createDate = in.readString();
        this.path = in.readString();
        this.content = in.readString();
        this.commentCount = in.readLong();
        this.shareCount = in.readLong();
    }

    /**
     * SpokesmanDetailsEntity's readList reaches this creator through the class loader it passes,
     * and uses it to rebuild each element.
     */
    public static final Creator<SpokesmanImgEntity> CREATOR = new Creator<SpokesmanImgEntity>() {
        @Override
        public SpokesmanImgEntity createFromParcel(Parcel source) {
            return new SpokesmanImgEntity(source);
        }

        @Override
        public SpokesmanImgEntity[] newArray(int size) {
            return new SpokesmanImgEntity[size];
        }
    };
}
