/*
 * Reads the app's version code and name from the package manager once and caches them in static
 * fields, so later calls return the cached values.
 */
package com.lanlador.my.setting.update;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * 获取当前的版本号
 * 
 */
public class VersionUtil {
	private static String versionName;
	private static int versionCode;

	public static int getVersionCode(Context context) {
		// 0 doubles as not yet loaded, so a failed lookup or a null context leaves it at 0 and the
		// next call tries again.
		if (versionCode == 0) {
			if (context != null) {
				PackageManager packageManager = context.getPackageManager();
				PackageInfo packInfo;
				try {
					packInfo = packageManager.getPackageInfo(
							context.getPackageName(), 0);
					versionCode = packInfo.versionCode;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		return versionCode;
	}

	public static String getVersionName(Context context) {
		// An empty or null name is likewise looked up again, while a null context returns whatever
		// is cached, possibly null.
		if (TextUtils.isEmpty(versionName)) {
			if (context != null) {
				PackageManager packageManager = context.getPackageManager();
				PackageInfo packInfo;
				try {
					packInfo = packageManager.getPackageInfo(
							context.getPackageName(), 0);
					versionName = packInfo.versionName;
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
		}
		return versionName;
	}

	private Context context;

	/**
	 * Each call builds a new instance; its context is used only by init to fill the shared static
	 * cache.
	 */
	public static VersionUtil getInstance(Context context) {
		VersionUtil util = new VersionUtil();
		util.context = context;
		return util;
	}

	/** 读出并记住版本号和版本名 */
	public void init() {
		getVersionCode(context);
		getVersionName(context);
	}
}
