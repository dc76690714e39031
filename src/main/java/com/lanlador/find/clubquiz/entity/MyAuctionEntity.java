/*
 * Holds an item's picture URL, its name and my bid value, all as plain strings.
 */
package com.lanlador.find.clubquiz.entity;

public class MyAuctionEntity {
    public String imgUrl;//球秆图片
    public String name;//球秆名称
    public String auctionValue;//我的竞价
}
