// Stand-in for Baidu Mobile Statistics' com.baidu.mobstat.StatService (mtj-sdk, not served). Nothing
// is sent: each call is written to the Android log under the tag "mobstat". a() and c(Context) are
// the SDK's obfuscated names as the app calls them.
package com.baidu.mobstat;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.Log;

public class StatService {
    static void log(String event, Object... values) {
        StringBuilder line = new StringBuilder(event);
        for (Object value : values) {
            line.append(' ').append(value);
        }
        Log.d("mobstat", line.toString());
    }

    public static void setAppKey(String key) {
        log("appKey", key);
    }

    public static void setAppChannel(String channel) {
        log("channel", channel);
    }

    /**
     * Every call is written to the log whatever this flag says; in the SDK this switches the SDK's
     * own debug logging.
     */
    public static void setDebugOn(boolean on) {
        log("debug", on);
    }

    public static void setSessionTimeOut(int seconds) {
        log("sessionTimeOut", seconds);
    }

    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy) {
        log("sendStrategy", strategy);
    }

    public static void a() {
        log("a");
    }

    public static void c(Context context) {
        log("c", context.getClass().getName());
    }

    public static void onResume(Context context) {
        log("resume", context.getClass().getName());
    }

    public static void onPause(Context context) {
        log("pause", context.getClass().getName());
    }

    public static void onResume(Fragment fragment) {
        log("resume", fragment.getClass().getName());
    }

    public static void onPause(Fragment fragment) {
        log("pause", fragment.getClass().getName());
    }

    public static void onPageStart(Context context, String page) {
        log("pageStart", page);
    }

    public static void onPageEnd(Context context, String page) {
        log("pageEnd", page);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event", eventId, label);
    }

    public static void onEvent(Context context, String eventId, String label, int count) {
        log("event", eventId, label, count);
    }

    public static void onEventStart(Context context, String eventId, String label) {
        log("eventStart", eventId, label);
    }

    public static void onEventEnd(Context context, String eventId, String label) {
        log("eventEnd", eventId, label);
    }
}
