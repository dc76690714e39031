package com.lanlador.my.main.entity;

/**
 * 积分记录: one record of the points list, the same fields as UserScoreEntity.
 */
public class UserPointEntity extends UserScoreEntity {
}
