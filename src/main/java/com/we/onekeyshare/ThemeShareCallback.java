/*
 * Receives each selected share platform mapped to its own parameter map, and performs the share.
 */
package com.we.onekeyshare;

import cn.sharesdk.framework.Platform;

import java.util.HashMap;

public interface ThemeShareCallback {
	/**
	 * 执行分享操作；
	 * 
	 * @param selectedPlatforms
	 *            已经选中的分享平台
	 */
	public void doShare(HashMap<Platform, HashMap<String, Object>> selectedPlatforms);
}
