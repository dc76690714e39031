/*
 * Holds one album's creation date string and its list of pictures.
 */
package com.lanlador.my.social.entity;

import java.util.ArrayList;

public class AlbumEntity {
    public String createDate;
    public ArrayList<AlbumPictureEntity> pictures;
}
