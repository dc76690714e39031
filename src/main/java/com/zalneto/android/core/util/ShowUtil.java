package com.zalneto.android.core.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 显示相关的通用操作
 */
public class ShowUtil {

    /**
     * Two clicks closer than this count as one.
     */
    private static final long FAST_CLICK_INTERVAL = 1000;

    private static long lastClickTime;

    /**
     * 文字加粗
     */
    public static void setTextAddRough(TextView textView) {
        if (textView != null) {
            textView.getPaint().setFakeBoldText(true);
            textView.invalidate();
        }
    }

    /**
     * 长按复制: a long press copies the text shown.
     */
    public static void showCopyView(final Context context, final TextView textView) {
        if (textView != null) {
            textView.setOnLongClickListener(v -> {
                copy(context, textView.getText().toString());
                return true;
            });
        }
    }

    /**
     * 复制到剪贴板, with a toast.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            SToast.showShort(context, "已复制");
        }
    }

    /**
     * 光标移到文字末尾
     */
    public static void setEditableToEnd(EditText editText) {
        if (editText != null) {
            editText.setSelection(editText.getText().length());
        }
    }

    /**
     * 下边距 of a view in a layout with margins, else 0.
     */
    public static int getMarginBottom(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) params).bottomMargin : 0;
    }

    /**
     * 设置窗口背景透明度, e.g. 0.5f while a popup is open and 1f after it closes.
     */
    public static void setWindowBack(Context context, float alpha) {
        Activity activity = NullUtil.scanForActivity(context);
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = alpha;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * 是否快速点击: true for a click within a second of the last one that counted.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * 文字宽度 in pixels with the given paint, rounded up.
     */
    public static int getTextWidth(String text, Paint paint) {
        return text == null ? 0 : (int) Math.ceil(paint.measureText(text));
    }
}
