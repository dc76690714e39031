/*
 * Describes one product tag, with its owning product, type, name, selection flag and id. It can be
 * written into a Parcel as an element of ProductEntity's tags list.
 */
package com.lanlador.find.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductTagEntity implements Parcelable {
    public String productId;
    //标签类型 0-系统默认标签 1-用户自定义标签
    public int type;
    public String name;
    //标签是否选中 0-未选中 1-已选中
    public int tag;
    public String id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes strings and ints in field order. The Parcel constructor reads the same five
        // values in the same order, so both sides must change together.
        dest.writeString(this.productId);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeInt(this.tag);
        dest.writeString(this.id);
    }

    public ProductTagEntity() {
    }

    protected ProductTagEntity(Parcel in) {
        this.productId = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        this.tag = in.readInt();
        this.id = in.readString();
    }

    /**
     * Rebuilds tags and tag arrays from a Parcel.
     */
    public static final Parcelable.Creator<ProductTagEntity> CREATOR = new Parcelable.Creator<ProductTagEntity>() {
        @Override
        public ProductTagEntity createFromParcel(Parcel source) {
            return new ProductTagEntity(source);
        }

        @Override
        public ProductTagEntity[] newArray(int size) {
            return new ProductTagEntity[size];
        }
    };
}
