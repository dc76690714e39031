package com.lanlador.find.clubquiz.entity;

/**
 * auctionStatus here uses 0, 1 and 2, unlike the 0/1 auctionStatus in AuctionOtherStatusEntity.
 */
public class MyAuctionRecordEntity {
    public int sno;//期数
    public String winValue;//获拍球杆
    public int auctionStatus;// 竞拍结果 0待开拍，1:竞价中，2已结拍
    public int myState;// 我的竞价状态：0：未成功 ,1：成功,3流拍
    public int reuserState;//推荐人竞卖情况，0：未成功,1：成功
    public String remmValue;//推荐价格
}
