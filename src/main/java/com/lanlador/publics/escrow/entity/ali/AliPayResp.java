package com.lanlador.publics.escrow.entity.ali;

/**
 * 支付宝回参
 */
public class AliPayResp {
	//支付信息
	public String orderInfo;
}
