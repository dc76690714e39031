/*
 * Holds a goods item's delivery time limit and after-sales explanation text.
 */
package com.lanlador.find.store.entity;

public class GoodsDeliveryEntity {
    /**
     * 发货时限
     */
    public String deliveryTime;

    /**
     * 售后说明
     */
    public String serviceExplain;

}
