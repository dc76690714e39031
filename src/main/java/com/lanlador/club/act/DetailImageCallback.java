/*
 * Shows the club image view after an image loads, but only while a club is set and the loaded URL
 * equals that club's image URL. A load of any other image leaves it hidden.
 */
package com.lanlador.club.act;

import android.graphics.Bitmap;
import android.view.View;

import com.lanlador.util.callback.ImageLoadCallback;

/**
 * 俱乐部图片加载完后显示图片区域
 */
class DetailImageCallback implements ImageLoadCallback {
	private final ClubDetailActivity activity;

	DetailImageCallback(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onImageLoaded(String url, Bitmap bitmap) {
		if (activity.club != null && url.equals(activity.club.getImageUrl())) {
			activity.clubImage.setVisibility(View.VISIBLE);
		}
	}
}
