/*
 * Parcelable club picture record holding a club id and an image URL; ClubEntity parcels lists of
 * it through CREATOR.
 */
package com.lanlador.find.club.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubPictureEntity implements Parcelable {


    public Long clubId;
    public String imgUrl;

    public ClubPictureEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // clubId is a boxed Long, so writeValue is used: it writes a type tag and accepts null,
        // where writeLong would need a primitive.
        dest.writeValue(this.clubId);
        dest.writeString(this.imgUrl);
    }

    protected ClubPictureEntity(Parcel in) {
        // readValue returns Object, hence the cast; the returned value may be null if null was
        // written.
        this.clubId = (Long) in.readValue(Long.class.getClassLoader());
        this.imgUrl = in.readString();
    }

    public static final Creator<ClubPictureEntity> CREATOR = new Creator<ClubPictureEntity>() {
        @Override
        public ClubPictureEntity createFromParcel(Parcel source) {
            return new ClubPictureEntity(source);
        }

        @Override
        public ClubPictureEntity[] newArray(int size) {
            return new ClubPictureEntity[size];
        }
    };
}
