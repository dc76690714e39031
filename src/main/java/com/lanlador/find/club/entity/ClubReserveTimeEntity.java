/*
 * Value holder filled in one step by its constructor with a reservation start time, its bookable
 * durations and a duration index; the list is stored as passed, not copied.
 */
package com.lanlador.find.club.entity;

import java.util.ArrayList;

public class ClubReserveTimeEntity {
    public  String beginTime;
    public  ArrayList<String> duration;//可预约的时长
    public  int beginDurationIndex ;//开始时间段所属的时长索引

    public ClubReserveTimeEntity(String beginTime, ArrayList<String> duration, int beginDurationIndex) {
        this.beginTime = beginTime;
        this.duration = duration;
        this.beginDurationIndex = beginDurationIndex;
    }
}
