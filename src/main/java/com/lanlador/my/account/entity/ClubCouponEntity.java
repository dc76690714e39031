/*
 * Plain data holder for a club coupon: id, validity, club, text, type name, status and discount.
 */
package com.lanlador.my.account.entity;

/**
 * 场馆优惠券
 */

public class ClubCouponEntity {
    public String couponId;
    public String validDate;
    public String clubName;
    public String description;
    public String couponTypeName;
    public int status;
    public double discount;
}
