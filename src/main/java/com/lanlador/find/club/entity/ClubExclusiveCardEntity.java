package com.lanlador.find.club.entity;

/**
 * Holds an exclusive card balance together with a whole-number discount.
 */
public class ClubExclusiveCardEntity {
    public double balance;
    public int    discount;
}
