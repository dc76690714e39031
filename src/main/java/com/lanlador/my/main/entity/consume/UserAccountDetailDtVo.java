/*
 * Describes one account change: the amount, the resulting balance, the direction sign, the change
 * type, the reason and the trade number.
 */
package com.lanlador.my.main.entity.consume;

/**
 * 账变信息
 */
public class UserAccountDetailDtVo {
    /**
     *  变化的钱数
     */
    public double money;
    /**
     *  余额
     */
    public double balance;
    /**
     *  变动方向  +-
     */
    public String pmType;
    /**
     *  账变类型
     */
    public String changeTypeText;
    /**
     * 支出/收入方向
     */
    public String reason;
    /**
     * 转账单号
     */
    public String tradeNo;

    public String create_date;
}
