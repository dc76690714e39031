package com.lanlador.my.main.entity.news;

/**
 * 账户信息
 */
public class UserAccountDetailEntity {
    /**
     * id is a String here, unlike the long ids in the other entities.
     */
    public String id;//ID
    
    public double money;//变化的钱数

    public String pmType;//变动方向  +-

    public String reason;//支出/收入方向

    public String changeType;//账号类型

    public String create_date;//时间
}
