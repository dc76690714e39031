package com.lanlador.my.im.photo.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 相册中的一张照片：媒体库中的id（取缩略图）和文件路径
 */
public class PhotoItem implements Parcelable {
    public int photoID;
    public String path;

    public PhotoItem(int photoID, String path) {
        this.photoID = photoID;
        this.path = path;
    }

    protected PhotoItem(Parcel in) {
        photoID = in.readInt();
        path = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(photoID);
        dest.writeString(path);
    }

    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel source) {
            return new PhotoItem(source);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
