/*
 * Pairs a refund value with the integer payment type it applies to.
 */
package com.lanlador.find.club.entity;

public class OrderCancelPaymentDto {

    public Double refundUsedValue;
    public int paymentType;
}
