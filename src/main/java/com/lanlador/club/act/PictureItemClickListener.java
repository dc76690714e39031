/*
 * Opens ShowImageActivity when a club picture in the grid is tapped.
 */
package com.lanlador.club.act;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanlador.photos.ShowImageActivity;

/**
 * 点击俱乐部图片：从这张开始浏览大图
 */
class PictureItemClickListener implements AdapterView.OnItemClickListener {
	private final ClubDetailActivity activity;

	PictureItemClickListener(ClubDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, ShowImageActivity.class);
		intent.putExtra("picpaths", activity.club.getPictures());
		// The viewer gets the club's whole picture string and the tapped grid position. The grid
		// is built from tags, so tags and that string must list the images in the same order for
		// the viewer to start on the tapped image.
		intent.putExtra("position", position);
		activity.startActivity(intent);
	}
}
