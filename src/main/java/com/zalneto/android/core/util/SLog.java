/*
 * Logging wrappers that write to Android's log under a fixed tag only when AppConfig.isShowLog is
 * set; otherwise every call does nothing.
 */
package com.zalneto.android.core.util;

import android.util.Log;

import com.zalneto.android.core.base.config.AppConfig;

public class SLog {

    public static void i(String msg) {
        if (AppConfig.isShowLog) {
            Log.i("sampleapp", msg);
        }
    }

    public static void d(String msg) {
        if (AppConfig.isShowLog) {
            Log.d("sampleapp", msg);
        }
    }

    public static void e(String msg) {
        if(AppConfig.isShowLog){
            Log.e("sampleapp", msg);
        }
    }

    /**
     * Takes a caller-given tag and logs at verbose level.
     */
    public static void d(String tag, String msg) {
        if (AppConfig.isShowLog) {
            Log.v(tag, msg);
        }
    }

}
