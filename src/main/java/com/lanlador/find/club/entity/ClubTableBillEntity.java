package com.lanlador.find.club.entity;

/**
 * Plain holder with no Parcelable support of its own.
 */
public class ClubTableBillEntity {
    public String clubId;
    public String clubName;
    public String tableId;
    public String gameId;
    public double amount;
    public int isSupportExclusive;
}
