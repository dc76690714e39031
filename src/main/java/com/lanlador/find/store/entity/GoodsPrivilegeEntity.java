package com.lanlador.find.store.entity;

/**
 * des:特权实体类
 **/
public class GoodsPrivilegeEntity {

    /**
     * Plain data holder. The remark values are listed in the comment below.
     */
    public String desc;
    //1-会员 2-代理
    public String remark;
    //优惠金额（旧版订单详情）
    public double amount;

}
