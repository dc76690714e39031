/*
 * Plain holder for one chat message's status, type, direction, text, time, file, voice and
 * image-size fields, with no logic.
 */
package com.lanlador.my.im.entity;

public class IMMessageEntity {

    public int messageStatus;

    public int messageType;

    public int messageDirection;

    public int chatType ;

    public String message ;

    public String messageTime ;

    public String msgTitle;

    public String messageFileURL ;

    public String messageFilePath ;

    public String voiceLength ;

    public String imageWidth;

    public String imageHeight;
}
