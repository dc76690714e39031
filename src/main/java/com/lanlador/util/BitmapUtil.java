package com.lanlador.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 图片处理: the core helpers plus those of the older screens.
 */
public class BitmapUtil extends com.zalneto.android.core.util.BitmapUtil {

    /**
     * 压缩图片: the path of a copy whose longest side is at most 1280 px.
     */
    public static String compressImageBySize(String filePath) {
        return compressInfoImage(filePath);
    }

    /**
     * 模糊图片: shrunk to an eighth and stretched back with filtering, which averages each block of
     * pixels.
     */
    public static Drawable BoxBlurFilter(Context context, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, width / 8), Math.max(1, height / 8), true);
        return new BitmapDrawable(context.getResources(), Bitmap.createScaledBitmap(small, width, height, true));
    }
}
