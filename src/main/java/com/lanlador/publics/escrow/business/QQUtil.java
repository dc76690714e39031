/*
 * Starts a QQ login via ShareSDK: it clears the stored account, attaches the caller's listener,
 * turns off client SSO and requests the user profile, which arrives through that listener.
 */
package com.lanlador.publics.escrow.business;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

/**
 * QQ相关
 * 
 */
public class QQUtil {
	private static QQUtil instance;
	public static QQUtil getInstance(){
		if( instance == null ){
			instance = new QQUtil( );
		}
		
		return instance;
	}
	
	public void login(PlatformActionListener platformActionListener){
		Platform loginPlatform = ShareSDK.getPlatform(QQ.NAME);
		loginPlatform.removeAccount(true);
		// The listener must be set before showUser so that the profile result reaches it.
		loginPlatform.setPlatformActionListener(platformActionListener);
		// true的话，是客户端登录
		// false的话，是网页登录
		loginPlatform.SSOSetting(false);
		// 拿用户资料，通过回调拿
		loginPlatform.showUser(null);
	}
}
