/*
 * Public-field data holder: a status, a count, two amounts and a share URL.
 */
package com.lanlador.my.order.entity;

public class ExclusiveShareEntity {

    public int status;
    public int count;
    public double money;
    public String shareUrl;
    public double giftAmount;
}
