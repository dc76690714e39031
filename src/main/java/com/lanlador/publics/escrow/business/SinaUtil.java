/*
 * Starts a Sina Weibo login via ShareSDK in the same order as the QQ flow, but passes false to
 * removeAccount. The user profile comes back only through the supplied listener.
 */
package com.lanlador.publics.escrow.business;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

/**
 * 新浪第三方相关
 * 
 */
public class SinaUtil {
	private static SinaUtil instance;
	public static SinaUtil getInstance(){
		if( instance == null ){
			instance = new SinaUtil( );
		}
		
		return instance;
	}
	
	public void login(PlatformActionListener platformActionListener){
		Platform loginPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
		loginPlatform.removeAccount(false);
		loginPlatform.setPlatformActionListener(platformActionListener);
		// true的话，是客户端登录
		// false的话，是网页登录
		loginPlatform.SSOSetting(false);
		// 拿用户资料，通过回调拿
		loginPlatform.showUser(null);
	}
}
