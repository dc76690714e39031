package com.lanlador.info.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture of a post: its url (a local path until uploaded), pixel size, place in the post and
 * image format. Unlike the older snooker InfoPicsEntity (path, mobilePath, double sizes), sizes
 * are whole pixels as the image service reports them.
 */
public class InfoPicsEntity implements Parcelable {
    public String url;
    public int width;
    public int height;
    public int orderIndex;
    public String format;

    public InfoPicsEntity() {
    }

    protected InfoPicsEntity(Parcel in) {
        this.url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.orderIndex = in.readInt();
        this.format = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeInt(this.orderIndex);
        dest.writeString(this.format);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<InfoPicsEntity> CREATOR = new Parcelable.Creator<InfoPicsEntity>() {
        @Override
        public InfoPicsEntity createFromParcel(Parcel source) {
            return new InfoPicsEntity(source);
        }

        @Override
        public InfoPicsEntity[] newArray(int size) {
            return new InfoPicsEntity[size];
        }
    };
}
