/*
 * Holds a refund amount alongside a refund percentage and its display text.
 */
package com.lanlador.find.club.entity;

public class OrderRefundPercent {

    public double actualRefundAmount;
    public double refundPercent;
    public String refundPercentDesc;
}
