/*
 * Fills each row of an activities list with a title, a status label and a date text.
 * BaseDyeAdapter supplies the row layout id, a holder built from the row view, and the item at a
 * position. setView then writes one MyActivitiesEntity into that holder. The date text is either
 * the begin date followed by a fixed string, or the begin and end dates joined by a slash; it is
 * cleared when parsing fails.
 */
package com.lanlador.my.finds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.main.entity.news.MyActivitiesEntity;
import com.lanlador.util.DateUtil;
import com.lanlador.util.NullUtil;

import java.text.ParseException;
import java.util.ArrayList;

public class MyActivityAdapter extends BaseDyeAdapter<MyActivitiesEntity> {

	public MyActivityAdapter(Context context, ArrayList<MyActivitiesEntity> list) {
		super(context, list);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.my_activities_list_item;
	}

	@Override
	protected Object getHolder(View convertView) {
		return new MyActivityHolde(convertView);
	}
	
	@Override
	protected void setView(Object obj, int position) {
		
		MyActivityHolde holde = (MyActivityHolde)obj;
		// The title is read straight from list, while the other fields come from the entity that
		// getListItem returns.
		holde.activity_title.setText(list.get(position).title);
		MyActivitiesEntity activitisEntity = getListItem(position);
		// Status 0 shows the ended text and 1 shows the ongoing text. Any other value leaves the
		// status view's text as it was.
		if (activitisEntity.activityStatus == 0) {
			holde.activity_status.setText(R.string.bidding_clubs_state_end);
		} else if (activitisEntity.activityStatus == 1) {
			holde.activity_status.setText(R.string.bidding_clubs_state_ongoing);
		}
		
		// When NullUtil does not report endTime as present, only the begin date is shown,
		// formatted as yyyy-MM-dd, with the bidding_clubs_up string appended.
		if (!NullUtil.isNotNull(activitisEntity.endTime)) {
			try {
				String begingTime = DateUtil.getParseFormat(activitisEntity.beginTime, "yyyy-MM-dd");
				holde.activity_begin_time.setText(begingTime + context.getString(R.string.bidding_clubs_up));
			} catch (ParseException e) {
				e.printStackTrace();
				holde.activity_begin_time.setText("");
			}
		} else {
			// setText runs only after both dates parse, so a failure in either clears the time
			// view.
			try {
				String begingTime = DateUtil.getParseFormat(activitisEntity.beginTime, "yyyy-MM-dd");
				// Produces a range such as begin "/" end, with both dates in yyyy-MM-dd form.
				begingTime += "/" + DateUtil.getParseFormat(activitisEntity.endTime, "yyyy-MM-dd") ;
				holde.activity_begin_time.setText(begingTime);
			} catch (ParseException e) {
				e.printStackTrace();
				holde.activity_begin_time.setText("");
			}
		}
	}
	
	class MyActivityHolde extends ViewHolder {
		
		@Bind(R.id.activity_title)
		TextView activity_title;
		
		@Bind(R.id.activity_status)
		TextView activity_status;
		
		@Bind(R.id.activity_begin_time)
		TextView activity_begin_time;
		
		public MyActivityHolde(View convertView) {
			super(convertView);
		}
	}

}
