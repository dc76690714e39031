/*
 * Parcelable price for one reservation time range: begin and end time strings, a discount price
 * and a regular price.
 */
package com.lanlador.find.club.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubReservePriceEntity implements Parcelable {
    public String beginTime;
    public String endTime;
    public double discountPrice;
    public double price;

    public ClubReservePriceEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is begin time, end time, discount price, price. The constructor reads the two
        // doubles in that same order, and because both are doubles, swapping them on one side
        // alone would quietly exchange price and discount price.
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeDouble(this.discountPrice);
        dest.writeDouble(this.price);
    }

    protected ClubReservePriceEntity(Parcel in) {
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.discountPrice = in.readDouble();
        this.price = in.readDouble();
    }

    public static final Creator<ClubReservePriceEntity> CREATOR = new Creator<ClubReservePriceEntity>() {
        @Override
        public ClubReservePriceEntity createFromParcel(Parcel source) {
            return new ClubReservePriceEntity(source);
        }

        @Override
        public ClubReservePriceEntity[] newArray(int size) {
            return new ClubReservePriceEntity[size];
        }
    };
}
