package com.zalneto.android.core.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import java.util.UUID;

/**
 * 应用信息
 */
public class AppUtil {

    /**
     * Meta-data key in the manifest that names the market the app was published to.
     */
    private static final String CHANNEL_META_KEY = "UMENG_CHANNEL";

    /**
     * 是否在主线程
     */
    public static boolean isMain() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * 应用市场渠道, the manifest meta-data UMENG_CHANNEL; null when it is not set.
     */
    public static String getAppMeteData(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null || metaData.get(CHANNEL_META_KEY) == null ? null : String.valueOf(metaData.get(CHANNEL_META_KEY));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 是否安装了某个应用
     */
    public static boolean isPackageAvilible(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 设备标识: a UUID made from the build properties, the same on every call on one device and
     * needing no permission.
     */
    public static String getUniquePsuedoID() {
        String devIDShort = "35" + Build.BOARD.length() % 10 + Build.BRAND.length() % 10
                + Build.DEVICE.length() % 10 + Build.MANUFACTURER.length() % 10
                + Build.MODEL.length() % 10 + Build.PRODUCT.length() % 10;
        return new UUID(devIDShort.hashCode(), (Build.FINGERPRINT + Build.HARDWARE).hashCode()).toString();
    }
}
