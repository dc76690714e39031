/*
 * Goods style record that Android can pass between components through a Parcel. writeToParcel
 * flattens the seven fields, and the protected Parcel constructor, reached through CREATOR, reads
 * them back.
 */
package com.lanlador.find.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsStyleEntity implements Parcelable {
    public long id;//主键ID
    public long pid;//父ID
    public String name;//款式名称
    public String code;//编码
    public String img_url;//图片地址
    public String big_img_url;//原图
    public long pruduct_v2_id;//商品v2版本ID

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor exactly (long, long,
        // four strings, long), or each field is read back with another field's value.
        dest.writeLong(this.id);
        dest.writeLong(this.pid);
        dest.writeString(this.name);
        dest.writeString(this.code);
        dest.writeString(this.img_url);
        dest.writeString(this.big_img_url);
        dest.writeLong(this.pruduct_v2_id);
    }

    public GoodsStyleEntity() {
    }

    protected GoodsStyleEntity(Parcel in) {
        this.id = in.readLong();
        this.pid = in.readLong();
        this.name = in.readString();
        this.code = in.readString();
        this.img_url = in.readString();
        this.big_img_url = in.readString();
        this.pruduct_v2_id = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild single instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<GoodsStyleEntity> CREATOR = new Parcelable.Creator<GoodsStyleEntity>() {
        @Override
        public GoodsStyleEntity createFromParcel(Parcel source) {
            return new GoodsStyleEntity(source);
        }

        @Override
        public GoodsStyleEntity[] newArray(int size) {
            return new GoodsStyleEntity[size];
        }
    };
}
