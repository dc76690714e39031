/*
 * Carries a product activity's product id, image URL and description, and can be passed between
 * Android components as a Parcelable.
 */
package com.lanlador.find.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductActivityEntity implements Parcelable {
    public String productId;
    public String imgUrl;
    public String description;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in this order, and the Parcel constructor reads them back
        // in the same order. Changing one side alone shifts every later field.
        dest.writeString(this.productId);
        dest.writeString(this.imgUrl);
        dest.writeString(this.description);
    }

    public ProductActivityEntity() {
    }

    protected ProductActivityEntity(Parcel in) {
        this.productId = in.readString();
        this.imgUrl = in.readString();
        this.description = in.readString();
    }

    /**
     * ProductEntity uses this to rebuild its activities list.
     */
    public static final Parcelable.Creator<ProductActivityEntity> CREATOR = new Parcelable.Creator<ProductActivityEntity>() {
        @Override
        public ProductActivityEntity createFromParcel(Parcel source) {
            return new ProductActivityEntity(source);
        }

        @Override
        public ProductActivityEntity[] newArray(int size) {
            return new ProductActivityEntity[size];
        }
    };
}
