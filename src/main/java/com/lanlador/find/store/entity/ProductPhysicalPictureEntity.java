/*
 * Carries one product picture's url and pixel size between Android components as a Parcelable.
 * writeToParcel writes url, width and height in that order. The Parcel constructor reads them back
 * in the same order, and CREATOR calls it to rebuild single instances and also builds typed
 * arrays.
 */
package com.lanlador.find.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product picture (slideshow or detail) with its pixel size.
 */
public class ProductPhysicalPictureEntity implements Parcelable {
    public String url;
    /**
     * width and height are plain ints, so a picture without a known size travels as 0.
     */
    public int width;
    public int height;

    public ProductPhysicalPictureEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel's string methods write a null url and read it back as null.
        dest.writeString(this.url);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    protected ProductPhysicalPictureEntity(Parcel in) {
        // Reads must follow writeToParcel's order exactly; a new field has to be appended at the
        // same position in both methods.
        this.url = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
    }

    /**
     * Android finds this field by the exact name CREATOR when it unparcels the type.
     */
    public static final Parcelable.Creator<ProductPhysicalPictureEntity> CREATOR = new Parcelable.Creator<ProductPhysicalPictureEntity>() {
        @Override
        public ProductPhysicalPictureEntity createFromParcel(Parcel source) {
            return new ProductPhysicalPictureEntity(source);
        }

        @Override
        public ProductPhysicalPictureEntity[] newArray(int size) {
            return new ProductPhysicalPictureEntity[size];
        }
    };
}
