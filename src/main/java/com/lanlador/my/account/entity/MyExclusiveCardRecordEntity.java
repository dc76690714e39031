/*
 * Plain data holder for one exclusive card record: amount, date text and remark.
 */
package com.lanlador.my.account.entity;

public class MyExclusiveCardRecordEntity {
     public double value;
     public String createDateDesc;
     public String remark;
}
