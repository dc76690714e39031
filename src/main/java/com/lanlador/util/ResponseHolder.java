/*
 * Holds a one-way done flag that one thread sets and another reads; nothing resets it.
 */
package com.lanlador.util;

/**
 * 记录一个请求或页面是否已经完成，供计时线程读取
 */
public class ResponseHolder {
	/**
	 * volatile lets a timing thread see the write without locking.
	 */
	private volatile boolean finished = false;

	public boolean isFinished() {
		return finished;
	}

	public void setFinished() {
		finished = true;
	}
}
