/*
 * Guards both ends of the dialog's life. show checks the host activity first, and dismiss checks
 * isShowing first, so callers can call either without their own checks.
 */
package com.view.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 进度对话框：宿主Activity已结束时不再显示，避免窗口泄漏异常
 */
public class MyProgressDialog extends ProgressDialog {

    public MyProgressDialog(Context context) {
        super(context);
    }

    private boolean isHostFinishing() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity or a plain context is reached; a context
        // with no Activity behind it counts as not finishing.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    @Override
    public void show() {
        if (!isHostFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Dismissing a dialog that is not showing becomes a no-op.
        if (isShowing()) {
            super.dismiss();
        }
    }
}
