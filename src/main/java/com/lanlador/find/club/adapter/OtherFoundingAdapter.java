/*
 * Lists a club's price slots, one line per ClubPriceEntity, giving the start time, end time and
 * hourly table price. The adapter keeps the type string passed to the constructor, and setView
 * uses it only to choose the line's top padding.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DipUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.find.club.entity.ClubPriceEntity;

import java.text.MessageFormat;
import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class OtherFoundingAdapter extends BaseDyeAdapter<ClubPriceEntity> {

	/**
	 * Compared with "Founding" on every setView call, so it must not be null.
	 */
	private String type;

	@Override
	public boolean isSetRippleBg() {
		return false;
	}

	public OtherFoundingAdapter(Context context, String type, ArrayList<ClubPriceEntity> catalogueList) {
		super(context, catalogueList);
		this.type = type;
	}
	
	@Override
	protected int getContentViewId() {
		return R.layout.other_founding_item;
	}

	@Override
	protected ViewHolder getHolder(final View v) {
		return new OtherFoundingHolder(v);
	}
	
	@Override
	protected void setView(com.zalneto.android.core.base.holder.ViewHolder _holder,
			int position, ClubPriceEntity data) {
		OtherFoundingHolder holder = (OtherFoundingHolder) _holder;

		// Both times arrive in "yyyy-MM-dd HH:mm:ss" form and only the clock part is kept: a value
		// ending in 09:30:00 becomes "09:30".
		String beginTime = DateUtil.getFormat(DateUtil.getParse(data.beginTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");
		String endTime   = DateUtil.getFormat(DateUtil.getParse(data.endTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm");

		if (type.equals("Founding")) {
			// "Founding" gets 16dp of top padding and any other type gets 12dp. Each is converted
			// to pixels for the screen density.
			holder.ofIPriceTv.setPadding(0, DipUtil.dip2px(context, 16), 0, 0);
		}else {
			holder.ofIPriceTv.setPadding(0, DipUtil.dip2px(context, 12), 0, 0);
		}
		// MessageFormat puts the two times and the price into {0}, {1} and {2}. If price is a
		// number, it is formatted with the locale's digit grouping, so 1500 becomes "1,500".
		holder.ofIPriceTv.setText(MessageFormat.format("·   {0} ~ {1} 球台计费 {2}/小时", beginTime, endTime, data.price));
	}

	class OtherFoundingHolder extends ViewHolder {
		public OtherFoundingHolder(View view) {
			super(view);
		}

		@BindView(R.id.ofI_price_tv)
		TextView ofIPriceTv;

	}
}
