/*
 * Adds nothing to its parent; only the constructor is forwarded.
 */
package com.lanlador.support.helper;

import android.app.Activity;

/**
 * 会员卡充值用的支付助手，同 com.lanlador.pay.alipay.PayHelper
 */
public class PayHelper extends com.lanlador.pay.alipay.PayHelper {

	public PayHelper(Activity activity) {
		super(activity);
	}
}
