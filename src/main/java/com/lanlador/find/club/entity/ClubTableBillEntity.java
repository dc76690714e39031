package com.lanlador.find.club.entity;

import java.io.Serializable;

/**
 * Plain holder with no Parcelable support of its own: it is Serializable, so ClubTableEntity can
 * parcel its tableBills with writeList.
 */
public class ClubTableBillEntity implements Serializable {
    public String clubId;
    public String clubName;
    public String tableId;
    public String gameId;
    public double amount;
    public int isSupportExclusive;
}
