/*
 * List adapter for province, city and district rows: each row is inflated from the layout id, the
 * row's name TextView itself serves as the holder, and setView writes that position's area name
 * into it.
 */
package com.lanlador.publics.city.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.publics.city.entity.CtiyAreaInfo;

import java.util.ArrayList;

/**===============================================================================================
 *
 * 省 市 区 列表: one row per area, showing its name
 *
 */

public class CtiyAdapter extends BaseDyeAdapter<CtiyAreaInfo> {

	public CtiyAdapter(Context context, ArrayList<CtiyAreaInfo> list) {
		super(context, list);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.select_city_listview_head;
	}

	@Override
	protected Object getHolder(View convertView) {
		// The TextView is the whole holder, so setView casts it back without a separate holder
		// class.
		return convertView.findViewById(R.id.cityName);
	}

	@Override
	protected void setView(Object holder, int position) {
		((TextView) holder).setText(getListItem(position).name);
	}
}
