/*
 * Reports whether the Alipay client is installed by asking the activity's package manager for its
 * package name.
 */
package com.lanlador.pay.alipay;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * 支付前检查：手机上是否装有支付宝客户端
 */
public class AlipayPreCheck {
	static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
	private final Activity activity;

	public AlipayPreCheck(Activity activity) {
		this.activity = activity;
	}

	public boolean check() {
		try {
			// Flags 0 ask for no extra package details; only whether the package exists matters.
			activity.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			// NameNotFoundException is how the package manager says the package is absent, so it
			// maps to false.
			return false;
		}
	}
}
