/*
 * Shows Android toasts and skips null contexts and null or empty text. The latest toast from the
 * non-threaded methods is kept in a static field.
 */
package com.zalneto.android.core.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class SToast {

    private static Toast toast;

    public static void showShortInUIThread(final Activity context, final CharSequence text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            // Posts through runOnUiThread so it can be called from a background thread; on the UI
            // thread it runs immediately.
            context.runOnUiThread(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showShort(Context context, CharSequence text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            // Using the application context keeps the toast from holding on to an Activity.
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    public static void showLong(Context context, CharSequence text) {
        if (context != null && !TextUtils.isEmpty(text)) {
            toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_LONG);
            toast.show();
        }
    }

    public static void showString(Context context, int stringResId) {
        if (context != null) {
            // There is no emptiness check here, and the resource id must exist.
            toast = Toast.makeText(context.getApplicationContext(), stringResId, Toast.LENGTH_SHORT);
            toast.show();
        }
    }

}
