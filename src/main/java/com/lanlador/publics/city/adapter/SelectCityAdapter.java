/*
 * City list adapter for a sticky-header list. Rows show each CityEntity's name. Rows whose
 * cityPinyin maps to the same value in MyLetterListView.letter share one header. The header text
 * is that pinyin letter, except for the markers "*" and "#", which show the located-city and
 * hot-city labels.
 */
package com.lanlador.publics.city.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.publics.city.entity.CityEntity;
import com.view.listview.MyLetterListView;
import com.we.stickylistheaders.StickyListHeadersAdapter;

import java.util.ArrayList;

/**===============================================================================================
 *
 * 选择城市
 *
 */

public class SelectCityAdapter extends BaseDyeAdapter<CityEntity> implements StickyListHeadersAdapter {

	public SelectCityAdapter(Context context, ArrayList<CityEntity> list) {
		super(context, list);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.select_city_listview_head;
	}

	@Override
	protected Object getHolder(View convertView) {
		return new SeclectCityHolder(convertView);
	}

	@Override
	protected void setView(Object holder, int position) {
		SeclectCityHolder city = (SeclectCityHolder) holder;
		city.cityName.setText(getListItem(position).cityName);
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {

		HeaderViewHolder holder;
		CityEntity cityEntity = getListItem(position);
		// A recycled header keeps its holder in its tag; a new view is inflated and tagged only
		// when convertView is null.
		if (convertView == null) {
			holder = new HeaderViewHolder();
			convertView = mInflater.inflate(R.layout.select_city_head, parent, false);
			holder.headText = (TextView) convertView.findViewById(R.id.headText);
			convertView.setTag(holder);
		} else {
			holder = (HeaderViewHolder) convertView.getTag();
		}

		// cityPinyin must be non-null, since a switch on a null String throws
		// NullPointerException.
		switch (cityEntity.cityPinyin){

			// 定位城市
			case "*":
				holder.headText.setText(R.string.location_city);
				break;

			// 热门城市
			case "#":
				holder.headText.setText(R.string.hot_city);
				break;

			default:
				// Example: a city whose cityPinyin is "B" gets a header reading "B".
				holder.headText.setText(getListItem(position).cityPinyin);
				break;
		}
		return convertView;
	}

	@Override
	public long getHeaderId(int position) {
		// The sticky list keeps one header across consecutive positions that return the same id,
		// so cities sharing a letter group together.
		return MyLetterListView.letter.get(getListItem(position).cityPinyin);
	}

	class HeaderViewHolder {
		TextView headText;
	}
	class SeclectCityHolder extends ViewHolder{

		@Bind(R.id.cityName)
		TextView cityName;

		public SeclectCityHolder(View convertView) {
			super(convertView);
		}
	}
}
