/*
 * Holds a head-to-head summary of two players in boxed fields that stay null when unset, plus the
 * list of MatchRatingEntity records between them.
 */
package com.lanlador.find.club.entity;

import java.util.ArrayList;

public class MatchRatingPkEntity {
    public Integer gender1;
    public Integer gender2;
    public Integer isVip1;
    public Integer isVip2;
    public String nickname1;
    public String avatar1;
    public String nickname2;
    public String avatar2;
    public String billiardSkillLevelDesc1;
    public String billiardSkillLevelDesc2;
    public Double winPercent1;
    public Double winPercent2;
    public String bothSidesRecord;
    public ArrayList<MatchRatingEntity> records;
}
