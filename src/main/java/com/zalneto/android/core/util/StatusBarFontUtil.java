/*
 * Switches status bar icons between dark and light by trying three mechanisms in turn. The first
 * is MIUI's extra window flag and the second is Flyme's private LayoutParams field, both reached
 * through reflection; the third is the Android 6.0 system UI flag. setStatusBarMode returns the
 * code of the first one that succeeds, and setLightMode later reapplies dark icons from that code
 * without probing again.
 */
package com.zalneto.android.core.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 状态栏字体颜色: dark icons on a light status bar. MIUI (1) and Flyme (2) have their own window
 * flags; Android 6.0 and later (3) the system flag. -1 means none of them works here.
 */
public class StatusBarFontUtil {

    public static final int TYPE_NONE = -1;
    public static final int TYPE_MIUI = 1;
    public static final int TYPE_FLYME = 2;
    public static final int TYPE_ANDROID_M = 3;

    /**
     * 检测并设置状态栏字体: tries MIUI, Flyme, then Android 6.0; the type that worked is returned,
     * to be stored and replayed through setLightMode.
     */
    public static int setStatusBarMode(Activity activity, boolean dark) {
        if (setMIUIStatusBarLightMode(activity, dark)) {
            return TYPE_MIUI;
        }
        // Reached only when the MIUI attempt threw, for example because its LayoutParams class
        // does not exist on this device.
        if (setFlymeStatusBarLightMode(activity.getWindow(), dark)) {
            return TYPE_FLYME;
        }
        // On 6.0 and later this branch needs no reflection and always returns, so TYPE_NONE comes
        // back only below 6.0 when neither vendor call worked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setAndroidMLightMode(activity.getWindow(), dark);
            return TYPE_ANDROID_M;
        }
        return TYPE_NONE;
    }

    /**
     * 设置深色字体 with the given type from setStatusBarMode.
     */
    public static void setLightMode(Activity activity, int type) {
        if (type == TYPE_MIUI) {
            setMIUIStatusBarLightMode(activity, true);
        } else if (type == TYPE_FLYME) {
            setFlymeStatusBarLightMode(activity.getWindow(), true);
        } else if (type == TYPE_ANDROID_M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // TYPE_NONE and any unknown code fall through and change nothing.
            setAndroidMLightMode(activity.getWindow(), true);
        }
    }

    private static void setAndroidMLightMode(Window window, boolean dark) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Only the light status bar bit is set or cleared; the decor view keeps its other
        // visibility flags.
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decorView.setSystemUiVisibility(flags);
    }

    private static boolean setMIUIStatusBarLightMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            // The field is static, so the object passed to getInt is ignored.
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = window.getClass().getMethod("setExtraFlags", int.class, int.class);
            // setExtraFlags takes a value and a mask. With the dark flag as the mask and either it
            // or 0 as the value, just that bit is set or cleared.
            extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean setFlymeStatusBarLightMode(Window window, boolean dark) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            meizuFlags.setInt(lp, dark ? value | bit : value & ~bit);
            // The changed flags take effect only once setAttributes applies the attributes to the
            // window.
            window.setAttributes(lp);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
