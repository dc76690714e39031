/*
 * One tracking step of a shipment, a time string and its status text, shown as a row by
 * ProductLogisticsDetailsAdapter.
 */
package com.lanlador.find.activities.entity;

public class ProductLogisticsDataEntity {
    /**
     * time : 2017-11-11 11:19:00
     * context : 朝阳市|菜鸟网络已于2017-11-11 11:19:00 发货，货物由[朝阳市],即将发往[北票市]朝阳公司营业部
     */

    public String time;
    public String context;
}
