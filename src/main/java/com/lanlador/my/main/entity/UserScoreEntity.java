package com.lanlador.my.main.entity;

/**
 * @Title UserScoreEntity.java
 * @Description 积分实体类
 */

public class UserScoreEntity {
    /**
     * The date is kept as the raw string; this class does no parsing.
     */
    public String create_date;
    public int score;
    public String org;
}
