package com.zalneto.android.core.util;

import android.content.Context;

/**
 * dp与px转换
 */
public class DipUtil {

    /**
     * Rounded to the nearest pixel, e.g. 10 dp is 30 px at density 3 and 15 px at density 1.5.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
