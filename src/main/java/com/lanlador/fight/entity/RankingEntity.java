/*
 * Holds a ranking and its change, and passes both through a Parcel as two ints.
 */
package com.lanlador.fight.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class RankingEntity implements Parcelable {
    public int rankChange;
    public int ranking;

    /**
     * Reads rankChange and then ranking, the same order writeToParcel uses; swapping one side
     * alone would exchange the two values.
     */
    protected RankingEntity(Parcel in) {
        rankChange = in.readInt();
        ranking = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rankChange);
        dest.writeInt(ranking);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android rebuild the object from a Parcel.
     */
    public static final Creator<RankingEntity> CREATOR = new Creator<RankingEntity>() {
        @Override
        public RankingEntity createFromParcel(Parcel in) {
            return new RankingEntity(in);
        }

        @Override
        public RankingEntity[] newArray(int size) {
            return new RankingEntity[size];
        }
    };
}
