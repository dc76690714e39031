/*
 * Entry points that start update tasks: a full-version check with or without visible progress, and
 * a background hot-fix patch check.
 */
package com.lanlador.my.setting.update;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

public class SoftUpdate {

	public static void checkUpdate(AppCompatActivity context) {
		new CheckUpdateTask(context,true).execute();
	}

	public static void checkUpdateForBackground(AppCompatActivity context) {
		new CheckUpdateTask(context,false).execute();
	}

	public static void checkApatchUpdateForBackground(Context context) {
		new CheckApatchUpdateTask(context).execute();
	}
	
}
