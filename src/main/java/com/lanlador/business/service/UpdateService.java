/*
 * Declares update checks that return a String at once rather than through a callback.
 */
package com.lanlador.business.service;

import android.content.Context;

public interface UpdateService {

	public String checkUpdate(String version);
	public String checkPatchUpdate(int versionCode, Context context);
}
