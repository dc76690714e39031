/*
 * The static fields must be set before use: reading and saving build the file from filesPath, and
 * setLoginType needs context. The file is a java.util.Properties text file with the keys phone and
 * password.
 */
package com.lanlador.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * 登录信息：上次登录的手机号和密码存在 filesPath 下的文件里，登录方式存在 SharedPreferences 里。
 */
public class LoginPrefs {
	public static Context context;
	public static String filesPath;
	public static String token;

	private static final String FILE_NAME = "login_info";

	/**
	 * 返回 {手机号, 密码}，没有保存过时都为 ""
	 */
	public static String[] readLoginInfo() {
		Properties props = new Properties();
		File file = new File(filesPath, FILE_NAME);
		// A missing file or a failed read leaves props empty, so both entries fall back to "".
		if (file.exists()) {
			InputStream in = null;
			try {
				in = new FileInputStream(file);
				props.load(in);
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				close(in);
			}
		}
		return new String[] { props.getProperty("phone", ""), props.getProperty("password", "") };
	}

	public static void saveLoginInfo(String phone, String password) {
		// Each save writes a fresh Properties over the whole file, so only the last phone and
		// password are kept.
		Properties props = new Properties();
		props.setProperty("phone", phone);
		props.setProperty("password", password);
		OutputStream out = null;
		try {
			out = new FileOutputStream(new File(filesPath, FILE_NAME));
			// With a null comment, store still writes a date comment line before the entries.
			props.store(out, null);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}

	/**
	 * 1 新浪微博，2 腾讯微博
	 */
	public static void setLoginType(int type) {
		// apply writes in the background, so the call returns before the value reaches disk.
		context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putInt("login_type", type).apply();
	}

	/**
	 * Close errors are only printed, so a failed close never throws out of reading or saving.
	 */
	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
