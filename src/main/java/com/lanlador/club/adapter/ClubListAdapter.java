/*
 * Shows clubs in the platform's two-line list row and reports taps on the address line to an
 * optional callback.
 */
package com.lanlador.club.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlador.club.model.ClubEntity;
import com.lanlador.util.StringUtil;
import com.lanlador.util.callback.ClubAdapterCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 俱乐部列表：每行名称，地址和距离；点地址交给 callback
 */
public class ClubListAdapter extends BaseAdapter {
	/**
	 * Public and filled by the caller, who must call notifyDataSetChanged after changing it.
	 */
	public List<ClubEntity> items = new ArrayList<ClubEntity>();
	/**
	 * May be null. It is read at tap time, so a callback set after binding still takes effect.
	 */
	public ClubAdapterCallback callback;
	private final Context context;

	public ClubListAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return items.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		final ClubEntity club = items.get(position);
		((TextView) view.findViewById(android.R.id.text1)).setText(club.getName());
		TextView address = (TextView) view.findViewById(android.R.id.text2);
		// Distance is optional. Null shows the address alone; otherwise, for a distance of 1.5,
		// the row shows the address, two spaces, formatNumber(1.5) and "km".
		address.setText(club.getDistance() == null ? club.getAddress()
				: club.getAddress() + "  " + StringUtil.formatNumber(club.getDistance()) + "km");
		// The listener is set again on every bind, so a recycled row reports the club it now shows
		// rather than the one it was first made for.
		address.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callback != null) {
					callback.onAddressClick(club);
				}
			}
		});
		return view;
	}
}
