/*
 * Holds a points count and the money those points exchange for.
 */
package com.lanlador.find.store.entity;

public class GoodsPointsEntity {
    /**
     * 积分数
     */
    public long points;
    /**
     * 积分兑换金额
     */
    public double points_money;

}
