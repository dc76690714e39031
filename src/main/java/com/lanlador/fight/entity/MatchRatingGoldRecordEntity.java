/*
 * Plain record of one user's gold entry: profile fields, skill level text, description, type, vid
 * and videoType.
 */
package com.lanlador.fight.entity;

public class MatchRatingGoldRecordEntity {
    public String avatar;
    public String billiardSkillLevelDesc;
    public String description;
    public int gender;
    public int isVip;
    public String nickname;
    public int type;
    public String userId;
    public String vid;
    public String videoType;

}
