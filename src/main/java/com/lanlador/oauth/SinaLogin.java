/*
 * Creates a BindingInfo for account type 1, passing the context and handler through unchanged.
 */
package com.lanlador.oauth;

import android.content.Context;
import android.os.Handler;

/**
 * 新浪微博账号（type 1）
 */
public class SinaLogin extends com.lanlador.account.BindingInfo {

	public SinaLogin(Context context, Handler handler) {
		super(context, handler, 1);
	}
}
