// Stand-in for Aliyun's com.aliyun.vodplayerview.utils.DensityUtil (Aliyun VOD player view).
package com.aliyun.vodplayerview.utils;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
