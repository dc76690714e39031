/*
 * WeChat prepay data; WechatUtil.pay copies every field except orderNo into its PayReq.
 */
package com.lanlador.publics.escrow.entity.wx;

/**
 * 微信支付回参
 * 
 */
public class WechatPayResp {
	public String appId;
	public String nonceStr;
	public String orderNo;
	public String packageValue;
	public String partnerId;
	public String prepayId;
	public String sign;
	public String timeStamp;
}
