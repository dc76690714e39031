package com.lanlador.info.entity;

import java.util.ArrayList;

/**
 *
 * @description 资讯--发布参数值对象
 *
 */
public class InfoPublishEntity {
    public String content;
    public ArrayList<InfoPicsEntity> infoPictures;
    public String videoUrl;
    public String videoId;

    /**
     * infoPictures starts as an empty list, so callers can add to it without a null check.
     */
    public InfoPublishEntity() {
        infoPictures = new ArrayList<InfoPicsEntity>();
    }

}
