package com.lanlador.publics.escrow.callback;

/**
 * 微信授权结果回调接口
 * 
 */
public interface WechatAuthListener {
	//授权成功的回调函数
	void onAuthSuccess(String code);
	
	//授权错误的回调函数
	void onAuthFailure( String error );
}
