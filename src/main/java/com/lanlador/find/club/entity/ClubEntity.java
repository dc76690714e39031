/*
 * Club data object that Android components can pass to each other as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order, because a Parcel
 * carries no field names. Every declared field is written and read back. clubPictures travels as a
 * typed list of ClubPictureEntity, and CREATOR is what Android uses to rebuild an instance.
 */
package com.lanlador.find.club.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ClubEntity implements Parcelable {
    public int isEmpty=0;
    public String id;
    public String name;
    public String logoUrl;
    public String address;
    public String star;
    public double distance;
    public String closeRemark;
    public int isSupportExclusive;//是否支持专享卡 0 不支持：1、支持
    public int isSupportMatchRating;
    public int isSupportReserve;//是否支持预约
    public int isSupportDigtreasure;//是否支持打挖宝台球
    public String openTime;
    public String closeTime;
    public String traffic;
    public double lat;
    public double lng;
    public String phone;
    public String brief;
    public String topClubType;


    public double price;
    public double discountPrice;
    public String list_price;
    public String priceDesc;

    public int digtreasountCount;
    public ArrayList<ClubPictureEntity> clubPictures;
    public double exclusivecardDiscount;


    /**
     * Leaves every field at its Java default, such as isEmpty at 0 and lists at null, so callers
     * can fill instances field by field.
     */
    public ClubEntity() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format and does not follow declaration order. The Parcel
        // constructor reads exactly this sequence, so a new field has to be added at the same spot
        // in both methods.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.star);
        dest.writeString(this.logoUrl);
        dest.writeString(this.address);
        dest.writeDouble(this.distance);
        dest.writeInt(this.isSupportExclusive);
        dest.writeInt(this.isSupportReserve);
        dest.writeInt(this.isSupportDigtreasure);
        dest.writeInt(this.isSupportMatchRating);
        dest.writeDouble(this.discountPrice);
        dest.writeDouble(this.price);
        dest.writeString(this.closeRemark);
        dest.writeInt(this.isEmpty);
        dest.writeInt(this.digtreasountCount);
        dest.writeDouble(this.exclusivecardDiscount);
        // writeTypedList writes the picture count followed by each picture's own writeToParcel
        // output. A null list is recorded as a marker, and createTypedArrayList turns it back into
        // null.
        dest.writeTypedList(this.clubPictures);
        dest.writeString(this.phone);
        dest.writeString(this.list_price);
        dest.writeString(this.brief);
        dest.writeString(this.openTime);
        dest.writeString(this.closeTime);
        dest.writeString(this.traffic);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.topClubType);
        dest.writeString(this.priceDesc);
    }

    /**
     * Each read takes the next value from the parcel, so a missing or mistyped read would shift
     * every later value into the wrong field.
     */
    protected ClubEntity(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.star = in.readString();
        this.logoUrl = in.readString();
        this.address = in.readString();
        this.distance = in.readDouble();
        this.isSupportExclusive = in.readInt();
        this.isSupportReserve = in.readInt();
        this.isSupportDigtreasure = in.readInt();
        this.isSupportMatchRating = in.readInt();
        this.discountPrice = in.readDouble();
        this.price = in.readDouble();
        this.closeRemark = in.readString();
        this.isEmpty = in.readInt();
        this.digtreasountCount = in.readInt();
        this.exclusivecardDiscount = in.readDouble();
        // Each picture is rebuilt through ClubPictureEntity.CREATOR.
        this.clubPictures = in.createTypedArrayList(ClubPictureEntity.CREATOR);
        this.phone = in.readString();
        this.list_price = in.readString();
        this.brief = in.readString();
        this.openTime = in.readString();
        this.closeTime = in.readString();
        this.traffic = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.topClubType = in.readString();
        this.priceDesc = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel ClubEntity; newArray supplies typed
     * arrays when arrays of clubs are parcelled.
     */
    public static final Creator<ClubEntity> CREATOR = new Creator<ClubEntity>() {
        @Override
        public ClubEntity createFromParcel(Parcel source) {
            return new ClubEntity(source);
        }

        @Override
        public ClubEntity[] newArray(int size) {
            return new ClubEntity[size];
        }
    };
}
