/*
 * Describes one photo album: its name, a count kept as a string, an int cover reference and the
 * album's PhotoItems. The whole album can be written to and read from a Parcel.
 */
package com.lanlador.my.im.photo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PhotoAibum implements Parcelable {
    /** 相册名称 **/
    public String name;
    /** 相册数量 **/
    public String count;
    /** 封面图片 **/
    public int bitmap;
    /** 该相册内 图片数组 **/
    public ArrayList<PhotoItem> bitList = new ArrayList<PhotoItem>();

    public PhotoAibum(){

    }


    /**
     * Reads in writeToParcel's order. The list is rebuilt and filled by readList with PhotoItem's
     * class loader, so each PhotoItem must itself be writable to a Parcel.
     */
    protected PhotoAibum(Parcel in) {
        name = in.readString();
        count = in.readString();
        bitmap = in.readInt();
        bitList = new ArrayList<PhotoItem>();
        in.readList(bitList, PhotoItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(count);
        dest.writeInt(bitmap);
        dest.writeList(bitList);
    }

    public static final Parcelable.Creator<PhotoAibum> CREATOR = new Parcelable.Creator<PhotoAibum>(){

        @Override
        public PhotoAibum createFromParcel(Parcel source) {
            return new PhotoAibum(source);
        }

        @Override
        public PhotoAibum[] newArray(int size) {
            return new PhotoAibum[size];
        }
    };
}
