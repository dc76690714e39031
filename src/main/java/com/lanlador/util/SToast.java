/*
 * Adds three fixed short toasts on top of the core SToast; each one only calls showShort with its
 * own message.
 */
package com.lanlador.util;

import android.content.Context;

/**
 * 提示: the core SToast with the app's common messages.
 */
public class SToast extends com.zalneto.android.core.util.SToast {

    public static void operateFailure(Context context) {
        showShort(context, "操作失败，请稍后重试");
    }

    public static void noMoreData(Context context) {
        showShort(context, "没有更多数据了");
    }

    public static void requestFailure(Context context) {
        showShort(context, "请求失败，请检查网络");
    }
}
