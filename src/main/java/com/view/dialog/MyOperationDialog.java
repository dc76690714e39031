/*
 * Shows an AlertDialog list as soon as it is constructed. The item handler dismisses first and
 * then passes the tapped index to the listener set at that moment.
 */
package com.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 操作菜单对话框：创建即显示，点击某项后回调该项的序号并关闭；取消不回调
 */
public class MyOperationDialog {

    private ClickListener clickListener;

    /**
     * The dialog is already visible when this returns, so setDialogOnClickListener is expected
     * right after construction, before any tap.
     */
    public MyOperationDialog(Context context, String[] items) {
        new AlertDialog.Builder(context)
                .setItems(items, (dialog, which) -> {
                    dialog.dismiss();
                    if (clickListener != null) {
                        // which is the zero-based position in items.
                        clickListener.onItemClick(which);
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void setDialogOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onItemClick(int index);
    }
}
