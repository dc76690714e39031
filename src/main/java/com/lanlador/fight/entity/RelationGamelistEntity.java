/*
 * Describes one game between two players, with each side's id, name, avatar, score and win count
 * in fields ending in 1 or 2, plus timing, club, table, match and status data. The only declared
 * constructor reads from a Parcel, and writeToParcel writes the same twenty-one fields in the same
 * order, which lets the record travel between Android components.
 */
package com.lanlador.fight.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RelationGamelistEntity implements Parcelable {
    public double amount;
    public String avatar1;
    public String avatar2;
    public String beginTime;
    /**
     * blockStatus 2成功，1失败
     */
    public int blockStatus;
    public String clubId;
    public String endTime;
    public String gameId;
    public String matchId;
    public int matchType;
    public String name1;
    public String name2;
    public double score1;
    public double score2;
    public int status;
    public String tableId;
    public String userId1;
    public String userId2;
    public int winCount1;
    public int winCount2;
    public String winUserId;

    /**
     * Field order here follows the declaration order and must match writeToParcel position by
     * position, including the types: blockStatus, matchType, status and the win counts are ints,
     * while amount and the scores are doubles.
     */
    protected RelationGamelistEntity(Parcel in) {
        amount = in.readDouble();
        avatar1 = in.readString();
        avatar2 = in.readString();
        beginTime = in.readString();
        blockStatus = in.readInt();
        clubId = in.readString();
        endTime = in.readString();
        gameId = in.readString();
        matchId = in.readString();
        matchType = in.readInt();
        name1 = in.readString();
        name2 = in.readString();
        score1 = in.readDouble();
        score2 = in.readDouble();
        status = in.readInt();
        tableId = in.readString();
        userId1 = in.readString();
        userId2 = in.readString();
        winCount1 = in.readInt();
        winCount2 = in.readInt();
        winUserId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any new field must be written and read at the same position on both sides, or every
        // following value is misread.
        dest.writeDouble(amount);
        dest.writeString(avatar1);
        dest.writeString(avatar2);
        dest.writeString(beginTime);
        dest.writeInt(blockStatus);
        dest.writeString(clubId);
        dest.writeString(endTime);
        dest.writeString(gameId);
        dest.writeString(matchId);
        dest.writeInt(matchType);
        dest.writeString(name1);
        dest.writeString(name2);
        dest.writeDouble(score1);
        dest.writeDouble(score2);
        dest.writeInt(status);
        dest.writeString(tableId);
        dest.writeString(userId1);
        dest.writeString(userId2);
        dest.writeInt(winCount1);
        dest.writeInt(winCount2);
        dest.writeString(winUserId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild single objects and arrays from a Parcel.
     */
    public static final Creator<RelationGamelistEntity> CREATOR = new Creator<RelationGamelistEntity>() {
        @Override
        public RelationGamelistEntity createFromParcel(Parcel in) {
            return new RelationGamelistEntity(in);
        }

        @Override
        public RelationGamelistEntity[] newArray(int size) {
            return new RelationGamelistEntity[size];
        }
    };
}
