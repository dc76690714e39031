/*
 * Pager adapter for the home banner. It keeps its own copy of the user list, and each page is a
 * new ImageView that the shared image cache fills; the view is removed again when the pager drops
 * the page.
 */
package com.lanlador.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lanlador.model.RegisterInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页轮播图：每页一位球友的头像
 */
class BannerAdapter extends PagerAdapter {
	private final NewMainPageActivity activity;
	private final List<RegisterInfo> users = new ArrayList<RegisterInfo>();

	BannerAdapter(NewMainPageActivity activity) {
		this.activity = activity;
	}

	void setUsers(List<RegisterInfo> list) {
		// The list is copied, so later changes to the caller's list only reach the adapter through
		// another setUsers call.
		users.clear();
		users.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The page object returned by instantiateItem is the view itself, so an identity
		// comparison is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView view = new ImageView(activity);
		view.setScaleType(ImageView.ScaleType.CENTER_CROP);
		view.setContentDescription(users.get(position).getNickName());
		ApplicationConfig.imageCache.displayImage(users.get(position).getIconUrl(), view);
		// The view must be added to the container here; the pager only keeps track of the returned
		// object.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
