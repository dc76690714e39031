package com.lanlador.model;

/**
 * 同步请求的结果：code 为 1 时 data 是服务器的 returnValue（没有数据时为 ""），否则 data 是错误信息
 */
public class ApiResponse {
	public int code;
	public String data;

	public ApiResponse(int code, String data) {
		this.code = code;
		this.data = data;
	}
}
