/*
 * Logging hooks whose methods accept a string and do nothing.
 */
package com.we.pull.view.internal;

public class DebugUtil {

	public static void LogDebug(String cls) {
	}

	public static void i(String outputString) {
	}
}
