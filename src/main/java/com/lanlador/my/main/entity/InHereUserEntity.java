package com.lanlador.my.main.entity;

/**
 * 在店会员
 */
public class InHereUserEntity {
    /**
     * 用户ID
     */
    public long userId;
    /**
     * 头像
     */
    public String pic;
    /**
     * 昵称
     */
    public String nickName;
    /**
     *用户类型
     */
    public int grade;
    /**
     * 技术等级
     */
    public int tecLevel;
    /**
     * c友关系 0陌生人1关注2看挂,3桌友申请中,4桌友已拒绝,5桌友
     */
    public int relation;
    /**
     * 性别 0 -男   1 - 女   2 - 未设置
     */
    public String sex;
    /**
     * 球风
     */
    public String ballType;
    /**
     * 个性签名
     */
    public String description;
}
