/*
 * Holds a user's profile: ids, nickname, gender, billiard type and level, grade, avatar, VIP flag,
 * address and relation code.
 */
package com.lanlador.my.social.entity;

public class UserInfoEntity {
    public String id;
    public long userId;
    public String nickname;
    public int gender;
    public int billiardTypeId;
    public int billiardSkillLevel;
    public String billiardSkillLevelDesc;
    public int grade;
    public String avatar;
    public int isVip;
    public String address;

    public int relation;
}
