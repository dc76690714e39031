/*
 * Pairs a status code with a payload of any type and a total count.
 */
package com.lanlador.model;

/**
 * 后台任务结果。status：1 成功，-1 服务器错误，-2 网络异常
 */
public class TaskResult {
	public int status;
	public Object data;
	public int total;

	public TaskResult(int status, Object data, int total) {
		this.status = status;
		this.data = data;
		this.total = total;
	}
}
