/*
 * Three flags telling whether red packets, points and discount codes can be combined.
 */
package com.lanlador.find.store.entity;

public class GoodsPrivilegeTypeEntity {

    /**
     * 是否共用红包
     */
    public boolean isRedpicket;
    /**
     * 是否共用积分
     */
    public boolean isPoints;
    /**
     * 是否共用折扣码
     */
    public boolean isDiscountCode;

}
