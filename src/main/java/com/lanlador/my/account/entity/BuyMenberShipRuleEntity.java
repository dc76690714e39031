/*
 * Carries one membership purchase option: id, month, price, cost price, description and a
 * selection flag. It is Parcelable, so writeToParcel and the Parcel constructor must handle the
 * six fields in the same order, or values land in the wrong fields.
 */
package com.lanlador.my.account.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class BuyMenberShipRuleEntity implements Parcelable {
    public String id;
    public String month;
    public String price;
    public String costPrice;
    public String description;
    /**
     * 1 marks the selected option and 0 marks the others; MenberMenuPop sets it so that at most
     * one entry in its list is 1.
     */
    public int isSelect;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.month);
        dest.writeString(this.price);
        dest.writeString(this.costPrice);
        dest.writeString(this.description);
        dest.writeInt(this.isSelect);
    }

    public BuyMenberShipRuleEntity() {
    }

    protected BuyMenberShipRuleEntity(Parcel in) {
        this.id = in.readString();
        this.month = in.readString();
        this.price = in.readString();
        this.costPrice = in.readString();
        this.description = in.readString();
        this.isSelect = in.readInt();
    }

    /**
     * Lets Android rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<BuyMenberShipRuleEntity> CREATOR = new Parcelable.Creator<BuyMenberShipRuleEntity>() {
        @Override
        public BuyMenberShipRuleEntity createFromParcel(Parcel source) {
            return new BuyMenberShipRuleEntity(source);
        }

        @Override
        public BuyMenberShipRuleEntity[] newArray(int size) {
            return new BuyMenberShipRuleEntity[size];
        }
    };
}
