/*
 * Provides a BaseDyeAdapter over a list of plain objects whose rows inflate the three-text-view
 * layout public_item_three_textview_match. getHolder wraps each row view in a holder whose left,
 * center and right text views are bound by the generated ViewBinder. setView receives that holder
 * back together with a position.
 */
package com.lanlador.find.clubreserve.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;

import java.util.ArrayList;

public class ClubReserveExclusiveDetailsAdapter  extends BaseDyeAdapter<Object>{

	 	

	public ClubReserveExclusiveDetailsAdapter(Context context, ArrayList<Object> list) {
		super(context, list);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.public_item_three_textview_match;
	}

	@Override
	protected Object getHolder(View view) {
		return new BookingHallExclusiveDetailsHolder(view);
	}

	@Override
	protected void setView(Object object, int position) {
		// The cast relies on getHolder above creating this holder type.
		BookingHallExclusiveDetailsHolder holder = (BookingHallExclusiveDetailsHolder) object;
	}
	
	class BookingHallExclusiveDetailsHolder extends ViewHolder {
		@Bind(R.id.text_left)
		TextView tv_pointType;
		@Bind(R.id.text_center)
		TextView tv_pointNum;
		@Bind(R.id.text_right)
		TextView tv_pointDate;
		public BookingHallExclusiveDetailsHolder(View item) {
			super(item);
		}

	}

}
