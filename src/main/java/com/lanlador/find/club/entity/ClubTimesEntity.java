/*
 * Begin and end time pair, created either empty or in one step through the two-argument
 * constructor.
 */
package com.lanlador.find.club.entity;

public class ClubTimesEntity {
    public String beginTime;
    public String endTime;

    public ClubTimesEntity() {
    }

    public ClubTimesEntity(String beginTime, String endTime) {
        this.beginTime = beginTime;
        this.endTime = endTime;
    }
}
