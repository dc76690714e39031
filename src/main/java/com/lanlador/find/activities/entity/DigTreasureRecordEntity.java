/*
 * Public-field record of one dig-treasure entry: the user's id, nickname, avatar, gender, VIP
 * value and level; the x, y position; the time; the club name; and the treasure's id, image,
 * description and amount.
 */
package com.lanlador.find.activities.entity;

public class DigTreasureRecordEntity {

    /**
     * x : 9
     * treasureId : 159841696972734464
     * createDate : 2017-10-26 09:43:23
     * isVip : 0
     * y : 3
     * treasureDesc : 多张宝藏
     * billiardSkillLevelDesc : 9
     * gender : 1
     */

    public int x;
    public String treasureId;
    public String avatar;
    public String nickname;
    public String userId;
    public String createDate;
    public int isVip;
    public int y;
    public String treasureImgUrl;
    public String treasureDesc;
    public String clubName;
    public String billiardSkillLevelDesc;   //等分值
    public int gender;

    public double amount;
}
