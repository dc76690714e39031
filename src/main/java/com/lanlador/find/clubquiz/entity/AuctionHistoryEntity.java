package com.lanlador.find.clubquiz.entity;

/**
 * One past round. myState uses 0, 1 and 3; reuserState uses 0 and 1.
 */
public class AuctionHistoryEntity {
    public int sno;//期数
    public String winValue;//获拍球杆
    public int myState;// 我的竞价状态：0：未成功 ,1：成功,3流拍
    public int reuserState;//推荐人竞卖情况，0：未成功,1：成功
    public int successNum;//成功推荐人数
}
