package com.lanlador.publics.escrow.entity.ali;

import java.util.Map;

/**
 * 支付宝授权结果: resultStatus from the raw result, resultCode from the result_code entry of its
 * "result" string (key=value pairs joined by '&').
 */
public class AuthResult {
	private String resultStatus;
	private String resultCode;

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
			if (pair.startsWith("result_code=")) {
				String value = pair.substring("result_code=".length());
				if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
					value = value.substring(1, value.length() - 1);
				}
				resultCode = value;
			}
		}
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResultCode() {
		return resultCode;
	}
}
