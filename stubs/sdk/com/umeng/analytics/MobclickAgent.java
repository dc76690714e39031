// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (Umeng analytics, not served). Nothing is
// sent: each call is written to the Android log under the tag "umeng".
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    /**
     * Only E_UM_NORMAL exists here, while the library's EScenarioType also has a game scenario.
     */
    public enum EScenarioType {
        E_UM_NORMAL
    }

    private static void log(String line) {
        Log.d("umeng", line);
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        log("scenario " + type);
    }

    public static void openActivityDurationTrack(boolean track) {
        log("activityDurationTrack " + track);
    }

    public static void setDebugMode(boolean debug) {
        log("debug " + debug);
    }

    public static void updateOnlineConfig(Context context) {
        log("updateOnlineConfig");
    }

    public static void onResume(Context context) {
        log("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        log("pause " + context.getClass().getName());
    }

    public static void onPageStart(String page) {
        log("pageStart " + page);
    }

    public static void onPageEnd(String page) {
        log("pageEnd " + page);
    }

    public static void onEvent(Context context, String eventId) {
        log("event " + eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        log("event " + eventId + " " + label);
    }
}
