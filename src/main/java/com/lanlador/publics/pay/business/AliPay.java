/*
 * Pays Alipay orders through one shared instance: getInstance stores the current activity and
 * callback, and the recharge and activity payment entries both run the same pay. pay builds the
 * order string from the response fields, calls PayTask on a new thread and shows a success, cancel
 * or failure toast on the UI thread.
 */
package com.lanlador.publics.pay.business;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.publics.escrow.entity.ali.PayResult;
import com.lanlador.publics.pay.callback.PayCallback;
import com.lanlador.publics.pay.entity.ali.AliPayResp;

import java.util.Map;

/**
 * 类描述：支付宝支付
 */
public class AliPay {

	private Activity activity;
	private PayCallback payCallback;
	/**
	 * Lazily created and never reset, so it lives as long as the process.
	 */
	private static AliPay aliPay;

	private AliPay() {
	}

	/**
	 * One shared instance; each call points it at the calling screen and its callback.
	 */
	public static AliPay getInstance(Activity activity, PayCallback callback) {
		if (aliPay == null) {
			aliPay = new AliPay();
		}
		aliPay.activity = activity;
		aliPay.payCallback = callback;
		return aliPay;
	}

	/**
	 * 账户充值
	 */
	public void toRecharge(AliPayResp payResp) {
		pay(payResp);
	}

	/**
	 * 活动支付
	 */
	public void payForActivities(AliPayResp payResp) {
		pay(payResp);
	}

	/**
	 * Pays the order off the main thread; only resultStatus 9000 reaches onPaySuccess, every other
	 * status only shows its toast.
	 */
	private void pay(final AliPayResp payResp) {
		// Copies the fields into locals, so a later getInstance call for another screen does not
		// redirect this payment's result.
		final Activity activity = this.activity;
		final PayCallback callback = this.payCallback;
		// With no activity or order response, nothing is paid and the callback is not called.
		if (activity == null || payResp == null) {
			return;
		}
		// For example, orderNo A1, subject S, body B and total_fee 0.01 give
		// out_trade_no=A1&subject=S&body=B&total_fee=0.01.
		final String orderInfo = "out_trade_no=" + payResp.orderNo + "&subject=" + payResp.subject
				+ "&body=" + payResp.body + "&total_fee=" + payResp.total_fee;
		// payV2 blocks until the payment ends, so it runs on its own thread.
		new Thread(() -> {
			Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
			PayResult payResult = new PayResult(result);
			activity.runOnUiThread(() -> {
				// A null status from a null result map falls through to the failure toast.
				if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
					SToast.showString(activity, R.string.pay_success);
					if (callback != null) callback.onPaySuccess();
				} else if (TextUtils.equals(payResult.getResultStatus(), "6001")) {
					SToast.showString(activity, R.string.pay_cancel);
				} else {
					SToast.showString(activity, R.string.pay_failure);
				}
			});
		}).start();
	}
}
