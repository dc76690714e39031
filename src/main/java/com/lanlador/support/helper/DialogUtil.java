/*
 * Passes straight to PayDialogUtil.showProgress; the caller keeps the returned dialog to dismiss
 * it later.
 */
package com.lanlador.support.helper;

import android.app.ProgressDialog;
import android.content.Context;

import com.lanlador.pay.alipay.PayDialogUtil;

/**
 * 会员卡页面的对话框
 */
public class DialogUtil {

	/** 显示并返回一个加载框 */
	public static ProgressDialog createProgressDialog(Context context, String message) {
		return PayDialogUtil.showProgress(context, message);
	}
}
