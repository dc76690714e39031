/*
 * Adds a per-account sync flag to the oauth binding. The flag is stored under the "sync"
 * preference, read at construction (default true) and written after the base data on save.
 */
package com.lanlador.account;

import android.content.Context;
import android.os.Handler;

/**
 * 绑定的微博账号及是否同步转播到该微博
 */
public class BindingInfo extends com.lanlador.oauth.BindingInfo {
	public boolean syncEnabled;

	protected BindingInfo(Context context, Handler handler, int type) {
		super(context, handler, type);
		syncEnabled = prefs().getBoolean("sync", true);
	}

	public boolean isBound() {
		return isAuthorized();
	}

	@Override
	public void save() {
		super.save();
		prefs().edit().putBoolean("sync", syncEnabled).apply();
	}
}
