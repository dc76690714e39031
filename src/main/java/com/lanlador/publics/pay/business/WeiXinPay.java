package com.lanlador.publics.pay.business;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lanlador.publics.pay.callback.PayCallback;
import com.lanlador.publics.pay.entity.wx.PrePayResp;

/**
 * 类描述：微信支付
 */
public class WeiXinPay {

	private Activity activity;
	/**
	 * The screen to tell when WeChat reports the payment done.
	 */
	private PayCallback payCallback;
	private static WeiXinPay weiXinPay;

	private WeiXinPay() {
	}

	/**
	 * One shared instance; each call points it at the calling screen and its callback.
	 */
	public static WeiXinPay getInstance(Activity activity, PayCallback callback) {
		if (weiXinPay == null) {
			weiXinPay = new WeiXinPay();
		}
		weiXinPay.activity = activity;
		weiXinPay.payCallback = callback;
		return weiXinPay;
	}

	/**
	 * Hands the prepay order from the server to the WeChat client; nothing is sent without one.
	 */
	public void pay(PrePayResp prePayResp) {
		if (activity == null || prePayResp == null) {
			return;
		}
		IWXAPI api = WXAPIFactory.createWXAPI(activity, prePayResp.appid);
		api.registerApp(prePayResp.appid);
		PayReq req = new PayReq();
		req.appId = prePayResp.appid;
		req.partnerId = prePayResp.partnerid;
		req.prepayId = prePayResp.prepayid;
		req.packageValue = prePayResp.packageValue;
		req.nonceStr = prePayResp.noncestr;
		req.timeStamp = prePayResp.timestamp;
		req.sign = prePayResp.sign;
		api.sendReq(req);
	}
}
