/*
 * Parcelable price record that nests itself: descPrices and timeFramePrices are lists of further
 * ClubPriceEntity objects. Parcelling therefore recurses through CREATOR into every nested entry
 * at every level. The class groups table-type fields (type name, week, cost price), time-frame
 * fields (begin and end time, price, discount price, club income) and bill fields (amount and
 * table, bill and user ids). writeToParcel and the Parcel constructor handle all nineteen fields
 * in one shared order.
 */
package com.lanlador.find.club.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ClubPriceEntity implements Parcelable{

    public String clubId;
    public String tableTypeId;
    public String tableTypeName;
    public double costPrice;
    public String weekStr;
    public String weekDesc;
    public ArrayList<ClubPriceEntity> descPrices;

    public String id;
    public String beginTime;
    public String endTime;
    public double price;
    public double discountPrice;
    public double clubIncome;
    public ArrayList<ClubPriceEntity> timeFramePrices;


    public double amount;
    public String tableId;
    public String billId;
    public String billInfoId;
    public String userId;

    /**
     * Leaves every field at its default, including both nested lists as null.
     */
    public ClubPriceEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clubId);
        dest.writeString(this.tableTypeId);
        dest.writeString(this.tableTypeName);
        dest.writeDouble(this.costPrice);
        dest.writeString(this.weekStr);
        dest.writeString(this.weekDesc);
        // Nested lists are written inline, so each level of nesting adds its entries to the same
        // parcel. A null list becomes a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(this.descPrices);
        dest.writeString(this.id);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeDouble(this.price);
        dest.writeDouble(this.discountPrice);
        dest.writeDouble(this.clubIncome);
        dest.writeTypedList(this.timeFramePrices);
        dest.writeDouble(this.amount);
        dest.writeString(this.tableId);
        dest.writeString(this.billId);
        dest.writeString(this.billInfoId);
        dest.writeString(this.userId);
    }

    /**
     * Reads in exactly the order writeToParcel writes. The two nested lists are rebuilt by calling
     * this same CREATOR for each of their entries.
     */
    protected ClubPriceEntity(Parcel in) {
        this.clubId = in.readString();
        this.tableTypeId = in.readString();
        this.tableTypeName = in.readString();
        this.costPrice = in.readDouble();
        this.weekStr = in.readString();
        this.weekDesc = in.readString();
        this.descPrices = in.createTypedArrayList(ClubPriceEntity.CREATOR);
        this.id = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.price = in.readDouble();
        this.discountPrice = in.readDouble();
        this.clubIncome = in.readDouble();
        this.timeFramePrices = in.createTypedArrayList(ClubPriceEntity.CREATOR);
        this.amount = in.readDouble();
        this.tableId = in.readString();
        this.billId = in.readString();
        this.billInfoId = in.readString();
        this.userId = in.readString();
    }

    /**
     * Android finds this field by name; the nested lists in the constructor also use it.
     */
    public static final Creator<ClubPriceEntity> CREATOR = new Creator<ClubPriceEntity>() {
        @Override
        public ClubPriceEntity createFromParcel(Parcel source) {
            return new ClubPriceEntity(source);
        }

        @Override
        public ClubPriceEntity[] newArray(int size) {
            return new ClubPriceEntity[size];
        }
    };
}
