/*
 * Carries one order's data between Android components as a Parcelable. Most fields are plain
 * values. products, giveawayProducts and clubProducts are typed Parcelable lists, and payInfos
 * holds GoodsPrivilegeEntity rows, the type the privileges adapter displays. writeToParcel writes
 * all 64 fields in a fixed order, and the Parcel constructor reads them back in that same order.
 * CREATOR is the entry point the platform uses to rebuild the object, and a field added to one
 * side must be added to the other at the same position.
 */
package com.lanlador.my.order.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.find.store.entity.GoodsPrivilegeEntity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.my.order.entity.constant.ClubProductEntity;

import java.util.ArrayList;

/**
 * 订单信息
 */
public class OrderEntity implements Parcelable {

    public String userId;
    public int status;
    public int type;
    public String orderName;
    public String orderNo;
    public String createDate;
    public String cancelTime;
    public String mobile;
    /**
     * points and validTime are the only long fields and must stay paired with writeLong and
     * readLong. A readInt in their place would shift every later value.
     */
    public long points;
    /**
     * Money amounts are doubles and pass through the parcel bit for bit with writeDouble and
     * readDouble.
     */
    public double exclusiveCardAmount;
    public double escrowAmount;
    public int gatheringCode;
    public double cashAmount;
    public String invoiceTypeText;
    public double snkDiscountAmount;
    public int isSupportReserve;
    public double totalAmount;
    public double actualAmount;
    public String tableId;
    public String clubId;
    public String exclusiveCardNo;
    public String tableTypeId;
    public String beginTime;
    public int isSupportQueue;
    public int isSupportExclusive;
    public String clubName;
    public double tableAmount;
    public double pointsAmount;
    public int isPay;
    public String clubImgUrl;
    public String tableTypeName;
    public String endTime;
    public String timeframeDesc;
    /**
     * Written with writeTypedList, which stores no class names, so each element comes back as a
     * ProductEntity built by its CREATOR.
     */
    public ArrayList<ProductEntity> products;
    /**
     * Written with writeList and read into a new list, so after unparceling this is never null: a
     * null list comes back empty. Each element must be something Parcel.writeValue can write.
     */
    public ArrayList<GoodsPrivilegeEntity> payInfos;
    public String shippingAddress;//详细地址
    public String consigneeName;//收货人
    public String consigneeMobile;//收货人电话
    public int productCount;//商品数量
    public String imgUrl;//商品图片
    public String remark;//备注
    public String discountCode;//优惠码
    public long validTime;//有效期
    public String payTime;//支付时间
    public String gameId;//赛事id
    public String statusText;//订单状态说明
    public String clubAddress;
    public String parentOrderNo;
    public String invoiceTitle;
    public int invoiceTitleType;
    public String invoiceCreditCode;
    /**
     * Parcelled the same way as products, directly after it.
     */
    public ArrayList<ProductEntity> giveawayProducts;//赠送的商品
    public double kgoldAmount;//厘金币支付金额
    public double exclusiveCardDiscountAmount;//专享卡优惠金额
    public double postage;//邮费
    public String styleId;//规格
    public String productId;//商品Id

    public String shareCode;
    public double freeOrderPayAmount;//免单订单支付金额
    public double freeOrderFreeAmount;//免单订单免单金额
    public double firstOrderAmount;//初次下单优惠

    public double drinksAmount;
    public String userRatingRecordId;
    /**
     * Last value in the parcel, rebuilt through ClubProductEntity.CREATOR.
     */
    public ArrayList<ClubProductEntity> clubProducts;
    /**
     * Leaves every field at its Java default: strings and lists null, numbers zero.
     */
    public OrderEntity() {
    }

    @Override
    public int describeContents() {
        // Returns 0, the value for objects whose written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below is the wire format: each call must line up, by position and by type,
        // with a read in the Parcel constructor. Inserting, removing or reordering on one side
        // alone makes every later read return another field's bytes, for example a double read
        // where a string was written.
        dest.writeString(this.clubAddress);
        dest.writeString(this.clubImgUrl);
        dest.writeString(this.createDate);
        dest.writeString(this.orderNo);
        dest.writeString(this.orderName);
        dest.writeInt(this.status);
        dest.writeString(this.shippingAddress);
        dest.writeString(this.consigneeName);
        dest.writeString(this.consigneeMobile);
        dest.writeDouble(this.postage);
        dest.writeString(this.productId);
        dest.writeInt(this.productCount);
        dest.writeString(this.styleId);
        dest.writeInt(this.type);
        dest.writeString(this.imgUrl);
        dest.writeString(this.remark);
        dest.writeString(this.discountCode);
        dest.writeLong(this.points);
        dest.writeString(this.payTime);
        dest.writeString(this.cancelTime);
        dest.writeLong(this.validTime);
        dest.writeString(this.gameId);
        dest.writeString(this.statusText);
        dest.writeInt(this.isSupportReserve);
        dest.writeInt(this.isPay);
        // payInfos uses the generic list form, whose elements carry their own type tag, unlike the
        // typed lists below.
        dest.writeList(this.payInfos);
        dest.writeInt(this.isSupportExclusive);
        dest.writeString(this.userId);
        dest.writeString(this.mobile);
        dest.writeString(this.clubId);
        dest.writeString(this.clubName);
        dest.writeString(this.tableTypeId);
        dest.writeString(this.tableTypeName);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.timeframeDesc);
        dest.writeString(this.exclusiveCardNo);
        dest.writeString(this.parentOrderNo);
        dest.writeInt(this.isSupportQueue);
        dest.writeInt(this.gatheringCode);
        dest.writeString(this.invoiceTypeText);
        dest.writeInt(this.invoiceTitleType);
        dest.writeString(this.invoiceTitle);
        dest.writeString(this.invoiceCreditCode);
        // Typed lists write a length, or -1 for null, then each element without its class name.
        dest.writeTypedList(this.products);
        dest.writeTypedList(this.giveawayProducts);
        dest.writeDouble(this.exclusiveCardAmount);
        dest.writeDouble(this.exclusiveCardDiscountAmount);
        dest.writeDouble(this.cashAmount);
        dest.writeDouble(this.kgoldAmount);
        dest.writeDouble(this.escrowAmount);
        dest.writeDouble(this.snkDiscountAmount);
        dest.writeDouble(this.totalAmount);
        dest.writeDouble(this.actualAmount);
        dest.writeDouble(this.freeOrderPayAmount);
        dest.writeDouble(this.freeOrderFreeAmount);
        dest.writeDouble(this.firstOrderAmount);
        dest.writeDouble(this.pointsAmount);
        dest.writeDouble(this.tableAmount);
        dest.writeDouble(this.drinksAmount);
        dest.writeString(this.shareCode);
        dest.writeString(this.tableId);
        dest.writeString(this.userRatingRecordId);
        dest.writeTypedList(this.clubProducts);
    }

    protected OrderEntity(Parcel in) {
        // Reads mirror writeToParcel line for line; clubAddress must stay first because it was
        // written first.
        this.clubAddress = in.readString();
        this.clubImgUrl = in.readString();
        this.createDate = in.readString();
        this.orderNo = in.readString();
        this.orderName = in.readString();
        this.status = in.readInt();
        this.shippingAddress = in.readString();
        this.consigneeName = in.readString();
        this.consigneeMobile = in.readString();
        this.postage = in.readDouble();
        this.productId = in.readString();
        this.productCount = in.readInt();
        this.styleId = in.readString();
        this.type = in.readInt();
        this.imgUrl = in.readString();
        this.remark = in.readString();
        this.discountCode = in.readString();
        this.points = in.readLong();
        this.payTime = in.readString();
        this.cancelTime = in.readString();
        this.validTime = in.readLong();
        this.gameId = in.readString();
        this.statusText = in.readString();
        this.isSupportReserve = in.readInt();
        this.isPay = in.readInt();
        // The list is created before readList because readList only appends into the list it is
        // given.
        this.payInfos = new ArrayList<GoodsPrivilegeEntity>();
        in.readList(this.payInfos, GoodsPrivilegeEntity.class.getClassLoader());
        this.isSupportExclusive = in.readInt();
        this.userId = in.readString();
        this.mobile = in.readString();
        this.clubId = in.readString();
        this.clubName = in.readString();
        this.tableTypeId = in.readString();
        this.tableTypeName = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.timeframeDesc = in.readString();
        this.exclusiveCardNo = in.readString();
        this.parentOrderNo = in.readString();
        this.isSupportQueue = in.readInt();
        this.gatheringCode = in.readInt();
        this.invoiceTypeText = in.readString();
        this.invoiceTitleType = in.readInt();
        this.invoiceTitle = in.readString();
        this.invoiceCreditCode = in.readString();
        // createTypedArrayList returns null when the written length is -1, so a null products list
        // stays null.
        this.products = in.createTypedArrayList(ProductEntity.CREATOR);
        this.giveawayProducts = in.createTypedArrayList(ProductEntity.CREATOR);
        this.exclusiveCardAmount = in.readDouble();
        this.exclusiveCardDiscountAmount = in.readDouble();
        this.cashAmount = in.readDouble();
        this.kgoldAmount = in.readDouble();
        this.escrowAmount = in.readDouble();
        this.snkDiscountAmount = in.readDouble();
        this.totalAmount = in.readDouble();
        this.actualAmount = in.readDouble();
        this.freeOrderPayAmount = in.readDouble();
        this.freeOrderFreeAmount = in.readDouble();
        this.firstOrderAmount = in.readDouble();
        this.pointsAmount = in.readDouble();
        this.tableAmount = in.readDouble();
        this.drinksAmount = in.readDouble();
        this.shareCode = in.readString();
        this.tableId = in.readString();
        this.userRatingRecordId = in.readString();
        // Reading stops here, matching the last write; nothing may follow it on one side only.
        this.clubProducts = in.createTypedArrayList(ClubProductEntity.CREATOR);
    }

    /**
     * Looked up by the platform when an OrderEntity is read from a Parcel, such as from an Intent
     * extra or a Bundle.
     */
    public static final Parcelable.Creator<OrderEntity> CREATOR = new Parcelable.Creator<OrderEntity>() {
        @Override
        public OrderEntity createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which consumes exactly the values
            // writeToParcel produced.
            return new OrderEntity(source);
        }

        @Override
        public OrderEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the platform to fill.
            return new OrderEntity[size];
        }
    };
}
