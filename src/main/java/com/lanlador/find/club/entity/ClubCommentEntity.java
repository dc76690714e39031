/*
 * Plain data holder for one club comment: author, text, star rating and date description.
 */
package com.lanlador.find.club.entity;

public class ClubCommentEntity {
    public int userId;
    public String nickname;
    public String avatar;
    public String content;
    public double starLevel;
    public String createDateDesc;
}
