/*
 * Carries one comment or reply notice: who sent it, its text, its kind, and the item and latest
 * content it refers to.
 */
package com.lanlador.my.main.entity;

public class MineMessageEntity {
    //用户ID
    public long sourceUserId;
    public String sourceNickName;
    public String sourceIcon;
    public String content;

    //0:评论 1:回复
    public int msgType;
    public long infoId;
    //最新评论或回复的内容
    public String infoContent;
    //最新评论或回复的图片
    public String infoPic;

    public String createTime;
}
