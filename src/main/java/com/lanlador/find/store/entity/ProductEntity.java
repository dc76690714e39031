/*
 * Holds one product's full detail, including prices, supplier, stock and cart-style selection
 * state. It also holds nested lists of pictures, styles, tags, activities and privileges, and can
 * be passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same sequence, and each nested list relies on its element
 * type's CREATOR to rebuild itself.
 */
package com.lanlador.find.store.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductEntity implements Parcelable {

    //商品ID
    public String productId;
    //商品类型 0-实物商品 1-卡券商品
    public int productType;
    //产品名称
    public String name;
    //注意事项
    public String epitome;
    //商品分组 0-普通商品 1-帕尼尼商品
    public int groupType;
    //品牌ID
    public String brandId;
    //货品种类ID
    public String categoryId;
    //成本价
    public double costPrice;
    //售价
    public double price;
    //邮费
    public double postage;
    //产品图片
    public String coverImgUrl;
    //供货商ID
    public String supplierId;
    //供应商名称
    public String supplierName;
    //供应商地址
    public String supplierAddress;
    //卡类型
    public int cardType;
    //商品轮播图
    public ArrayList<ProductPhysicalPictureEntity> slideshowPictures;
    //商品详情图片
    public ArrayList<ProductPhysicalPictureEntity> detailPictures;
    //商品规格(颜色)
    public ArrayList<ProductPhysicalStyleEntity> styles;
    //商品标签（实物商品5个固定标签）
    public ArrayList<ProductTagEntity> tags;
    //商品活动图片
    public ArrayList<ProductActivityEntity> activities;
    //商品特权
    public ArrayList<ProductPrivilegeEntity> privileges;
    //库存
    public int stock;
    //商品状态 1-上架 2-下架
    public int status;
    //是否已收藏 0-未关注 1-已关注
    public int isCollected;
    //收藏数量
    public int collectCount;
    //分享数量
    public int shareCount;
    //供货商ID
    public String userId;

    //规格ID
    public String styleId;
    //规格名称
    public String styleName;
    //商品数量
    public int count;
    //是否是虚拟商品(独立SKU)
    public int isVirtual;
    //分享标题
    public String shareTitle;
    //分享内容
    public String shareContent;
    //是否选中
    public boolean isCheck = true;
    //是否开启专属会员卡赠送 0-否 1-是
    public Integer isExclusiveCardGiveaway;
    //专属会员卡赠送规则:[{"年限":"金额"},{"年限":"金额"}]
    public HashMap<Integer, Double> exclusiveCardGiveawayRules;

    /**
     * Leaves every field at its Java default except isCheck, which its initializer sets to true.
     */
    public ProductEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order. Any field added to the class must be written here
     * and read at the matching point in the Parcel constructor, or every later read gets the wrong
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeInt(this.productType);
        dest.writeString(this.name);
        dest.writeString(this.epitome);
        dest.writeInt(this.groupType);
        dest.writeString(this.brandId);
        dest.writeString(this.categoryId);
        dest.writeDouble(this.costPrice);
        dest.writeDouble(this.price);
        dest.writeDouble(this.postage);
        dest.writeString(this.coverImgUrl);
        dest.writeString(this.supplierId);
        dest.writeString(this.supplierName);
        dest.writeString(this.supplierAddress);
        dest.writeInt(this.cardType);
        // writeTypedList records a null list as a marker, so a null list comes back as null rather
        // than empty. Each element is written with its own writeToParcel.
        dest.writeTypedList(this.slideshowPictures);
        dest.writeTypedList(this.detailPictures);
        dest.writeTypedList(this.styles);
        dest.writeTypedList(this.tags);
        dest.writeTypedList(this.activities);
        dest.writeTypedList(this.privileges);
        dest.writeInt(this.stock);
        dest.writeInt(this.status);
        dest.writeInt(this.isCollected);
        dest.writeInt(this.collectCount);
        dest.writeInt(this.shareCount);
        dest.writeString(this.userId);
        dest.writeString(this.styleId);
        dest.writeString(this.styleName);
        dest.writeInt(this.count);
        dest.writeInt(this.isVirtual);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        // The boolean goes out as one byte: 1 for true and 0 for false.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
        // writeValue is used for the Integer so that a null survives the round trip, which
        // writeInt could not express.
        dest.writeValue(this.isExclusiveCardGiveaway);
        // The HashMap is Serializable, so the whole rules map, with Integer keys and Double
        // values, is written as one serialized object.
        dest.writeSerializable(this.exclusiveCardGiveawayRules);
    }

    protected ProductEntity(Parcel in) {
        this.productId = in.readString();
        this.productType = in.readInt();
        this.name = in.readString();
        this.epitome = in.readString();
        this.groupType = in.readInt();
        this.brandId = in.readString();
        this.categoryId = in.readString();
        this.costPrice = in.readDouble();
        this.price = in.readDouble();
        this.postage = in.readDouble();
        this.coverImgUrl = in.readString();
        this.supplierId = in.readString();
        this.supplierName = in.readString();
        this.supplierAddress = in.readString();
        this.cardType = in.readInt();
        // The CREATOR passed must belong to the element class written at that position, or the
        // list is built from the wrong bytes.
        this.slideshowPictures = in.createTypedArrayList(ProductPhysicalPictureEntity.CREATOR);
        this.detailPictures = in.createTypedArrayList(ProductPhysicalPictureEntity.CREATOR);
        this.styles = in.createTypedArrayList(ProductPhysicalStyleEntity.CREATOR);
        this.tags = in.createTypedArrayList(ProductTagEntity.CREATOR);
        this.activities = in.createTypedArrayList(ProductActivityEntity.CREATOR);
        this.privileges = in.createTypedArrayList(ProductPrivilegeEntity.CREATOR);
        this.stock = in.readInt();
        this.status = in.readInt();
        this.isCollected = in.readInt();
        this.collectCount = in.readInt();
        this.shareCount = in.readInt();
        this.userId = in.readString();
        this.styleId = in.readString();
        this.styleName = in.readString();
        this.count = in.readInt();
        this.isVirtual = in.readInt();
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true restores true and 0 restores
        // false, overriding the true default.
        this.isCheck = in.readByte() != 0;
        // readValue returns null when a null was written, so the field can stay null after the
        // round trip.
        this.isExclusiveCardGiveaway = (Integer) in.readValue(Integer.class.getClassLoader());
        // The cast is unchecked: readSerializable returns the deserialized object typed as
        // Serializable.
        this.exclusiveCardGiveawayRules = (HashMap<Integer, Double>) in.readSerializable();
    }

    /**
     * Android uses this to rebuild products and product arrays from a Parcel.
     */
    public static final Parcelable.Creator<ProductEntity> CREATOR = new Parcelable.Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel source) {
            return new ProductEntity(source);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
        }
    };
}
