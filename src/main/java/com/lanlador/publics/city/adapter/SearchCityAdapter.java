/*
 * Shows each CityEntity's name in a list, using the select_city_listview_head row layout. It gives
 * BaseDyeAdapter that layout, a holder factory, and a setView that writes the city name at a
 * position.
 */
package com.lanlador.publics.city.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.publics.city.entity.CityEntity;

import java.util.ArrayList;

public class SearchCityAdapter extends BaseDyeAdapter<CityEntity>{
	

	public SearchCityAdapter(Context context, ArrayList<CityEntity> list) {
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
		// The holder's cityName has been set by its ViewBinder from R.id.cityName, so it is ready
		// to use here.
		city.cityName.setText(getListItem(position).cityName);
		
	}
	class SeclectCityHolder extends ViewHolder{

		@Bind(R.id.cityName)
		TextView cityName;

		public SeclectCityHolder(View convertView) {
			super(convertView);
		}
	}
}
