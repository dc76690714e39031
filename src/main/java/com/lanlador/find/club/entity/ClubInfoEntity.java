/*
 * Holds one club's details as public fields and carries them across Android components as a
 * Parcelable. writeToParcel writes every instance field in a fixed order, and the Parcel
 * constructor reads them back in that same order, so the two must always change together. CREATOR
 * is what Android uses to rebuild an instance from a parcel. The static introduce and imgSeting
 * arrays are lookup tables of facility labels and icon resources shared by all instances.
 */
package com.lanlador.find.club.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.activity.R;

/**
 * 球房信息
 */
public class ClubInfoEntity implements Parcelable {
    /*********** 设置 *************/
    public static String[] introduce = {"包房", "斯诺克桌", "花式桌", "教练,助教", "球具售卖", "摆球", "卡拉OK", "酒水,饮料",
            "餐点", "棋牌室", "健身房", "咖啡厅", "舞蹈房", "免费上网", "停车位"};

    /**
     * Holds 15 drawables in the same order as the 15 labels in introduce, so each index pairs a
     * label with the icon at the same position. Adding, removing or reordering an entry in one
     * array needs the matching change in the other.
     */
    public static Integer[] imgSeting = {R.drawable.compartment_icon,
            R.drawable.snooker_icon, R.drawable.fancy_icon, R.drawable.coach_icon, R.drawable.club_tools_icon,
            R.drawable.rack_icon, R.drawable.karaoke_icon, R.drawable.drinks_icon, R.drawable.meal_icon,
            R.drawable.chess_icon, R.drawable.gym_icon, R.drawable.coffee_icon, R.drawable.dance_icon,
            R.drawable.wifi_icon, R.drawable.parking_space_icon};
    /*************************************************/

    public int commitNum = 0;  //动态条数
    public long id;  //主键
    public String create_date; //创建日期
    public String name;//球房名字
    public int isauth;  //认证
    public int is_coupon;  //优惠卷
    public String logoUrl;// 图片url
    public String appUrl;//局部图片url
    public int communitymem_nums;//球房社区人数
    public String phone;//手机
    public String telephone;//固定电话
    public String address;//地址
    public String brief;  //简单描述
    public String openTime;//营业开始时间
    public String closeTime;//营业结束时间
    public String traffic;  //交通线路
    public String setting;//球馆设置如是否有包房等
    public String star;
    public String followers;//订阅人数
    public int is_contract;//是否为签约球房
    public String list_price;//价格列表图地址
    public double lat;
    public double lng;
    public String creator;
    public String editor;
    public String comments;//备注
    public Float nbPrice;//美式台球价格
    public Float snkPrice;//斯诺克台球价格
    public String password;//球房密码
    public double round;
    public double taiDiscount; //台球折扣
    public String drink_Discount; //优惠文描述
    public String cardNum;
    public int billiardBallNum;
    public String BusinessName;//钱包激活时填写的商户名称
    public int SignUpNum;//报名人数
    public String couponNums;  //优惠券
    public String pictureUrl;
    public String loginName;

    /**
     * This field is package-private rather than public, yet it is still written and read below, so
     * its value survives a parcel round trip.
     */
    boolean isSelectStandby;//是否设为预约球房，未保存上传

    //球房价格图片地址
    public String priceUrl;

    /**
     * Fields keep their Java defaults (null, 0, 0.0, false) until a caller assigns them; commitNum
     * starts at its explicit 0.
     */
    public ClubInfoEntity() {

    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is the contract here. The Parcel constructor reads values strictly by position, so
        // inserting, removing or reordering a write without the same change there shifts every
        // later field. For example, it would then read a string where an int was written.
        dest.writeLong(this.id);
        dest.writeString(this.create_date);
        dest.writeString(this.name);
        dest.writeString(this.loginName);
        dest.writeString(this.appUrl);
        dest.writeString(this.pictureUrl);
        dest.writeString(this.address);
        dest.writeString(this.phone);
        dest.writeString(this.telephone);
        dest.writeString(this.list_price);
        dest.writeString(this.brief);
        dest.writeString(this.openTime);
        dest.writeString(this.closeTime);
        dest.writeString(this.star);
        dest.writeString(this.followers);
        dest.writeString(this.traffic);
        dest.writeInt(this.isauth);
        dest.writeInt(this.is_coupon);

        dest.writeInt(this.communitymem_nums);
        dest.writeInt(this.commitNum);
        dest.writeString(this.setting);
        dest.writeInt(this.is_contract);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.creator);
        dest.writeString(this.editor);
        dest.writeString(this.comments);
        // The Float prices use writeValue because they may be null. writeValue records a type
        // marker with each value, which lets readValue return either a Float or null.
        dest.writeValue(this.nbPrice);
        dest.writeValue(this.snkPrice);
        dest.writeString(this.password);
        dest.writeDouble(this.round);
        dest.writeDouble(this.taiDiscount);
        dest.writeString(this.drink_Discount);
        dest.writeString(this.cardNum);
        dest.writeInt(this.billiardBallNum);
        dest.writeString(this.BusinessName);
        dest.writeInt(this.SignUpNum);
        dest.writeString(this.couponNums);
        // The boolean is stored as one byte: 1 for true and 0 for false.
        dest.writeByte(this.isSelectStandby ? (byte) 1 : (byte) 0);
        dest.writeString(this.priceUrl);
        dest.writeString(this.logoUrl);
    }

    /**
     * Mirrors writeToParcel. Each read must match the write at the same position in both type and
     * order.
     */
    protected ClubInfoEntity(Parcel in) {
        this.id = in.readLong();
        this.create_date = in.readString();
        this.name = in.readString();
        this.loginName = in.readString();
        this.appUrl = in.readString();
        this.pictureUrl = in.readString();
        this.address = in.readString();
        this.phone = in.readString();
        this.telephone = in.readString();
        this.list_price = in.readString();
        this.brief = in.readString();
        this.openTime = in.readString();
        this.closeTime = in.readString();
        this.star = in.readString();
        this.followers = in.readString();
        this.traffic = in.readString();

        this.isauth = in.readInt();
        this.is_coupon = in.readInt();
        this.communitymem_nums = in.readInt();
        this.commitNum = in.readInt();
        this.setting = in.readString();
        this.is_contract = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.creator = in.readString();
        this.editor = in.readString();
        this.comments = in.readString();
        // The cast holds only if a Float or null was written at this position.
        this.nbPrice = (Float) in.readValue(Float.class.getClassLoader());
        this.snkPrice = (Float) in.readValue(Float.class.getClassLoader());
        this.password = in.readString();
        this.round = in.readDouble();
        this.taiDiscount = in.readDouble();
        this.drink_Discount = in.readString();
        this.cardNum = in.readString();
        this.billiardBallNum = in.readInt();
        this.BusinessName = in.readString();
        this.SignUpNum = in.readInt();
        this.couponNums = in.readString();
        // Any nonzero byte reads as true.
        this.isSelectStandby = in.readByte() != 0;
        this.priceUrl = in.readString();
        this.logoUrl = in.readString();
    }

    /**
     * Android finds this public static final CREATOR field by name when unparceling, so its name
     * and modifiers must stay as they are.
     */
    public static final Parcelable.Creator<ClubInfoEntity> CREATOR = new Parcelable.Creator<ClubInfoEntity>() {
        @Override
        public ClubInfoEntity createFromParcel(Parcel source) {
            return new ClubInfoEntity(source);
        }

        @Override
        public ClubInfoEntity[] newArray(int size) {
            return new ClubInfoEntity[size];
        }
    };
}
