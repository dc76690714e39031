/*
 * Holds an Activity and a PayCallback for a pay flow; getInstance builds the first instance lazily
 * in a static field and afterwards returns that same object.
 */
package com.lanlador.publics.pay.business;

import android.app.Activity;

import com.lanlador.publics.pay.callback.PayCallback;
import com.lanlador.publics.pay.entity.union.UpopPayResp;

/**
 * 类描述：银联支付
 */
public class UnionPay {

	private Activity activity;
	private PayCallback rechargeCallBack;
	private static UnionPay recharge;

	public UnionPay(Activity activity, PayCallback callback) {
		this.activity = activity;
		this.rechargeCallBack = callback;
	}

	public static UnionPay getInstance(Activity activty, PayCallback callback) {
		// Later calls ignore their arguments, keeping the first activity and callback.
		if (recharge == null) {
			recharge = new UnionPay(activty, callback);
		}
		return recharge;
	}

    public void payForActivities(UpopPayResp upopPayResp){

	}
}
