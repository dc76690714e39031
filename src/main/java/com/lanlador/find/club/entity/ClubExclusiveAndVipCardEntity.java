package com.lanlador.find.club.entity;

/**
 * Data holder for an exclusive card's number, amount, discount and valid days, plus a VIP
 * discount.
 */
public class ClubExclusiveAndVipCardEntity {
    public String exclusiveCardNo;
    public double exclusiveCardAmount;
    public double exclusiveCardDiscount;
    public int validDays;
    public double vipDiscount;
}
