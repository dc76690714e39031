/*
 * Holds an order's free amount, payable amount, a description and a list of broadcast strings.
 */
package com.lanlador.find.club.entity;

import java.util.ArrayList;

public class OrderFreeEntity {

    public ArrayList<String> broadcasts;
    public double amountFree;
    public double amountPay;
    public String description;
}
