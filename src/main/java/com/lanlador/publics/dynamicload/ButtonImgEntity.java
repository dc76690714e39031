package com.lanlador.publics.dynamicload;

/**
 * Holds a path and a URL for each button image; all are null until assigned.
 */
public class ButtonImgEntity {
	
	public String pathMyCollection = null;//收藏
	public String pathMyActivity = null;//活动
	public String pathMyWallet = null;//钱包
	public String pathMyOrder = null;//订单
	public String pathMySetting = null;//设置
	public String pathMyMessage = null;//咨讯
	
	public String urlMyCollection = null;//收藏
	public String urlMyActivity = null;//活动
	public String urlMyWallet = null;//钱包
	public String urlMyOrder = null;//订单
	public String urlMySetting = null;//设置
	public String urlMyMessage = null;//咨讯
}
