/*
 * Callback interface with one method, onPaySuccess, taking no arguments.
 */
package com.lanlador.publics.pay.callback;

/**
 * 类描述：充值回调接口
 */
public interface PayCallback {
	void onPaySuccess();
}
