package com.we.onekeyshare;

import cn.sharesdk.framework.Platform;

/**
 * It is called before sharing. Changes are made only through paramsToShare, since nothing is
 * returned.
 */
public interface ShareContentCustomizeCallback {
	/**
	 * 分享前统一修改内容
	 * 
	 * @param platform
	 *            分享平台
	 * @param paramsToShare
	 *            数据收集器，不论是设置分享内容还是获取分享内容，都通过操作这个参数实现
	 */
	public void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
