package com.lanlador.info.entity;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 *
 * @description 资讯--最新的资讯ID
 *
 */
public class BestNewInfoIdEntity extends BaseModel {
    //用户ID
    public String userId;
    //积分任务需要查看的“关注”资讯ID
    public String focusInfoId;

    //“官方”栏目中，最新的一条资讯ID
    public String officialInfoId;

    //“资讯”栏目中，最新的一条资讯ID
    public String newsInfoId;

    //“专访”栏目中，最新的一条资讯ID
    public String interviewInfoId;

    //“用户”栏目中，最新的一条资讯ID
    public String userInfoId;

    //推荐栏目资讯刷新日期（天）
    public String recommendRefreshDate;
}
