/*
 * Plain record of one bonus entry: amount, date, remark and status.
 */
package com.lanlador.fight.entity;

public class MatchRatingBonusRecordEntity {
    public double amount;
    public String date;
    public String remark;
    public int status;
}
