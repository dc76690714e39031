/*
 * Carries a promotion code's discount ratio in a double named money.
 */
package com.lanlador.find.store.entity;

public class GoodsPromotionCodeEntity {
    /**
     * 优惠比例
     */
    public double money;

}
