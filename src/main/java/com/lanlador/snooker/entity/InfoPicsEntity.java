/*
 * Picture attached to an information post, made Parcelable so InformationEntity can carry its
 * picture list between Android components. writeToParcel and the Parcel constructor must handle
 * the five fields in the same order, and CREATOR is how Android rebuilds instances from a Parcel.
 */
package com.lanlador.snooker.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class InfoPicsEntity implements Parcelable {
    public long informationId;
    public String mobilePath;
    public String path;
    public double height;
    public double width;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.informationId);
        dest.writeString(this.mobilePath);
        dest.writeString(this.path);
        // Width is written before height, unlike the field declarations, and the Parcel
        // constructor reads in this same order, so reordering only one side swaps the two values.
        dest.writeDouble(this.width);
        dest.writeDouble(this.height);
    }

    public InfoPicsEntity() {
    }

    protected InfoPicsEntity(Parcel in) {
        this.informationId = in.readLong();
        this.mobilePath = in.readString();
        this.path = in.readString();
        this.width = in.readDouble();
        this.height = in.readDouble();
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
