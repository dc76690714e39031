/*
 * Holds a billiard skill level, type name, share title and rating pictures.
 */
package com.lanlador.my.social.entity;

import java.util.ArrayList;

public class LevelEntity {
    public int billiardSkillLevel;
    public String billiardTypeName;

    public String shareTitle;
    public ArrayList<String> ratingPersonPic;
}
