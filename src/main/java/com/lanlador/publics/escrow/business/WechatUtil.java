/*
 * Sends WeChat login and payment requests through the WeChat open SDK, and relays their results,
 * which arrive later from outside this class, through static one-shot slots. login and pay store
 * the caller's listener before sending. The static onAuth and onPay methods hand each result to
 * that listener once and then clear it.
 */
package com.lanlador.publics.escrow.business;

import android.app.Activity;

import cn.sharesdk.R;

import com.lanlador.publics.escrow.callback.PayCallback;
import com.lanlador.publics.escrow.callback.WechatAuthListener;
import com.lanlador.publics.escrow.entity.wx.WechatPayResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信相关接口
 * 
 */
public class WechatUtil {
	private static WechatUtil instance;
	public static WechatAuthListener wechatAuthListener;
	private static PayCallback payCallback;
	
	public static WechatUtil getInstance(){
		if( instance == null ){
			instance = new WechatUtil( );
		}
		return instance;
	}
	
	public void login(Activity activity, WechatAuthListener wechatAuthListener){
		IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
		// When WeChat is not installed, the listener fails at once and is not stored, so no later
		// callback reaches it.
		if (!api.isWXAppInstalled()) {
			wechatAuthListener.onAuthFailure(activity.getString(R.string.ssdk_wechat_client_inavailable));
			return;
		}
		api.registerApp("YOUR_WECHAT_APP_ID");
		
		WechatUtil.wechatAuthListener = wechatAuthListener;

		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "wechat_sdk_login";
		api.sendReq(req);
	}
	
	public void pay(Activity activity, WechatPayResp prePayResp, PayCallback payCallback) {
		// This API is created without an app id and registered afterwards.
		IWXAPI api = WXAPIFactory.createWXAPI(activity, null);
		api.registerApp("YOUR_WECHAT_APP_ID");

		WechatUtil.payCallback = payCallback;
		
		PayReq req = new PayReq();  
		req.appId = prePayResp.appId;  
		req.partnerId = prePayResp.partnerId;  
		req.prepayId = prePayResp.prepayId;  
		req.packageValue = prePayResp.packageValue;  
		req.nonceStr = prePayResp.nonceStr;  
		req.timeStamp = prePayResp.timeStamp; 
		req.sign = prePayResp.sign;  
		api.sendReq(req);
	}

	//支付完成回调函数
	public static void onPaySuccess(){
		// The slot is cleared before the callback runs, so a repeated or late result is dropped
		// and the callback can start a new payment.
		if(payCallback != null){
			PayCallback callback = payCallback;
			payCallback = null;
			callback.onPaySuccess();
		}
	}

	public static void onPayFailure(){
		if(payCallback != null){
			PayCallback callback = payCallback;
			payCallback = null;
			callback.onPayFailure();
		}
	}
	
	//授权成功回调函数
	public static void onAuthSuccess( final String code ){
		if(wechatAuthListener != null){
			WechatAuthListener listener = wechatAuthListener;
			wechatAuthListener = null;
			listener.onAuthSuccess(code);
		}
	}
	
	//授权失败回调函数
	public static void onAuthFailure(  ){
		if(wechatAuthListener != null){
			WechatAuthListener listener = wechatAuthListener;
			wechatAuthListener = null;
			// Every failure passes the same fixed cancel message, whatever the cause.
			listener.onAuthFailure("取消授权");
		}
	}
}
