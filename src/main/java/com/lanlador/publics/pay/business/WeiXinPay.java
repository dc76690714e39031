package com.lanlador.publics.pay.business;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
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
	/**
	 * The prepay id of the payment sent last, which WeChat's result names.
	 */
	private String prepayId;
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
		prepayId = prePayResp.prepayid;
		api.sendReq(req);
	}

	/**
	 * WeChat's result for a payment: when it names the payment sent here and it is paid, the screen that paid hears it.
	 */
	public static void onResp(BaseResp resp) {
		if (weiXinPay != null && resp instanceof PayResp && resp.errCode == BaseResp.ErrCode.ERR_OK
				&& weiXinPay.prepayId != null && weiXinPay.prepayId.equals(((PayResp) resp).prepayId)) {
			weiXinPay.payCallback.onPaySuccess();
		}
	}
}
