package com.lanlador.my.wallet.entity;

/**
 * One voucher use. Both description and money carry the deducted amount.
 */
public class VoucherUseRecordEntity {
	
	
	public String description;//描述 抵用金额
	
	public String create_date;//使用时间
	
	public double money;//抵用金额 
	
}
