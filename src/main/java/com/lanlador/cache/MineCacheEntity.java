/*
 * Fields map one-to-one onto the columns of MineCacheEntity_Table; counts are int, c_totaltreasure
 * is double, and the rest are strings.
 */
package com.lanlador.cache;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 我的页面缓存信息
 */
public class MineCacheEntity extends BaseModel {
    /**
     * Every new instance starts with this same key, so all saves share one row unless tag is
     * changed.
     */
    public String tag="100";
    public String c_UserId;
    public int c_integral;     //剩余积分
    public String c_balance;//余额
    public String c_friendnum; //宝友数
    public String c_fannum; //粉丝数
    public String c_attentionsum; //关注数
    public String c_kgoldbalance;//我的k金
    public String c_vipcardcount;//我的会员
    public int c_topaytheorder;//待支付订单数量
    public int c_intheorder;//进行中订单数量
    public double c_totaltreasure;
    public int c_treasurequantitycount;
    public String c_membershiptime; //我的会员到期时间
}
