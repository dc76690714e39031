/*
 * Holds a reservation date string and the short label shown for it.
 */
package com.lanlador.find.club.entity;

public class ClubReserveDateEntity {
    public String date;//2017-01-02
    public String dateDesc;//今天
}
