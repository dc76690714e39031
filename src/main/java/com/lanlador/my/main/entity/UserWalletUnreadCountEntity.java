package com.lanlador.my.main.entity;

/**
 * 钱包各项未读记录数
 */
public class UserWalletUnreadCountEntity {
    //K金
    public int kgoldCount;
    //余额
    public int cashCount;
    //专属卡
    public int exclusiveCardCount;
    //会员
    public int vipCount;
    //积分
    public int integralCount;

    /**
     * 未读记录总数
     */
    public int getTotalCount() {
        return kgoldCount + cashCount + exclusiveCardCount + vipCount + integralCount;
    }
}
