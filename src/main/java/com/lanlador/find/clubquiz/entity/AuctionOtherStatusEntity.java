package com.lanlador.find.clubquiz.entity;

/**
 * One friend's bid. The adapter reads auctionStatus first, then status, then recommServiceStatus.
 */
public class AuctionOtherStatusEntity {
    public long auctionRecordId;//竞拍记录ID
    public String nickName;// 推荐人
    public String auctionValue;//拍卖价格
    public String create_date;//拍卖时间
    public int auctionStatus;//竞拍状态（0：未结拍，1结拍）
    public int status;//竞拍情况  0 未成功,1 成功,3 流拍
    public String address;//收货地址
    public int serviceStatus;//是否需要好友服务（0：否,1:是）
    public int recommServiceStatus;//是否提交好友服务（0：否,1:是）;

}
