/*
 * Fills each row of a recommended-clubs list with the club name, a creation date formatted as
 * yyyy-MM-dd, and a review-state label. The base adapter provides the layout id, the holder and
 * the item lookup. setView writes one MyRecommendClubEntity into the holder.
 */
package com.lanlador.my.finds.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.finds.entity.MyRecommendClubEntity;
import com.lanlador.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;

public class MyRecommendClubsAdapter extends BaseDyeAdapter<MyRecommendClubEntity> {

	public MyRecommendClubsAdapter(Context context,ArrayList<MyRecommendClubEntity> list) {
		super(context, list);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.my_recommend_clubs_item;
	}

	@Override
	protected Object getHolder(View convertView) {
		return new MyRecommendClubsHolder(convertView);
	}

	@Override
	protected void setView(Object obj, int position) {
		MyRecommendClubsHolder holder = (MyRecommendClubsHolder)obj;
		
		MyRecommendClubEntity entity = getListItem(position);
		holder.name.setText(entity.clubsName);
		// If create_date fails to parse, the time text is cleared while name and state are
		// still filled.
		try {
			// create_date is reformatted through DateUtil to yyyy-MM-dd.
			holder.time.setText(DateUtil.getParseFormat(entity.create_date, "yyyy-MM-dd"));
		} catch (ParseException e) {
			e.printStackTrace();
			holder.time.setText("");
		}
		
		// States 0, 1 and -1 map to pending, approved and rejected text. Any other value leaves
		// the state view's text untouched.
		if (entity.state == 0) {
			holder.state.setText(context.getString(R.string.my_recommend_state_pending_audit));
		} else if (entity.state == 1) {
			holder.state.setText(context.getString(R.string.my_recommend_state_auditing_success));
		} else if (entity.state == -1) {
			holder.state.setText(context.getString(R.string.my_recommend_state_auditing_failure));
		}
	}
	
	class MyRecommendClubsHolder extends ViewHolder {

		@Bind(R.id.my_recommend_clubs_name)
		TextView name;
		
		@Bind(R.id.my_recommend_clubs_time)
		TextView time;
		
		@Bind(R.id.my_recommend_clubs_state)
		TextView state;
		
		public MyRecommendClubsHolder(View convertView) {
			super(convertView);
		}
		
	}
}
