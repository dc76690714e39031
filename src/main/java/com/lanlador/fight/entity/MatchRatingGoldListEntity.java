/*
 * Groups the gold records that share one date string.
 */
package com.lanlador.fight.entity;

import java.util.ArrayList;

public class MatchRatingGoldListEntity {
    public String date;
    public ArrayList<MatchRatingGoldRecordEntity> goldRecords;
}
