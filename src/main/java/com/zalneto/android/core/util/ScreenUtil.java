/*
 * Reads the screen size and status bar height from the context's resources, and fades a view's
 * background.
 */
package com.zalneto.android.core.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * 屏幕信息
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 状态栏高度, 0 when the system gives none.
     */
    public static int getStatusHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the platform defines no status_bar_height dimension, hence
        // the guard.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 设置遮罩层透明度: only the background is faded, so the cover's children stay opaque.
     */
    public static void setCoverViewAlpha(View coverView, float alpha) {
        if (coverView != null && coverView.getBackground() != null) {
            // mutate gives this view its own drawable state, so other views sharing the same
            // background resource keep their alpha. An alpha of 0.5f becomes (int) 127.5 = 127.
            coverView.getBackground().mutate().setAlpha((int) (alpha * 255));
        }
    }
}
