/*
 * Static helpers for the payment dialogs: a one-button alert, and a progress dialog that the
 * caller keeps and must dismiss itself.
 */
package com.lanlador.pay.alipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 支付时的提示框和加载框
 */
public class PayDialogUtil {

	public static void showAlert(Activity activity, String title, String message, int iconRes) {
		// The 确定 button has no listener, so it only closes the alert.
		new AlertDialog.Builder(activity).setIcon(iconRes).setTitle(title).setMessage(message)
				.setPositiveButton("确定", null).show();
	}

	/** 显示并返回一个不可取消的加载框 */
	public static ProgressDialog showProgress(Context context, String message) {
		ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(message);
		// Back cannot close it, so it stays up until the returned dialog is dismissed.
		dialog.setCancelable(false);
		dialog.show();
		return dialog;
	}
}
