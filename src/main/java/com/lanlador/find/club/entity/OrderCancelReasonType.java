/*
 * Groups cancel reasons and refund reasons into two lists, each item carrying one text field.
 */
package com.lanlador.find.club.entity;

import java.util.List;

public class OrderCancelReasonType {

    public List<CancelBean> cancel;
    public List<RefundBean> refund;

    public static class CancelBean {
        public String cancelDesc;
    }

    public static class RefundBean {
        public String refundDesc;
    }
}
