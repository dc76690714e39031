/*
 * Opens the map screen for a club from a list item, passing the club's address and name along.
 */
package com.lanlador.util.callback;

import android.content.Context;
import android.content.Intent;

import com.lanlador.activity.BaiduMapActivity;
import com.lanlador.club.model.ClubEntity;

/**
 * 俱乐部列表条目里的地址被点击时，在地图上显示该俱乐部
 */
public class ClubAdapterCallback {
	private final Context context;

	public ClubAdapterCallback(Context context) {
		this.context = context;
	}

	public void onAddressClick(ClubEntity club) {
		// The map screen reads the extras "address" and "name"; both come straight from the
		// clicked ClubEntity.
		Intent intent = new Intent(context, BaiduMapActivity.class);
		intent.putExtra("address", club.getAddress());
		intent.putExtra("name", club.getName());
		context.startActivity(intent);
	}
}
