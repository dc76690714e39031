/*
 * Declares the request that obtains a recharge order number, reported back through the given
 * callback.
 */
package com.lanlador.business.service;

import com.zalneto.android.core.util.http.callback.RequestCallback;

public interface PayService {

	/**
	 * 获取充值订单号
	 */
	void getRechargeOrderNo(RequestCallback callback, int REQCODE_TRADENO, int amount, String rechargeDetail,String from);

}
