/*
 * Opens the ad's page in WebViewActivity, passing the link as "url" and the ad image as "imgUrl".
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanlador.model.AdItem;

/**
 * 点击广告标题：打开广告页面，没有页面地址时不动
 */
class AdTitleClickListener implements View.OnClickListener {
	private final Activity activity;
	private final AdItem item;

	AdTitleClickListener(Activity activity, AdItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// A null or empty link returns before any Intent is built, so an ad without a page does
		// nothing when tapped.
		if (item.getLinkUrl() == null || item.getLinkUrl().length() == 0) {
			return;
		}
		Intent intent = new Intent(activity, WebViewActivity.class);
		intent.putExtra("url", item.getLinkUrl());
		intent.putExtra("imgUrl", item.getImageUrl());
		activity.startActivity(intent);
	}
}
