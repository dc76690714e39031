/*
 * Plain record of one video: id, cover image URL and type.
 */
package com.lanlador.fight.entity;

public class MatchRatingVideoEntity {
    public String coverImgUrl;
    public String id;
    public String videoType;
}
