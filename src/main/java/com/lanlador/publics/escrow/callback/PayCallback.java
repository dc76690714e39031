package com.lanlador.publics.escrow.callback;

/**
 * 支付回调接口
 * 
 */
public interface PayCallback {
	//支付成功的回调函数
	void onPaySuccess();
	
	//支付错误的回调函数
	void onPayFailure( );
}
