package com.lanlador.find.clubquiz.entity;

/**
 * Profile of a successful bidder, with plain public fields and no logic.
 */
public class AuctionSuccessPeoEntity {
    public long userId; //用户ID
    public String nickName; //用户昵称
    public String icon; // 用户头像ico
    public String sex;// 用户性别
    public int level;//用户等级
    public int tecLevel;//水平、技巧
    public String ballType;//常用球型
}
