/*
 * Extends the parent preferences helper with access to two private preference files. City data is
 * read and written as string pairs in "city_info_shared", and everything in "user_info_shared" can
 * be wiped in one call.
 */
package com.lanlador.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceUtil extends com.zalneto.android.core.util.SharedPreferenceUtil {

    /**
     * @description 获取城市信息
     **/
    public static String getCityInfo(Context context, String key, String defValue) {
        String keyValue = defValue;
        // A null context skips the lookup, so the caller gets defValue back unchanged.
        if (context != null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("city_info_shared", Context.MODE_PRIVATE);
            keyValue = sharedPreferences.getString(key, defValue);
        }
        return keyValue;
    }

    /**
     * @description 存储城市信息
     **/
    public static void setCityInfo(Context context, String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("city_info_shared", Context.MODE_PRIVATE);
        // apply() writes to disk in the background, and the new value is visible to later reads at
        // once.
        sharedPreferences.edit().putString(key,value).apply();
    }

    /**
     * @description 清除用户信息
     **/
    public static void clearUserInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_info_shared", Context.MODE_PRIVATE);
        // clear() drops every key in that file, not only the keys written by this class.
        sharedPreferences.edit().clear().apply();
    }
}
