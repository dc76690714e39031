/*
 * Hands the detail page's tags list to the shared image grid adapter, with the cell size given as
 * dp(activity, 80).
 */
package com.lanlador.club.act;

import com.lanlador.adapter.ImageGridAdapter;

/**
 * 俱乐部图片，每张 80dp
 */
class PictureGridAdapter extends ImageGridAdapter {

	PictureGridAdapter(ClubDetailActivity activity) {
		super(activity, activity.tags, dp(activity, 80));
	}
}
