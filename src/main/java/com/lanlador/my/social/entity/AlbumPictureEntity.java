/*
 * Carries one album picture's owner and info ids, image URL, text, like, comment and share counts,
 * and liked flag. It implements Parcelable so it can be passed inside Intents or Bundles.
 */
package com.lanlador.my.social.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class AlbumPictureEntity implements Parcelable{
    public String userId;
    public String infoId;
    public String url;
    public String content;
    public long likeCount;
    public long commentCount;
    public long shareCount;
    public int isLiked;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in a fixed order. The Parcel constructor must read them back in
        // exactly this order and with the same types, or values shift into the wrong fields.
        dest.writeString(this.userId);
        dest.writeString(this.infoId);
        dest.writeString(this.url);
        dest.writeString(this.content);
        dest.writeLong(this.likeCount);
        dest.writeLong(this.commentCount);
        dest.writeLong(this.shareCount);
        dest.writeInt(this.isLiked);
    }

    public AlbumPictureEntity() {
    }

    protected AlbumPictureEntity(Parcel in) {
        this.userId = in.readString();
        this.infoId = in.readString();
        this.url = in.readString();
        this.content = in.readString();
        this.likeCount = in.readLong();
        this.commentCount = in.readLong();
        this.shareCount = in.readLong();
        this.isLiked = in.readInt();
    }

    /**
     * Parcelable requires this field: it rebuilds instances through the protected Parcel
     * constructor and sizes arrays when unparceling.
     */
    public static final Creator<AlbumPictureEntity> CREATOR = new Creator<AlbumPictureEntity>() {
        @Override
        public AlbumPictureEntity createFromParcel(Parcel source) {
            return new AlbumPictureEntity(source);
        }

        @Override
        public AlbumPictureEntity[] newArray(int size) {
            return new AlbumPictureEntity[size];
        }
    };
}
