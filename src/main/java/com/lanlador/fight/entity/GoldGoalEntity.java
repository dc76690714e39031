/*
 * Carries one record of a bonus amount, creation date, description, game and game-record ids, a
 * report-time text and a video duration, and lets Android move it between components by flattening
 * it into a Parcel and rebuilding it through CREATOR.
 */
package com.lanlador.fight.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class GoldGoalEntity implements Parcelable {
    public double bonus;
    public String createDate;
    public String description;
    public String gameId;
    public String gameRecordId;
    public String reportTimeDesc;
    public double videoDuration;


    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing either order alone
     * would shift every later value into the wrong field.
     */
    protected GoldGoalEntity(Parcel in) {
        bonus = in.readDouble();
        createDate = in.readString();
        description = in.readString();
        gameId = in.readString();
        gameRecordId = in.readString();
        reportTimeDesc = in.readString();
        videoDuration = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(bonus);
        dest.writeString(createDate);
        dest.writeString(description);
        dest.writeString(gameId);
        dest.writeString(gameRecordId);
        dest.writeString(reportTimeDesc);
        dest.writeDouble(videoDuration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GoldGoalEntity> CREATOR = new Creator<GoldGoalEntity>() {
        @Override
        public GoldGoalEntity createFromParcel(Parcel in) {
            return new GoldGoalEntity(in);
        }

        @Override
        public GoldGoalEntity[] newArray(int size) {
            return new GoldGoalEntity[size];
        }
    };
}
