/*
 * Holds the before-click and after-click icons, label and click listener for one custom share
 * button.
 */
package com.we.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

public class CustomerLogo {
	public Bitmap enableLogo;// 点击前图标
	public Bitmap disableLogo;// 点击后图标
	public String label;// 文字介绍
	public View.OnClickListener listener;// 自定义按钮监听
}
