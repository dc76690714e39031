/*
 * Keeps only the resultStatus entry of an Alipay result map; a null map leaves it null, which
 * matches neither 9000 nor 6001.
 */
package com.lanlador.publics.escrow.entity.ali;

import java.util.Map;

/**
 * 支付宝支付结果: resultStatus 9000 is paid, 6001 cancelled.
 */
public class PayResult {
	private String resultStatus;

	public PayResult(Map<String, String> rawResult) {
		if (rawResult != null) {
			resultStatus = rawResult.get("resultStatus");
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}
}
