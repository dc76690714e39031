package com.lanlador.info.entity;

/**
 *
 * @description 资讯跳转消息广播数据载体
 *
 */
public class InitRoutingHop {
    //tab索引：-1（隐藏资讯），0(无导航栏)，1（只有一个默认导航），2（有二个默认导航），3（有二个默认导航和推荐导航），默认1
    public int tabIndex;
    //路由参数:infoDetail、shareInfoDetail、videoPlay;
    public String route;
    //俱乐部ID
    public String clubId;
    /**
     * This field stays null when the sender leaves it unset.
     */
    public String userId;
}
