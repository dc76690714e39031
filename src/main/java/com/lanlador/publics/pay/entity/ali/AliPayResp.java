package com.lanlador.publics.pay.entity.ali;

/*
 * 类描述：阿里支付实体类
 */
public class AliPayResp {
	/**
	 * 订单号
	 */
	public String orderNo;
	/**
	 * 商品名称
	 */
	public String subject;
	/**
	 * 商品描述
	 */
	public String body;
	/**
	 * 商品价格
	 */
	public String total_fee;
}
