/*
 * Holds one banner slide's image URL, title, target payload and type code.
 */
package com.lanlador.publics.banner.entity;

public class BannerEntity {
    public String imgUrl;
    public String title;
    public String obj;
    public String type;
}
