package com.lanlador.find.clubquiz.entity;

//竞拍状态
public class AcutionStatusEntity {
    public String auctionRecordId;//竞拍记录ID//竞价记录ID
    public String auctionValue;//有效竞价
    public String winValue;//获拍球杆

    //status:竞拍球杆状态(0:竞拍中，1:成功，3:流拍，4出价保留)
    // 结拍了status==1 才能请地址，收货地址
    public int status;
    /**
     * Shipping address, requested only once status is 1.
     */
    public String address;
    public int serviceStatus;//是否需要好友服务（0：否,1:是）
}
