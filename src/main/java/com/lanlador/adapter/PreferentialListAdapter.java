/*
 * Lists coupon type names from a String array as simple one-line rows. Clicking a row reports its
 * position to the listener set through setSelectListener. While no listener is set, clicks do
 * nothing.
 */
package com.lanlador.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * 优惠券类型选择框：点击一行通知选择监听
 */
public class PreferentialListAdapter extends BaseAdapter {
	private final Context context;
	private final String[] types;
	/**
	 * May be null; it is read at click time, so a listener set after binding still gets clicks.
	 */
	private OnSelectListener selectListener;

	public interface OnSelectListener {
		void onSelect(int position);
	}

	public PreferentialListAdapter(Context context, String[] types) {
		this.context = context;
		this.types = types;
	}

	public void setSelectListener(OnSelectListener listener) {
		this.selectListener = listener;
	}

	@Override
	public int getCount() {
		return types.length;
	}

	@Override
	public Object getItem(int position) {
		return types[position];
	}

	@Override
	public long getItemId(int position) {
		// The position serves as id; types is a fixed array.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The cast holds because simple_list_item_1's root view is a TextView.
		TextView view = (TextView) (convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
		view.setText(types[position]);
		// A fresh listener on every bind makes a recycled row report its current position, not the
		// one it was first built for.
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectListener != null) {
					// The position indexes types, so 0 means the first type name.
					selectListener.onSelect(position);
				}
			}
		});
		return view;
	}
}
