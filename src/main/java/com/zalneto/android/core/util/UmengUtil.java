/*
 * Forwards event counts, with an optional label, to MobclickAgent only while
 * AppConfig.isUmengStatistics is true. Otherwise each call does nothing.
 */
package com.zalneto.android.core.util;

import android.content.Context;

import com.zalneto.android.core.base.config.AppConfig;
import com.umeng.analytics.MobclickAgent;

/**
 * 友盟统计封装类
 */
public class UmengUtil {

    /**
     * 统计事件触发次数
     */
    public static void onEvent(Context context, String eventId) {
        if (AppConfig.isUmengStatistics) {
            MobclickAgent.onEvent(context, eventId);
        }
    }

    /**
     * 统计事件触发次数，同时携带label标签参数进行统计，在友盟后台查看Label的统计值
     */
    public static void onEvent(Context context, String eventId, String label) {
        if (AppConfig.isUmengStatistics) {
            MobclickAgent.onEvent(context, eventId, label);
        }
    }
}
