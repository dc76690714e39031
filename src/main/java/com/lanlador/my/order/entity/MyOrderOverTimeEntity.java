/*
 * Public-field data holder pairing a duration with a price and a discounted price.
 */
package com.lanlador.my.order.entity;

public class MyOrderOverTimeEntity {

    public int duration;
    public double price;
    public double discountPrice;
}
