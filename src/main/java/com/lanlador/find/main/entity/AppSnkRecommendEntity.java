/*
 * Holds one recommended or nearby club as read by RecommendClubAdapter: the image and its size,
 * name, prices, distance, id, and two flags where 1 means yes.
 */
package com.lanlador.find.main.entity;

/**
 * 功能:俱乐部推荐或者附近俱乐部实体类
 * 项目名称：snooker
 */
public class AppSnkRecommendEntity {

    public String imgUrl;

    public int imgWidth;

    public int imgHeight;

    public String name;

    public double price;

    public double discountPrice;

    public double distance;

    public int isSupportReserve;//1.支持

    public String id;//俱乐部id

    public int isSupportDigtreasure;
}
