/*
 * Wraps a plain Thread as a Future so callers can wait on it, wait with a limit, or cancel it by
 * interrupting it. Both get methods return null, because a Thread produces no value.
 */
package com.lanlador.util;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 线程工具
 */
public class ThreadUtil {

	/**
	 * 把一个线程包成 Future：线程启动并结束后 isDone 为 true，cancel 会中断线程。
	 */
	public static Future toFuture(final Thread thread) {
		return new Future<Void>() {
			private volatile boolean cancelled;

			@Override
			public boolean cancel(boolean mayInterruptIfRunning) {
				// A finished or already cancelled thread cannot be cancelled again, so false is
				// returned.
				if (isDone()) {
					return false;
				}
				cancelled = true;
				if (mayInterruptIfRunning) {
					thread.interrupt();
				}
				return true;
			}

			@Override
			public boolean isCancelled() {
				return cancelled;
			}

			@Override
			public boolean isDone() {
				// Cancelling counts as done at once, even while the interrupted thread is still
				// running.
				return cancelled || (thread.getState() == Thread.State.TERMINATED);
			}

			@Override
			public Void get() throws InterruptedException, ExecutionException {
				thread.join();
				return null;
			}

			@Override
			public Void get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
				// Waits at most the converted milliseconds, e.g. 2 seconds becomes join(2000); a
				// thread still alive after that means the wait timed out.
				thread.join(unit.toMillis(timeout));
				if (thread.isAlive()) {
					throw new TimeoutException();
				}
				return null;
			}
		};
	}
}
