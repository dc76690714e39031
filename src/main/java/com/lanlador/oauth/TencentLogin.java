/*
 * Creates a BindingInfo for account type 2, passing the given context and handler through
 * unchanged.
 */
package com.lanlador.oauth;

import android.content.Context;
import android.os.Handler;

/**
 * 腾讯微博账号（type 2）
 */
public class TencentLogin extends com.lanlador.account.BindingInfo {

	public TencentLogin(Context context, Handler handler) {
		super(context, handler, 2);
	}
}
