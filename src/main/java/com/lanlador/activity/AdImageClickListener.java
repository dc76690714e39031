/*
 * Opens ImageViewPic for one ad. The ad's image URL is passed under the extra key "price_url", and
 * the receiving activity has to read it under that exact name.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanlador.model.AdItem;

/**
 * 点击广告图片：查看大图
 */
class AdImageClickListener implements View.OnClickListener {
	private final Activity activity;
	private final AdItem item;

	AdImageClickListener(Activity activity, AdItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ImageViewPic.class);
		intent.putExtra("price_url", item.getImageUrl());
		activity.startActivity(intent);
	}
}
