/*
 * Runs Alipay authorization and payment through the Alipay SDK and reports results to the caller.
 * auth first fetches an auth string from the server; then, as in pay, the blocking SDK call runs
 * on a new thread and the outcome is posted back with runOnUiThread so toasts and callbacks run on
 * the UI thread. getInstance hands out one shared instance.
 */
package com.lanlador.publics.escrow.business;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.request.RequestCallback2;
import com.lanlador.business.SFactory;
import com.lanlador.publics.escrow.callback.PayCallback;
import com.lanlador.publics.escrow.entity.ali.AliPayResp;
import com.lanlador.publics.escrow.entity.ali.AuthResult;
import com.lanlador.publics.escrow.entity.ali.PayResult;

import java.util.Map;

/**
 * 支付宝相关
 * 
 */
public class AlipayUtil {
	private static AlipayUtil instance;
	public static AlipayUtil getInstance(){
		if( instance == null ){
			instance = new AlipayUtil( );
		}
		
		return instance;
	}
	
	/**
	 * The loading dialog is dismissed in success. The callback fires only when the SDK reports
	 * status 9000 with result code 200, so on any other outcome the caller is not notified and
	 * only a failure toast appears.
	 */
	public void auth(final Activity activity, final SCallBack<AuthResult> callBack ){
		DialogUtil.showLoadingDialog(activity, false);
		SFactory.getMyAttributeService().getAlipayAuthInfo(new RequestCallback2(activity) {
			@Override
			public void success(int rspCode, String rspMsg) {
				super.success(rspCode, rspMsg);
				DialogUtil.dismissLoadingDialog();
				// The server response carries the auth string under the value key.
				final String authInfo = GsonUtil.getString(rspMsg, "value");
				Runnable authRunnable = new Runnable() {

					@Override
					public void run() {
						// 构造AuthTask 对象
						AuthTask authTask = new AuthTask(activity);
						// 调用授权接口，获取授权结果
						Map<String, String> result = authTask.authV2(authInfo, true);

						AuthResult authResult = new AuthResult(result, true);

						activity.runOnUiThread(()->{
							// Both checks must pass: status 9000 with result code 200 succeeds,
							// while status 9000 with any other code is treated as failure.
							if (TextUtils.equals(authResult.getResultStatus(), "9000")
									&& TextUtils.equals(authResult.getResultCode(), "200")) {
								SToast.showLong(activity,
										"授权成功");
								
								callBack.onCallBack(authResult);
							} else {
								// 其他状态值则为授权失败
								SToast.showLong(activity,
										"授权失败");
							}
						});
						
					}
				};

				// 必须异步调用
				Thread authThread = new Thread(authRunnable);
				authThread.start();
			}
		}, 1);
	}
	

    
    /** 
     * 支付宝支付
     * @param activity
     */
	public void pay( final Activity activity, final AliPayResp aliPayResp, final PayCallback payCallback ) {
    	if(activity == null){
    		return;
    	}

        Runnable payRunnable = () -> {
			// A null response ends the worker without any toast, so payCallback never fires.
			if(aliPayResp == null){
				return;
			}

			// payV2 blocks until Alipay returns a result, which is why this runs on payThread
			// rather than on the caller's thread.
			PayTask alipay = new PayTask(activity);
			Map<String, String> result = alipay.payV2(aliPayResp.orderInfo, false);

			PayResult payResult = new PayResult(result);

			// 判断resultStatus 为9000则代表支付成功
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					String resultStatus = payResult.getResultStatus();

					// Only 9000 reports success; every other status calls onPayFailure, including
					// 8000, whose message asks the user to confirm the result. For example, 6002
					// shows the core library's network error text and then reports failure.
					switch (resultStatus) {

						case "9000":
							SToast.showString(activity, R.string.pay_success);
							payCallback.onPaySuccess();
							break;
						case "8000":
							SToast.showString(activity, R.string.pay_comfire_result);
							payCallback.onPayFailure();
							break;

						case "4000":
							SToast.showString(activity, R.string.pay_failure);
							payCallback.onPayFailure();
							break;
						case "6001":
							SToast.showString(activity, R.string.pay_cancel);
							payCallback.onPayFailure();
							break;
						case "6002":
							SToast.showString(activity, com.zalneto.android.core.R.string.error_network);
							payCallback.onPayFailure();
							break;
						default:
							SToast.showString(activity, R.string.pay_failure);
							payCallback.onPayFailure();
							break;
					}
				}
			});
		};

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
}
