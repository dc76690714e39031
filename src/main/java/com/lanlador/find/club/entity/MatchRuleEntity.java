/*
 * Carries one rule's name, description and image URL across Android Parcels; MatchRatingEntity
 * parcels its matchRules list through this class's CREATOR.
 */
package com.lanlador.find.club.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MatchRuleEntity implements Parcelable {

    public String name;
    public String description;
    public String imgUrl;

    public MatchRuleEntity() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them, so a change on one side must
     * be mirrored on the other.
     */
    protected MatchRuleEntity(Parcel in) {
        name = in.readString();
        description = in.readString();
        imgUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(imgUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchRuleEntity> CREATOR = new Creator<MatchRuleEntity>() {
        @Override
        public MatchRuleEntity createFromParcel(Parcel source) {
            return new MatchRuleEntity(source);
        }

        @Override
        public MatchRuleEntity[] newArray(int size) {
            return new MatchRuleEntity[size];
        }
    };
}
