/*
 * Carries one match or game record between two players as a flat set of public fields, covering
 * club, table, group, schedule, video, rule and payment details. It implements Android's
 * Parcelable so it can be passed between components. writeToParcel flattens the fields into a
 * Parcel in a fixed order, and CREATOR rebuilds an instance through the protected Parcel
 * constructor, which reads them back in that same order. The nested MatchUserEntity and the
 * MatchRuleEntity list travel inside the same Parcel through their own Parcelable code. Fields
 * ending in 1 or 2 hold the same item for each side.
 */
package com.lanlador.find.club.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlador.fight.entity.MatchUserEntity;

import java.util.ArrayList;

public class MatchRatingEntity implements Parcelable {

    /**
     * Nested Parcelable, written with writeParcelable and read with readParcelable, so a null
     * value comes back as null.
     */
    public MatchUserEntity matchUser;
    public String totalScore1;
    public String totalScore2;
    public String winUserId;    // 获胜的玩家id
    public String loseUserId;   // 失败的玩家id
    /**
     * Held as one String rather than a list, and parcelled with writeString like the other text
     * fields.
     */
    public String userIdList;
    public String avatar1;      // 头像
    public String avatar2;      // 头像
    public int winBilliardsCount;
    /**
     * Numeric per-side scores, kept apart from the String fields totalScore1 and totalScore2; each
     * kind uses its own write and read call.
     */
    public double score1;
    public double score2;
    public int winCount1;
    public int winCount2;
    public int blockStatus; // 锁定：1小组完赛 0小组未完赛

    public String name1;        // 昵称
    public String userId1;
    public String billiardSkillLevelDesc1;  // 水平等级描述
    public double winPercent1;          // 胜率
    public String name2;
    public String userId2;
    public String billiardSkillLevelDesc2;
    public double winPercent2;
    public String firstGameId;  // 这个是gameId，找到xx组XX轮，原第一场的gameId
    public ArrayList<String> relationGameIds;   // 这个是gameId，加入新窗口中的gameIds
    public String tableId;
    public String tableName;
    public String telephone;
    /**
     * Coordinates default to 0.0, so an unset position cannot be told apart from a real 0.0 value.
     */
    public double lng;
    public double lat;
    public String clubId;
    public String clubName;
    public String clubAddress;
    public String clubProvince;
    public String clubCountry;
    public String beginTime;
    public String endTime;
    public String clubProvinceCity;
    public int isVip1;
    public int isVip2;
    public int gender1;
    public int gender2;
    public int status;

    public String scanId;

    public String gameId;
    public String groupId;
    public String groupName;
    public String matchId;
    public String matchName;
    public String gameRecordId;
    public int isVirtual;
    public String relationId;
    public String tempId;
    public String tempEndTime;
    public String tempBeginTime;
    public String appointTime;  // 约球
    public int tempStatus;

    public String content; // 通知的内容
    public double amount;
    public double clubIncome;//门店收入
    public int matchType;
    public double groupScore;
    public int bonus;

    public String challengeTypeDesc; //好友挑战 或 小组赛
    public String operatorId;//进入聊天的用户ID
    public int allGroupCount;//参赛选手数量
    public int virtualGroupCount;
    public int groupMemberCount;

    public int countdown;//倒计时
    /**
     * Stored as int, unlike the String user id fields, and parcelled with writeInt and readInt;
     * changing the type means changing both calls.
     */
    public int confirmUserId1;
    public int confirmUserId2;
    public String qrcode;
    public String userId;// 当前登录人id
    public String letterId;//私信通知
    public int allGroupFull;
    public int round;
    public String prevGameId;

    public String videoUrl;
    public String videoName;
    public int videoType;//0刚点进去 1有更多的video 2只有一个video 本地使用

    public int loopPlayType;
    public String ruleDesc;
    public int ruleType;    // 规则类型

    public int timeLimit;       // 局时限制
    public int tempGroupDelete; //template_group_delete_status 小组是否被T出
    public int letterDelete; //pm_item_record_state是否被T出

    public int loseCount1;
    public int loseCount2;
    public int tieCount1;
    public int tieCount2;
    public int billiardAge1;
    public int billiardAge2;
    public String billiardTypeName1;
    public String billiardTypeName2;

    public String rule; // 规则名称
    public String description; // 规则描述
    /**
     * Parcelled as a typed list through MatchRuleEntity.CREATOR, so its layout inside the Parcel
     * follows that class's own write and read order.
     */
    public ArrayList<MatchRuleEntity> matchRules; //规则;比赛开始前参数的说明
    public String chargingDesc; // 收费说明

    /**
     * Leaves every field at its Java default: null for objects, 0 for ints and 0.0 for doubles.
     */
    public MatchRatingEntity() {
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it, because a Parcel holds no
     * field names. If the two sides drift apart, every later field is read from the wrong bytes.
     */
    protected MatchRatingEntity(Parcel in) {
        totalScore1 = in.readString();
        totalScore2 = in.readString();
        firstGameId = in.readString();
        // createStringArrayList returns null when a null list was written, so relationGameIds can
        // still be null after unparcelling.
        relationGameIds = in.createStringArrayList();
        clubId = in.readString();
        userId1 = in.readString();
        userId2 = in.readString();
        name1 = in.readString();
        name2 = in.readString();
        gender1 = in.readInt();
        gender2 = in.readInt();
        isVip1 = in.readInt();
        isVip2 = in.readInt();
        billiardSkillLevelDesc1 = in.readString();
        billiardSkillLevelDesc2 = in.readString();
        avatar1 = in.readString();
        avatar2 = in.readString();
        winPercent1 = in.readDouble();
        winPercent2 = in.readDouble();
        tableId = in.readString();
        winUserId = in.readString();
        loseUserId = in.readString();
        winBilliardsCount = in.readInt();
        score1 = in.readDouble();
        score2 = in.readDouble();
        winCount1 = in.readInt();
        winCount2 = in.readInt();
        beginTime = in.readString();
        endTime = in.readString();
        status = in.readInt();
        matchId = in.readString();
        gameId = in.readString();
        groupId = in.readString();
        userIdList = in.readString();
        matchName = in.readString();
        gameRecordId = in.readString();
        isVirtual = in.readInt();
        tempId = in.readString();
        tempEndTime = in.readString();
        tempBeginTime = in.readString();
        appointTime = in.readString();
        tempStatus = in.readInt();
        content = in.readString();
        clubName = in.readString();
        clubAddress = in.readString();
        clubProvinceCity = in.readString();
        clubProvince = in.readString();
        clubCountry = in.readString();
        lng = in.readDouble();
        lat = in.readDouble();
        telephone = in.readString();
        relationId = in.readString();
        amount = in.readDouble();
        clubIncome = in.readDouble();
        matchType = in.readInt();
        groupScore = in.readDouble();
        bonus = in.readInt();
        challengeTypeDesc = in.readString();
        operatorId = in.readString();
        allGroupCount = in.readInt();
        virtualGroupCount = in.readInt();
        groupMemberCount = in.readInt();
        blockStatus = in.readInt();
        countdown = in.readInt();
        groupName = in.readString();
        confirmUserId1 = in.readInt();
        confirmUserId2 = in.readInt();
        scanId = in.readString();
        qrcode = in.readString();
        userId = in.readString();
        letterId = in.readString();
        allGroupFull = in.readInt();
        round = in.readInt();
        prevGameId = in.readString();
        videoUrl = in.readString();
        videoName = in.readString();
        loopPlayType = in.readInt();
        ruleDesc = in.readString();
        ruleType = in.readInt();
        // Uses MatchUserEntity's class loader so the nested object's class can be resolved when
        // the Parcel is read in another component.
        matchUser = in.readParcelable(MatchUserEntity.class.getClassLoader());
        tableName = in.readString();
        videoType = in.readInt();
        tempGroupDelete = in.readInt();
        letterDelete = in.readInt();
        billiardAge1 = in.readInt();
        billiardAge2 = in.readInt();
        billiardTypeName1 = in.readString();
        billiardTypeName2 = in.readString();
        loseCount1 = in.readInt();
        loseCount2 = in.readInt();
        tieCount1 = in.readInt();
        tieCount2 = in.readInt();
        rule = in.readString();
        timeLimit = in.readInt();
        description = in.readString();
        // Mirrors writeTypedList below; a null list is written as a -1 length and comes back as
        // null.
        matchRules = in.createTypedArrayList(MatchRuleEntity.CREATOR);
        chargingDesc = in.readString();
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. For example, an extra
     * writeInt after clubId with no matching read would make the constructor read those bytes as
     * userId1's string, and every later field would be misaligned. Add new fields at the same
     * position on both sides, and keep the int, double and string calls paired with the field
     * types.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(totalScore1);
        dest.writeString(totalScore2);
        dest.writeString(firstGameId);
        // writeStringList accepts a null list and records it so createStringArrayList can return
        // null.
        dest.writeStringList(relationGameIds);
        dest.writeString(clubId);
        dest.writeString(userId1);
        dest.writeString(userId2);
        dest.writeString(name1);
        dest.writeString(name2);
        dest.writeInt(gender1);
        dest.writeInt(gender2);
        dest.writeInt(isVip1);
        dest.writeInt(isVip2);
        dest.writeString(billiardSkillLevelDesc1);
        dest.writeString(billiardSkillLevelDesc2);
        dest.writeString(avatar1);
        dest.writeString(avatar2);
        dest.writeDouble(winPercent1);
        dest.writeDouble(winPercent2);
        dest.writeString(tableId);
        dest.writeString(winUserId);
        dest.writeString(loseUserId);
        dest.writeInt(winBilliardsCount);
        dest.writeDouble(score1);
        dest.writeDouble(score2);
        dest.writeInt(winCount1);
        dest.writeInt(winCount2);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeInt(status);
        dest.writeString(matchId);
        dest.writeString(gameId);
        dest.writeString(groupId);
        dest.writeString(userIdList);
        dest.writeString(matchName);
        dest.writeString(gameRecordId);
        dest.writeInt(isVirtual);
        dest.writeString(tempId);
        dest.writeString(tempEndTime);
        dest.writeString(tempBeginTime);
        dest.writeString(appointTime);
        dest.writeInt(tempStatus);
        dest.writeString(content);
        dest.writeString(clubName);
        dest.writeString(clubAddress);
        dest.writeString(clubProvinceCity);
        dest.writeString(clubProvince);
        dest.writeString(clubCountry);
        dest.writeDouble(lng);
        dest.writeDouble(lat);
        dest.writeString(telephone);
        dest.writeString(relationId);
        dest.writeDouble(amount);
        dest.writeDouble(clubIncome);
        dest.writeInt(matchType);
        dest.writeDouble(groupScore);
        dest.writeInt(bonus);
        dest.writeString(challengeTypeDesc);
        dest.writeString(operatorId);
        dest.writeInt(allGroupCount);
        dest.writeInt(virtualGroupCount);
        dest.writeInt(groupMemberCount);
        dest.writeInt(blockStatus);
        dest.writeInt(countdown);
        dest.writeString(groupName);
        dest.writeInt(confirmUserId1);
        dest.writeInt(confirmUserId2);
        dest.writeString(scanId);
        dest.writeString(qrcode);
        dest.writeString(userId);
        dest.writeString(letterId);
        dest.writeInt(allGroupFull);
        dest.writeInt(round);
        dest.writeString(prevGameId);
        dest.writeString(videoUrl);
        dest.writeString(videoName);
        dest.writeInt(loopPlayType);
        dest.writeString(ruleDesc);
        dest.writeInt(ruleType);
        // flags is passed through so the nested object sees the same write flags as this one.
        dest.writeParcelable(matchUser, flags);
        dest.writeString(tableName);
        dest.writeInt(videoType);
        dest.writeInt(tempGroupDelete);
        dest.writeInt(letterDelete);
        dest.writeInt(billiardAge1);
        dest.writeInt(billiardAge2);
        dest.writeString(billiardTypeName1);
        dest.writeString(billiardTypeName2);
        dest.writeInt(loseCount1);
        dest.writeInt(loseCount2);
        dest.writeInt(tieCount1);
        dest.writeInt(tieCount2);
        dest.writeString(rule);
        dest.writeInt(timeLimit);
        dest.writeString(description);
        // Each MatchRuleEntity is written through its own writeToParcel after a length prefix,
        // which createTypedArrayList reads back.
        dest.writeTypedList(matchRules);
        dest.writeString(chargingDesc);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to unparcel instances;
     * createFromParcel passes the Parcel to the protected constructor.
     */
    public static final Creator<MatchRatingEntity> CREATOR = new Creator<MatchRatingEntity>() {
        @Override
        public MatchRatingEntity createFromParcel(Parcel source) {
            return new MatchRatingEntity(source);
        }

        @Override
        public MatchRatingEntity[] newArray(int size) {
            return new MatchRatingEntity[size];
        }
    };
}
