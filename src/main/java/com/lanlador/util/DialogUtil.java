/*
 * Dialog helpers. The first group builds MaterialDialog prompts through the inherited
 * instanceMaterialDialog, using string resources for the title and buttons. The rest use the
 * platform AlertDialog, Toast and ProgressDialog. Callers supply the button callback, except in
 * showGoPayOrder and confirmExit, which act on their own.
 */
package com.lanlador.util;

import android.content.Context;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lanlador.activity.R;
import com.lanlador.my.order.activity.MyOrdersActivity;

public class DialogUtil extends com.zalneto.android.core.util.DialogUtil {

    //进入排队提醒
    public static void showLineUpRemind(Context context, boolean isChecked, CompoundButton.OnCheckedChangeListener checkedChangeListener, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        // Uses the overload that also takes a check state and a checked-change listener, which are
        // passed through together with the button callback.
        instanceMaterialDialog(context, false, context.getString(R.string.line_up_dialog_title),
                R.string.line_up_dialog_right_button, R.string.line_up_dialog_left_button, isChecked, checkedChangeListener, singleButtonCallback);
    }

    //网路提示
    public static void showWifiDialog(Context context, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        instanceMaterialDialog(context, true, context.getString(R.string.play_video_not_wifi),
                R.string.tips_not_wifi_cancel, R.string.tips_not_wifi_confirm, singleButtonCallback);
    }

    /**
     * 提醒前往支付订单
     *
     * @param context
     */
    public static void showGoPayOrder(Context context) {
        // The button callback opens the order list through this package's ActivityUtil, which
        // inherits startActivity from the core class.
        instanceMaterialDialog(context, true, context.getString(R.string.Please_pay_the_unpaid_bill_first),
                R.string.go_pay,
                R.string.cancel,
                (dialog, which) -> ActivityUtil.startActivity(context, MyOrdersActivity.class));
    }

    /**
     * 操作导致K8消费，是否前往查看确认
     *
     * @param context
     * @param singleButtonCallback
     */
    public static void showK8Pay(Context context, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        instanceMaterialDialog(context, true, context.getString(R.string.no_finished_table_consume),
                R.string.go_to_see,
                R.string.cancel,
                singleButtonCallback);
    }

    /**
     * 操作导致计费，是否前往查看
     *
     * @param context
     * @param singleButtonCallback
     */
    public static void showTableConsuming(Context context, MaterialDialog.SingleButtonCallback singleButtonCallback) {
        instanceMaterialDialog(context, true, context.getString(R.string.has_table_consuming),
                R.string.go_to_see,
                R.string.cancel,
                singleButtonCallback);
    }

    // ---- 第一版页面的提示框 ----

    public static void showMessage(String message, Context context) {
        // The only button has a null listener, yet it still closes the dialog when pressed,
        // because AlertDialog dismisses itself on button clicks.
        new android.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton("确定", null).show();
    }

    public static void showToast(String message, Context context) {
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** 显示并返回一个加载框 */
    public static android.app.ProgressDialog showProgress(Context context) {
        // The dialog is shown and then returned. Nothing here closes it, so the caller owns it and
        // must dismiss it.
        android.app.ProgressDialog dialog = new android.app.ProgressDialog(context);
        dialog.setMessage("请稍等...");
        dialog.show();
        return dialog;
    }

    public static android.app.ProgressDialog showProgressDialog(Context context) {
        // Same as showProgress under another name.
        return showProgress(context);
    }

    /** 确认后广播 EXIT_APP（CommonActivity 的页面收到后关闭）并关闭当前页面 */
    public static void confirmExit(final android.app.Activity activity) {
        // The positive button sends the broadcast before finishing the activity; the negative
        // button only closes the dialog.
        new android.app.AlertDialog.Builder(activity).setMessage("确定退出吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    activity.sendBroadcast(new android.content.Intent("EXIT_APP"));
                    activity.finish();
                })
                .setNegativeButton("取消", null).show();
    }

    public static void showExitDialog(android.app.Activity activity) {
        // Same as confirmExit under another name.
        confirmExit(activity);
    }
}
