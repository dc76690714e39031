/*
 * Holds a recommended user's id, profile details, VIP flag, relation code and skill description.
 */
package com.lanlador.my.social.entity;

public class RecommendUserEntity {

    public long userId;
    public String nickname;
    public int gender;
    public String avatar;
    public String address;
    public Integer isVip;

    public int relation;

    public String billiardSkillLevelDesc;
}
