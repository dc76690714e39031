package com.lanlador.info.entity;

/**
 *
 * @description 接收未读资讯数量
 *
 */
public class UnreadInfoCountEntity {
    //官方资讯未读数量
    public int officialInfoCount;
    //专访资讯未读数量
    public int interviewInfoCount;
    //（新）资讯资讯未读数量
    public int newsInfoCount;
    //用户发帖会员资讯未读数量
    public int userInfoCount;
    //推荐资讯未读数量
    public int recommendInfoCount;
    //关注资讯未读数量
    public int focusInfoCount;

}
