package com.lanlador.my.main.entity;

/**
 * 会员资料
 */
public class MemberInfoEntity {
    /**
     * 用户id
     */
    public long userId;

    /**
     * 昵称
     */
    public String nickName;

    /**
     * 头像
     */
    public String icon;

    /**
     * 游标
     */
    public int level;

    /**
     * 个人签名
     */
    public String description;

    /**
     * 撞球技术等级
     */
    public int tecLevel = 0 ;

    /**
     * 关系
     */
    public  int relation;

    /**
     * 性别  -1 未设置/保密  0女 1男
     */
    public int sex = -1;

    /**
     * Unlike sex and tecLevel, ballType and jid have no default, so they stay null when not set.
     */
    public String ballType;
    public String jid;
}
