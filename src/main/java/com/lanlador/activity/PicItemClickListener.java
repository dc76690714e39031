/*
 * Opens the full-size viewer at the tapped image. It passes the launching intent's ";"-separated
 * picpaths extra on unchanged, along with the tapped position as an index into that list.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.lanlador.photos.ShowImageActivity;

/**
 * 点击图片：从这张开始浏览全部大图
 */
class PicItemClickListener implements AdapterView.OnItemClickListener {
	private final Activity activity;

	PicItemClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, ShowImageActivity.class);
		intent.putExtra("picpaths", activity.getIntent().getStringExtra("picpaths"));
		intent.putExtra("position", position);
		activity.startActivity(intent);
	}
}
