/*
 * Holds one shipping address, with region codes stored alongside their display names, and lets
 * Android pass it between components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the fields in one fixed order, and CREATOR is the entry point Android uses to rebuild
 * single instances and arrays.
 */
package com.lanlador.my.receivingaddress.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址
 */
public class ShippingAddressEntity implements Parcelable {
    public long id;
    public String userId;
    //收货人
    public String name;
    //手机号码
    public String phone;
    //省、市、区编码
    public String province;
    public String city;
    public String area;
    //省、市、区名称
    public String province_name;
    public String city_name;
    public String area_name;
    //详细地址
    public String address;
    //是否为默认地址
    public boolean isDefalse;

    /**
     * No-argument constructor; every field keeps its default of 0, null or false.
     */
    public ShippingAddressEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.userId);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.area);
        dest.writeString(this.province_name);
        dest.writeString(this.city_name);
        dest.writeString(this.area_name);
        dest.writeString(this.address);
        dest.writeByte(this.isDefalse ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must follow exactly the write order in writeToParcel. Adding or reordering a field on
     * only one side would shift every later value.
     */
    protected ShippingAddressEntity(Parcel in) {
        this.id = in.readLong();
        this.userId = in.readString();
        this.name = in.readString();
        this.phone = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.area = in.readString();
        this.province_name = in.readString();
        this.city_name = in.readString();
        this.area_name = in.readString();
        this.address = in.readString();
        // The flag is stored as a single byte, and any nonzero byte reads back as true.
        this.isDefalse = in.readByte() != 0;
    }

    public static final Parcelable.Creator<ShippingAddressEntity> CREATOR = new Parcelable.Creator<ShippingAddressEntity>() {
        @Override
        public ShippingAddressEntity createFromParcel(Parcel source) {
            return new ShippingAddressEntity(source);
        }

        @Override
        public ShippingAddressEntity[] newArray(int size) {
            return new ShippingAddressEntity[size];
        }
    };
}
