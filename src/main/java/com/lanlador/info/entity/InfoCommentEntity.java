package com.lanlador.info.entity;

/**
 *  资讯 评论实体
 *
 */
public class InfoCommentEntity {
    public String id;
    //用户ID。Pattern：32BIT字串。[Repository:EUser]
    public String userId;
    //是否是会员
    public Integer isVip;
    //昵称。[Repository:EUserProfile.nickname].若没有必须设置成默认值
    public String nickname;
    //发帖人昵称 图标地址（资讯、专访的 图片 不带头像）
    public String avatar;
    public int gender;
    public String billiardSkillLevelDesc;
    //内容。Pattern：500位字串
    public String content;
    //格式：yyyy.M.d hh:mm
    public String createDateDesc;
}
