package com.lanlador.publics.pay.entity.wx;

import com.google.gson.annotations.SerializedName;

/*
 * 类描述：微信预支付信息, as the server returns it for the WeChat client
 */
public class PrePayResp {
	public String appid;
	public String partnerid;
	public String prepayid;
	@SerializedName("package")
	public String packageValue;
	public String noncestr;
	public String timestamp;
	public String sign;
}
