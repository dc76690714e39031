/*
 * Runs an Alipay payment with PayTask and reports paid or not paid to callback on the UI thread,
 * first dismissing any progress dialog given through setProgressDialog. callback is a public field
 * that must be set before pay for the result to be heard.
 */
package com.lanlador.pay.alipay;

import android.app.Activity;
import android.app.ProgressDialog;

import com.alipay.sdk.app.PayTask;
import com.lanlador.publics.escrow.callback.PayCallback;

import java.util.Map;

/**
 * 支付宝支付：把服务器签好的订单串交给支付宝，结果（resultStatus 9000 为成功）在主线程通知 callback
 */
public class PayHelper {
	public Activity activity;
	public PayCallback callback;
	private ProgressDialog progressDialog;

	public PayHelper(Activity activity) {
		this.activity = activity;
	}

	public void setProgressDialog(ProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
	}

	/**
	 * 调起支付并等待结果，只能在工作线程调用
	 */
	public void pay(String orderInfo) {
		// The true flag lets PayTask show its own loading while it works; the call returns only
		// when the payment is over.
		Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
		// A null result map or any status other than 9000, a cancel included, counts as a failure.
		final boolean paid = result != null && "9000".equals(result.get("resultStatus"));
		// The result is handled back on the UI thread because dialogs and the callback touch
		// views.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressDialog != null) {
					progressDialog.dismiss();
				}
				if (callback == null) {
					return;
				}
				if (paid) {
					callback.onPaySuccess();
				} else {
					callback.onPayFailure();
				}
			}
		});
	}
}
