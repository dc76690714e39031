/*
 * Saves the registered or logged-in user as one JSON string under the key "user" in a private
 * preferences file.
 */
package com.lanlador.util;

import android.content.Context;

import com.lanlador.model.RegisterInfo;

/**
 * 把注册/登录得到的用户存在本地
 */
public class UserStore {
	private static final String PREFS = "user_store";

	public static void saveUser(Context context, RegisterInfo user) {
		// apply writes in the background; a later save replaces the stored user.
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString("user", GsonUtil.to(user)).apply();
	}
}
