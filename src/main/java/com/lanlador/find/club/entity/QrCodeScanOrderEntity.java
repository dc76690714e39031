package com.lanlador.find.club.entity;

public class QrCodeScanOrderEntity {

    /**
     * The fields below are filled only when gatheringCode is 2. Otherwise they keep 0 or null.
     */
    public int gatheringCode;
    public int clubId;//	门店ID，gatheringCode=2获取
    public String clubName;//	门店名称，gatheringCode=2获取
    public double tableAmount;//	台费金额，gatheringCode=2获取
    public double discountTableAmount;//	台费优惠金额,不保留两位小数，gatheringCode=2获取
    public double drinksAmount;//	饮料费总额: 取决于商品Type=3的总价，gatheringCode=2获取
    public int isHaveExclusiveCard;//	标识有门店专属卡 0：没有 1：有,  gatheringCode=2获取

}
