package com.lanlador.find.club.entity;

import java.util.ArrayList;

/**
 * Groups a date and a remark with that date's list of time frames.
 */
public class ClubTimeFramesEntity{
    public  String date;
    public  String remark;
    public  ArrayList<ClubTimesEntity> timeframes;
}
