/*
 * Describes one product style with its id, owning product id, name and image URL. It also has a
 * tag that is 0 by default and set to 1 when the style is chosen. It can be carried inside a
 * Parcel as part of ProductEntity's styles list.
 */
package com.lanlador.find.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPhysicalStyleEntity implements Parcelable {
    public String styleId;
    public String productId;
    public String name;
    public String imgUrl;
    //规格是个很奇特的东西，默认为0，选中时变成1
    public int tag = 0;

    public ProductPhysicalStyleEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.styleId);
        dest.writeString(this.productId);
        dest.writeString(this.name);
        dest.writeString(this.imgUrl);
        // tag is written as well, so a style's selected state survives the round trip. The
        // constructor reads the same five values in this order.
        dest.writeInt(this.tag);
    }

    protected ProductPhysicalStyleEntity(Parcel in) {
        this.styleId = in.readString();
        this.productId = in.readString();
        this.name = in.readString();
        this.imgUrl = in.readString();
        this.tag = in.readInt();
    }

    public static final Parcelable.Creator<ProductPhysicalStyleEntity> CREATOR = new Parcelable.Creator<ProductPhysicalStyleEntity>() {
        @Override
        public ProductPhysicalStyleEntity createFromParcel(Parcel source) {
            return new ProductPhysicalStyleEntity(source);
        }

        @Override
        public ProductPhysicalStyleEntity[] newArray(int size) {
            return new ProductPhysicalStyleEntity[size];
        }
    };
}
