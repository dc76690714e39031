package com.lanlador.activity;

import android.os.Bundle;

/**
 * 旧版本的主页面，现由当前的主页面 SNKMainActivity 承担。旧页面通过 slidingMenu / menu 打开、关闭侧边菜单。
 */
public class MainActivity extends SNKMainActivity {
	public static final String NOTIFICATIO_NCOME_KEY = "notification_come";
	/** 主页面是否在运行 */
	public static boolean mainRun = false;
	public static SideMenu slidingMenu = new SideMenu();
	public static SideMenu menu = slidingMenu;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mainRun = true;
	}

	@Override
	protected void onDestroy() {
		mainRun = false;
		super.onDestroy();
	}

	/**
	 * 侧边菜单的开关状态
	 */
	public static class SideMenu {
		private boolean menuShowing = false;

		public boolean isMenuShowing() {
			return menuShowing;
		}

		public boolean isOpen() {
			return menuShowing;
		}

		public void showMenu() {
			menuShowing = true;
		}

		public void showContent() {
			menuShowing = false;
		}

		public void close() {
			showContent();
		}

		public void toggle() {
			if (menuShowing) {
				showContent();
			} else {
				showMenu();
			}
		}

		/** Locks or frees the finger's slide, which this menu does not take; showMenu opens it either way. */
		public void setSlidingEnabled(boolean enabled) {
		}
	}
}
