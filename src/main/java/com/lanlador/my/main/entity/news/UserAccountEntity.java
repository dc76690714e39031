package com.lanlador.my.main.entity.news;

/**
 * @Title UserAccountEntity.java
 * @Description 用户账户实体类
 */

public class UserAccountEntity {
    /**
     * Balance is a double, so amounts are not exact decimals.
     */
    public double balance;
    public double auctionRestore;//竞拍恢复台球币
}
