package com.lanlador.find.activities.oneyuan.entity;

/***
* @类说明   首页 活动 myOneInterest Dto Entity
 */


public class OneYuanEntity {

    public  String address;
    public  String beginTime;
    public  String logoPic;
    public  String content;
    public  String title;
}
