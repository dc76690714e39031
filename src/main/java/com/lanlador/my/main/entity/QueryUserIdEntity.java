package com.lanlador.my.main.entity;

/**
 * @Title QueryUserIdEntity.java
 * @Description 通过用户的手机号查询该用户的ID实体类
 *
 */
public class QueryUserIdEntity {
    public String nickname;
    /**
     * Stays 0 when the lookup result carries no userId.
     */
    public long userId;


}
