/*
 * Describes one player in a match: score totals, win, tie and loss counts, skill level, ranking,
 * profile and club data, and rating texts and images. It can be sent between Android components as
 * a Parcel: writeToParcel flattens the fields, and the protected Parcel constructor, reached
 * through CREATOR, reads them back. The two must stay in step, because a Parcel holds values by
 * position only, with no names.
 */
package com.lanlador.fight.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MatchUserEntity implements Parcelable {
    public double totalScore;
    public String userId;
    public String avatar;
    public String nickname;
    public int winCount;
    public int tieCount;
    public int loseCount;
    public double winPercent;
    public int billiardSkillLevel;
    public String billiardSkillLevelDesc;
    public int billiardType;
    public int ranking;
    public int grade;
    /** isVip 1是超级会员 其他需要判断这个 */
    public int isVip ;
    public int gender;
    public double lat;
    public double lng;
    public String clubId;
    public String clubAddress;
    public String clubName;
    /**rivalUserId 对战用户id*/
    public String rivalUserId;
    public String rankingImgUrl;
    /** totalScoreChinaStyle 中式 总积分 */
    public double totalScoreChinaStyle;
    /** totalScoreAmericaStyle 美式 总积分  */
    public double totalScoreAmericaStyle;
    /** description 0 球风 1 球品 2 技术 */
    public ArrayList<String> description;
    public String ratingPerson;

    /** 签名图片 */
    public String signImgUrl;
    /**ratingPersonPic 评价人头像 */
    public ArrayList<String> ratingPersonPic;
    /**billiardTypeName 台球类型 */
    public String billiardTypeName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.totalScore);
        dest.writeString(this.userId);
        dest.writeString(this.nickname);
        dest.writeInt(this.winCount);
        dest.writeInt(this.tieCount);
        dest.writeInt(this.loseCount);
        dest.writeDouble(this.winPercent);
        dest.writeString(this.avatar);
        dest.writeInt(this.billiardSkillLevel);
        dest.writeString(this.billiardSkillLevelDesc);
        dest.writeInt(this.billiardType);
        dest.writeInt(this.ranking);
        dest.writeInt(this.grade);
        dest.writeInt(this.isVip);
        dest.writeInt(this.gender);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.clubId);
        dest.writeString(this.clubAddress);
        dest.writeString(this.clubName);
        dest.writeString(this.rivalUserId);
        dest.writeString(this.rankingImgUrl);
        dest.writeDouble(this.totalScoreChinaStyle);
        dest.writeDouble(this.totalScoreAmericaStyle);
        dest.writeString(this.ratingPerson);
        // A string list is written as a count followed by its items; a null list is written as a
        // count of -1 and comes back as null rather than as an empty list.
        dest.writeStringList(this.description);
        dest.writeString(this.signImgUrl);
        dest.writeStringList(this.ratingPersonPic);
        dest.writeString(this.billiardTypeName);
    }

    /**
     * Leaves every field at its Java default: zero for numbers and null for strings and lists.
     */
    public MatchUserEntity() {
    }

    /**
     * Each read here must match the type of the write at the same position; reading a double where
     * an int was written would misalign all the later fields.
     */
    protected MatchUserEntity(Parcel in) {
        this.totalScore = in.readDouble();
        this.userId = in.readString();
        this.nickname = in.readString();
        this.winCount = in.readInt();
        this.tieCount = in.readInt();
        this.loseCount = in.readInt();
        this.winPercent = in.readDouble();
        this.avatar = in.readString();
        this.billiardSkillLevel = in.readInt();
        this.billiardSkillLevelDesc = in.readString();
        this.billiardType = in.readInt();
        this.ranking = in.readInt();
        this.grade = in.readInt();
        this.isVip = in.readInt();
        this.gender = in.readInt();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.clubId = in.readString();
        this.clubAddress = in.readString();
        this.clubName = in.readString();
        this.rivalUserId = in.readString();
        this.rankingImgUrl = in.readString();
        this.totalScoreChinaStyle = in.readDouble();
        this.totalScoreAmericaStyle = in.readDouble();
        this.ratingPerson = in.readString();
        // Rebuilds the string list written by writeStringList, giving null when the sender's list
        // was null.
        this.description = in.createStringArrayList();
        this.signImgUrl = in.readString();
        this.ratingPersonPic = in.createStringArrayList();
        this.billiardTypeName = in.readString();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild MatchUserEntity objects and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<MatchUserEntity> CREATOR = new Parcelable.Creator<MatchUserEntity>() {
        @Override
        public MatchUserEntity createFromParcel(Parcel source) {
            return new MatchUserEntity(source);
        }

        @Override
        public MatchUserEntity[] newArray(int size) {
            return new MatchUserEntity[size];
        }
    };
}
