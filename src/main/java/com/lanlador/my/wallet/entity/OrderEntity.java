package com.lanlador.my.wallet.entity;

import com.lanlador.find.store.entity.GoodsEntity;
import com.lanlador.find.store.entity.GoodsPrivilegeEntity;

import java.util.ArrayList;

/**
 * Plain data holder for one order. The fields are public and nothing here checks them, so readers
 * must handle null strings and unlisted status codes themselves.
 */
public class OrderEntity {
	
	public GoodsEntity product;

	public double actualPrice;//"商品总金额",

	public double expressFee;//"快递费"
	
	public String address ;// "送货地址",

	public String imgUrl;// "面板皮 商品图片（list 只取第一个图片）",

	public String name;//":"长牛（干刷皮）"（商品名称）,

	public String orderNo;//"1001(订单号)",

	public String payTime;//"2014-08-15 12:45:22"(支付日期)，

	/**
	 * Kept as the text "true" or "false", so compare it as a string.
	 */
	public String receipt;// "true"(是否需要发票 true  false)  ，

	public String receipt_person_name;//"收票人姓名",

	public int status;//（1 代付款     2 确认支付   3 已发货(配送中)  4 废弃  5拒绝退款  6已退款  70交易结束 就是已收货   8待退款   9物流已签收  ） //订单状态

	public int service_status;//（1 未申请售后     2 已申请售后 3 售后审核通过 4 退款成功  5申请已拒绝  ）
	
	public long points;//购买商品赠送的积分
	
	public String style;//":"4寸皮",   规格 4寸皮 05 干刷皮 斯诺克皮 8151皮         腰标   雕花 镶钻

	public String phone;//   购买联系电话
	
	public String userId;//":"4544511",         用户ID
	
	public String create_date;//":"315245545",         下单时间    （yyyy-MM-dd HH:mm:dd）

	public int type;//":"315245545",         订单类型1：购买商品赠送积分   2 需要使用积分 赠送礼品 3 付款 购买商品
	
	public ArrayList<GoodsPrivilegeEntity> privileges; //赠送优惠券列表
	
	public String discountCode;//优惠券代码
	
	public String pid;//父订单ID

}
