/*
 * Plain data holder for one comment on an information post: the comment text plus the commenter's
 * profile fields shown beside it.
 */
package com.lanlador.snooker.entity;

public class InfoCommentEntity {
    public long id;
    public String content;
    public long userId;
    public String createDate;
    public String icon;// :评论者头像,
    public String nickName;// :评论者昵称,
    public String sex;// :评论者性别,
    public int tecLevel;// :评论者球技等级,
    public String ballType;// :评论者球技球种
    public int grade;//会员等级
}
