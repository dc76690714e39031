package com.lanlador.my.personal.entity;

/**
 * 喜欢的球星
 */
public class BilliardStarAndHobbyEntity {
    public String id;// 球星ID
    public String name;// 球星名称
    /**
     * Only 1 highlights the star in BilliardStarAndHobbyAdapter; other values render grey.
     */
    public int isLike;// 是否是用户喜欢的HOBBY(1:是，0:否)
}
