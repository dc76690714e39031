/*
 * Plain data holder that groups a date string with a list of photo details.
 */
package com.lanlador.find.spokenman.entity;

import com.lanlador.snooker.entity.PhotoDetail;

import java.util.ArrayList;

/**
 * 功能:相册
 */

public class AlbumEntity {
    public String date;
    public ArrayList<PhotoDetail> photoDetails;
}
