/*
 * Holds one order cancellation or refund record: amounts, status and escrow codes with their text,
 * and a breakdown by payment.
 */
package com.lanlador.find.club.entity;

import java.util.List;

public class OrderCancelDto {

    public Double actualRefundAmount;
    public String cancelDesc;
    public String createDate;
    public String refundNo;
    public String statusDesc;
    public int escrowType;
    public String escrowTypeDesc;
    public int status;
    public List<OrderCancelPaymentDto> orderCancelPaymentList;
}
