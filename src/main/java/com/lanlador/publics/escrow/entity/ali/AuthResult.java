package com.lanlador.publics.escrow.entity.ali;

import java.util.Map;

/**
 * 支付宝授权结果: resultStatus from the raw result; resultCode, alipayOpenId and alipayUserId from the
 * result_code, alipay_open_id and user_id entries of its "result" string (key=value pairs joined by '&').
 */
public class AuthResult {
	private String resultStatus;
	private String resultCode;
	private String alipayOpenId;
	private String alipayUserId;

	/**
	 * @param removeBrackets strip the quotes around values, as in result_code="200"
	 */
	public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
		if (rawResult == null) {
			return;
		}
		resultStatus = rawResult.get("resultStatus");
		String result = rawResult.get("result");
		if (result == null) {
			return;
		}
		for (String pair : result.split("&")) {
			int split = pair.indexOf('=');
			if (split < 0) {
				continue;
			}
			String value = pair.substring(split + 1);
			if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
				value = value.substring(1, value.length() - 1);
			}
			switch (pair.substring(0, split)) {
				case "result_code":
					resultCode = value;
					break;
				case "alipay_open_id":
					alipayOpenId = value;
					break;
				case "user_id":
					alipayUserId = value;
					break;
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResultCode() {
		return resultCode;
	}

	public String getAlipayOpenId() {
		return alipayOpenId;
	}

	public String getAlipayUserId() {
		return alipayUserId;
	}
}
