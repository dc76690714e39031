/*
 * Plain data for one recommended app: link, title and picture.
 */
package com.lanlador.my.setting.entity;

/** 推荐应用 */
public class RecommendAppEntity{
    public String hrefUrl,title,titlePic;
}
