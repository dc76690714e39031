package com.lanlador.find.club.entity;

/**
 * Amounts are primitive doubles, so an unset value reads as 0.
 */
public class PaymentsEntity {
    public String paymentNo;//    流水号
    public int type;//    参考 PaymentMethod
    public double usedValue;//    原值
    public double equalValue;
}
