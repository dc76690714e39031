/*
 * Wraps three private SharedPreferences files behind typed get and set overloads: the plain pair
 * uses the app file, getUserInfo and setUserInfo use the user file, and isHint and hint use the
 * hint file. The same key in two files names two separate values. Each write goes through apply,
 * so readers in the process see it at once while the disk write happens in the background.
 */
package com.zalneto.android.core.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储: app settings in app_info_shared, user data in user_info_shared (wiped on logout),
 * one-time hints in hint_info_shared. Setting a String to null removes the key.
 */
public class SharedPreferenceUtil {

    private static final String APP_FILE = "app_info_shared";
    private static final String USER_FILE = "user_info_shared";
    private static final String HINT_FILE = "hint_info_shared";

    private static SharedPreferences getShared(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    /**
     * Reading a key stored under another type throws ClassCastException, so each key must be read
     * with the overload of the type that wrote it.
     */
    public static String get(Context context, String key, String defValue) {
        return getShared(context, APP_FILE).getString(key, defValue);
    }

    public static boolean get(Context context, String key, boolean defValue) {
        return getShared(context, APP_FILE).getBoolean(key, defValue);
    }

    public static int get(Context context, String key, int defValue) {
        return getShared(context, APP_FILE).getInt(key, defValue);
    }

    /**
     * The literal type picks the overload: get(context, key, 5) reads an int and get(context, key,
     * 5L) reads a long. A value set as an int and then read with a long default throws.
     */
    public static long get(Context context, String key, long defValue) {
        return getShared(context, APP_FILE).getLong(key, defValue);
    }

    public static void set(Context context, String key, String value) {
        getShared(context, APP_FILE).edit().putString(key, value).apply();
    }

    public static void set(Context context, String key, boolean value) {
        getShared(context, APP_FILE).edit().putBoolean(key, value).apply();
    }

    public static void set(Context context, String key, int value) {
        getShared(context, APP_FILE).edit().putInt(key, value).apply();
    }

    public static void set(Context context, String key, long value) {
        getShared(context, APP_FILE).edit().putLong(key, value).apply();
    }

    public static String getUserInfo(Context context, String key, String defValue) {
        return getShared(context, USER_FILE).getString(key, defValue);
    }

    public static boolean getUserInfo(Context context, String key, boolean defValue) {
        return getShared(context, USER_FILE).getBoolean(key, defValue);
    }

    public static void setUserInfo(Context context, String key, String value) {
        getShared(context, USER_FILE).edit().putString(key, value).apply();
    }

    public static void setUserInfo(Context context, String key, boolean value) {
        getShared(context, USER_FILE).edit().putBoolean(key, value).apply();
    }

    /**
     * 是否需要显示提示: true until hint(context, key, false) records it as shown.
     */
    public static boolean isHint(Context context, String key) {
        // A missing key reads as true, so every hint starts out due.
        return getShared(context, HINT_FILE).getBoolean(key, true);
    }

    public static void hint(Context context, String key, boolean isHint) {
        getShared(context, HINT_FILE).edit().putBoolean(key, isHint).apply();
    }
}
