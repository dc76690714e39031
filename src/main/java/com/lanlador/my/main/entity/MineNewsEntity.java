package com.lanlador.my.main.entity;

/**
 * 我的消息实体类
 *
 */
public class MineNewsEntity {

    public long id;//消息ID

    public String title;//标题

    public String content;//内容

    public String url;// 可以访问的url地址

    public String create_date;  //时间

    public String sendAuthor;// 发件人

    /**
     * Defaults to false, so a message counts as unread until set.
     */
    public boolean is_read;  // 是否已读

    public int type;

}
