/*
 * One row of the local video picker: playable path, cover image path, formatted size and duration
 * text.
 */
package com.lanlador.snooker.entity.news;

public class LocalVideoEntity {
    public String videoPath;
    public String videoCoverPath;
    public String size;
    public String time;
}
