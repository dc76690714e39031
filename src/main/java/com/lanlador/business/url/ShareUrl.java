/*
 * Holds the addresses of the pages opened when content is shared; most end in a parameter name and
 * "=", and the caller appends the shared item's id. shareChat alone holds no host: it starts with
 * "/" and follows a host the caller supplies, while activityShareSuccess is built on
 * AppConfig.IP_M instead of IP_STATIC.
 */
package com.lanlador.business.url;

import com.zalneto.android.core.base.config.AppConfig;

/**
 * Its first four fields are not final, so code can replace them at run time; the rest are fixed
 * once the class loads.
 */
public class ShareUrl {

    /**
     * 分享球技讯
     */
    public static String snookerDetail = AppConfig.IP_STATIC + "HB/UserApp/infoShare.html?infoId=";

    /**
     * 分享活动
     */
    public static String shareActivity = AppConfig.IP_STATIC + "HB/UserApp/activeShare.html?actId=";

    /**
     * 分享球房
     */
    public static String shareClub = AppConfig.IP_STATIC + "HB/UserApp/fenxqiug.html?id=";

    /**
     * 分享球台
     */
    public static String shareEquipment = AppConfig.IP_STATIC + "HB/UserApp/equipInfor.html?proid=";

    /**
     * 分享订单
     */
    public static final String orderShare = AppConfig.IP_STATIC + "HB/UserApp/inviteFri_Map.html?orderNum=";

    /**
     * 分享挖金豆
     */
    public static final String digTreasure = AppConfig.IP_STATIC + "HB/UserApp/treasureShare6.9.0.html?trId=";

    /**
     * 分享球友圈动态, a path for Url.IP + shareChat + infoId
     */
    public static final String shareChat = "/HB/UserApp/infoShare.html?infoId=";

    /**
     * 应用下载
     */
    public static final String shareAppDownloadUrl = AppConfig.IP_STATIC + "HB/UserApp/download.html";

    /**
     * 球具店秒抢
     */
    public static final String goodsStore = AppConfig.IP_STATIC + "HB/UserApp/goodsStore.html";

    /**
     * 分享成功
     */
    public static final String activityShareSuccess = AppConfig.IP_M+"activity/17snkmemberday/received.html";
}
