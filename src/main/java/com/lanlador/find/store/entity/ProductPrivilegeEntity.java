/*
 * Wraps a single privilege description so that a product's privileges list can be carried in a
 * Parcel with ProductEntity.
 */
package com.lanlador.find.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductPrivilegeEntity implements Parcelable {
    public String description;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only field is one string, so writing and reading it takes a single call each way.
        dest.writeString(this.description);
    }

    public ProductPrivilegeEntity() {
    }

    protected ProductPrivilegeEntity(Parcel in) {
        this.description = in.readString();
    }

    /**
     * ProductEntity passes this to createTypedArrayList to rebuild its privileges.
     */
    public static final Parcelable.Creator<ProductPrivilegeEntity> CREATOR = new Parcelable.Creator<ProductPrivilegeEntity>() {
        @Override
        public ProductPrivilegeEntity createFromParcel(Parcel source) {
            return new ProductPrivilegeEntity(source);
        }

        @Override
        public ProductPrivilegeEntity[] newArray(int size) {
            return new ProductPrivilegeEntity[size];
        }
    };
}
