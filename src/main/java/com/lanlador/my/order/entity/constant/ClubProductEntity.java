/*
 * Holds one club product's fields and lets Android pass it between components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same nine fields in the same order and with
 * matching types, and the platform uses CREATOR to rebuild single instances or arrays.
 */
package com.lanlador.my.order.entity.constant;

import android.os.Parcel;
import android.os.Parcelable;

public class ClubProductEntity implements Parcelable {
    public String clubProductId;
    public String clubId;
    public String name;
    public int type;
    public double price;
    public String barCode;
    public int stock;
    public int count;
    public int selectCount;

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.clubProductId);
        dest.writeString(this.clubId);
        dest.writeString(this.name);
        dest.writeInt(this.type);
        dest.writeDouble(this.price);
        dest.writeString(this.barCode);
        dest.writeInt(this.stock);
        dest.writeInt(this.count);
        dest.writeInt(this.selectCount);
    }

    public ClubProductEntity() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. A new field must go at the same
     * position in both methods, or every later value comes from the wrong slot.
     */
    protected ClubProductEntity(Parcel in) {
        this.clubProductId = in.readString();
        this.clubId = in.readString();
        this.name = in.readString();
        this.type = in.readInt();
        this.price = in.readDouble();
        this.barCode = in.readString();
        this.stock = in.readInt();
        this.count = in.readInt();
        this.selectCount = in.readInt();
    }

    public static final Parcelable.Creator<ClubProductEntity> CREATOR = new Parcelable.Creator<ClubProductEntity>() {
        @Override
        public ClubProductEntity createFromParcel(Parcel source) {
            return new ClubProductEntity(source);
        }

        @Override
        public ClubProductEntity[] newArray(int size) {
            return new ClubProductEntity[size];
        }
    };
}
