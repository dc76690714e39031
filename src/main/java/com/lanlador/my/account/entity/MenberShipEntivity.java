/*
 * Describes one membership benefit with a description, an image URL and a name, and is Parcelable.
 * writeToParcel and the Parcel constructor handle the three strings in one fixed order, and both
 * must change together when fields are added.
 */
package com.lanlador.my.account.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员权益
 */

public class MenberShipEntivity implements Parcelable {
    public String description;
    public String imgUrl;
    public String name;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.description);
        dest.writeString(this.imgUrl);
        dest.writeString(this.name);
    }

    public MenberShipEntivity() {
    }

    protected MenberShipEntivity(Parcel in) {
        this.description = in.readString();
        this.imgUrl = in.readString();
        this.name = in.readString();
    }

    /**
     * Lets Android recreate the object from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<MenberShipEntivity> CREATOR = new Parcelable.Creator<MenberShipEntivity>() {
        @Override
        public MenberShipEntivity createFromParcel(Parcel source) {
            return new MenberShipEntivity(source);
        }

        @Override
        public MenberShipEntivity[] newArray(int size) {
            return new MenberShipEntivity[size];
        }
    };
}
