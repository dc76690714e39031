/*
 * Parcelable state of one club table: identity, a status code, score and match data, live stream
 * URLs, prices, current bill data and lamp fields. writeToParcel and the Parcel constructor
 * process all fields in one shared order that differs from declaration order. Each kind of field
 * uses its own helper. totalScore goes through writeParcelable, and the score, match-user and
 * price lists go through typed lists and their CREATORs. tableBills goes through writeList, which
 * works because ClubTableBillEntity is Serializable. Nested MatchRatingEntity, MatchUserEntity and
 * ClubPriceEntity objects are parcelled recursively.
 */
package com.lanlador.find.club.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.fight.entity.MatchUserEntity;

import java.util.ArrayList;

public class ClubTableEntity implements Parcelable {
    public String clubId;
    public String clubName;
    public String tableId;
    public String tableTypeId;
    public String tableName;
    public String tableTypeName;
    public MatchRatingEntity totalScore;
    public ArrayList<MatchRatingEntity> singleScores;
    public ArrayList<MatchUserEntity> matchUsers;
    public int status;//0 空闲 1 暂停 2打挖宝 3 在玩 4灯箱坏 5 停用 6 维护 7设备坏 8有会员锁台
    public String endTime;
    public int playCount;
    public int loseCount;
    public int tieCount;
    public double clubIncome;
    public double tableAmount;
    public int billiardType; //0 斯诺克 1 中式 2斯诺克和中式
    public String tableNumber;
    public String rtmpUrl;
    public String hlsUrl;

    public String rtmpUrlFisheye;
    public String hlsUrlFisheye;

    //0 正常价 1会员价
    public ArrayList<ClubPriceEntity> prices;
    public int supportMatch;
    public String matchName;
    public String openTableNickname;

    public double amount;
    public int timeLimit;
    public String rule;
    public String beginTime;
    public String billBeginTime;
    public String sysDate;
    public ArrayList<ClubTableBillEntity> tableBills;
    public String lampAddress;
    public String lampNumber;
    public double price;
    public double isSupportExclusive;

    public ClubTableEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format, and the constructor mirrors it. It already departs
        // from declaration order: status and endTime come before matchUsers, tableAmount before
        // clubIncome, and openTableNickname last. A new field must go in the same place in both
        // methods.
        dest.writeString(this.clubId);
        dest.writeString(this.clubName);
        dest.writeString(this.tableId);
        dest.writeString(this.tableTypeId);
        dest.writeString(this.tableName);
        dest.writeString(this.tableTypeName);
        // writeParcelable writes the class name before the object so the reader can locate its
        // CREATOR; a null totalScore is written as a null marker.
        dest.writeParcelable(this.totalScore, flags);
        dest.writeTypedList(this.singleScores);
        dest.writeInt(this.status);
        dest.writeString(this.endTime);
        dest.writeTypedList(this.matchUsers);
        dest.writeInt(this.playCount);
        dest.writeInt(this.loseCount);
        dest.writeInt(this.tieCount);
        dest.writeDouble(this.tableAmount);
        dest.writeDouble(this.clubIncome);
        dest.writeInt(this.billiardType);
        dest.writeString(this.tableNumber);
        dest.writeString(this.rtmpUrl);
        dest.writeString(this.hlsUrl);
        dest.writeString(this.rtmpUrlFisheye);
        dest.writeString(this.hlsUrlFisheye);
        dest.writeTypedList(this.prices);
        dest.writeInt(this.supportMatch);
        dest.writeString(this.matchName);
        dest.writeDouble(this.amount);
        dest.writeInt(this.timeLimit);
        dest.writeString(this.rule);
        dest.writeString(this.beginTime);
        dest.writeString(this.billBeginTime);
        dest.writeString(this.sysDate);
        // writeList stores each bill through Java serialization, since ClubTableBillEntity is
        // Serializable rather than Parcelable; a null list is written as a length of -1.
        dest.writeList(this.tableBills);
        dest.writeString(this.lampAddress);
        dest.writeString(this.lampNumber);
        dest.writeDouble(this.price);
        dest.writeDouble(this.isSupportExclusive);
        dest.writeString(this.openTableNickname);
    }

    /**
     * Each read takes the next value in the parcel, so the types must match as well: reading a
     * double where an int was written would misalign everything after it.
     */
    protected ClubTableEntity(Parcel in) {
        this.clubId = in.readString();
        this.clubName = in.readString();
        this.tableId = in.readString();
        this.tableTypeId = in.readString();
        this.tableName = in.readString();
        this.tableTypeName = in.readString();
        // MatchRatingEntity's class loader lets readParcelable resolve the class name that
        // writeParcelable stored; a null marker gives back null.
        this.totalScore = in.readParcelable(MatchRatingEntity.class.getClassLoader());
        this.singleScores = in.createTypedArrayList(MatchRatingEntity.CREATOR);
        this.status = in.readInt();
        this.endTime = in.readString();
        this.matchUsers = in.createTypedArrayList(MatchUserEntity.CREATOR);
        this.playCount = in.readInt();
        this.loseCount = in.readInt();
        this.tieCount = in.readInt();
        this.tableAmount = in.readDouble();
        this.clubIncome = in.readDouble();
        this.billiardType = in.readInt();
        this.tableNumber = in.readString();
        this.rtmpUrl = in.readString();
        this.hlsUrl = in.readString();
        this.rtmpUrlFisheye = in.readString();
        this.hlsUrlFisheye = in.readString();
        // Each price is rebuilt through ClubPriceEntity.CREATOR, which in turn rebuilds its own
        // descPrices and timeFramePrices lists.
        this.prices = in.createTypedArrayList(ClubPriceEntity.CREATOR);
        this.supportMatch = in.readInt();
        this.matchName = in.readString();
        this.amount = in.readDouble();
        this.timeLimit = in.readInt();
        this.rule = in.readString();
        this.beginTime = in.readString();
        this.billBeginTime = in.readString();
        this.sysDate = in.readString();
        // readList fills an existing list, so one is created first. A length of -1 adds no
        // entries, which means a null tableBills comes back as an empty list, not as null.
        this.tableBills = new ArrayList<ClubTableBillEntity>();
        in.readList(this.tableBills, ClubTableBillEntity.class.getClassLoader());
        this.lampAddress = in.readString();
        this.lampNumber = in.readString();
        this.price = in.readDouble();
        this.isSupportExclusive = in.readDouble();
        this.openTableNickname = in.readString();
    }

    /**
     * Android looks up this field by name to unparcel ClubTableEntity; newArray supplies typed
     * arrays.
     */
    public static final Creator<ClubTableEntity> CREATOR = new Creator<ClubTableEntity>() {
        @Override
        public ClubTableEntity createFromParcel(Parcel source) {
            return new ClubTableEntity(source);
        }

        @Override
        public ClubTableEntity[] newArray(int size) {
            return new ClubTableEntity[size];
        }
    };
}
