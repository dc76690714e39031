/*
 * Plain data holder for a cart item's gift: met flag, description, image URL.
 */
package com.lanlador.find.store.entity;

/**
 * Description: 商品赠品信息
 */
public class ShoppingCarGiveExclusiveEntity {

    /**
     * 是否满足
     */
    public int isMeets;

    /**
     * 描述
     */
    public String description;

    public String imgUrl;

}
