/*
 * Shows one auction record per row: its period number, a price, and a state label whose text and
 * color depend on the auction status. The price first shows winValue. It is replaced by remmValue
 * in the branches where the record's own state is 0 or 3 and reuserState decides the outcome.
 * After the branches run, a single block writes the label, or clears it when no branch picked one.
 */
package com.lanlador.my.finds.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.clubquiz.entity.MyAuctionRecordEntity;

import java.util.ArrayList;

public class MyCLubsQuizDetailsAdapter extends BaseDyeAdapter<MyAuctionRecordEntity> {

	public MyCLubsQuizDetailsAdapter(Context context,
			ArrayList<MyAuctionRecordEntity> list) {
		super(context, list);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.my_club_quiz_details_item;
	}

	@Override
	protected Object getHolder(View convertView) {
		return new MyCLubsQuizDetailsHolder(convertView);
	}
	
	@SuppressLint("ResourceAsColor") 
	@Override
	protected void setView(Object obj, int position) {
		MyCLubsQuizDetailsHolder holder = (MyCLubsQuizDetailsHolder)obj;
		
		MyAuctionRecordEntity entity = getListItem(position);
		// Concatenating with "" always hands setText a String.
		holder.priods.setText(entity.sno + "");
		holder.price.setText("￥" + entity.winValue);
		
		// 0 marks "no label chosen"; textColor is only read when stateString is non-zero.
		int stateString = 0;
		int textColor = 0;
		// Example: auctionStatus 1, myState 0, reuserState 3 shows remmValue and the failure text
		// in grey. auctionStatus 0, myState 0, reuserState 0 picks nothing, so the state text is
		// cleared.
		if (entity.auctionStatus == 0) {
			//未开奖
			if (entity.myState != 0) {
				stateString = R.string.my_quiz_club_state_unpublished;
				textColor = R.color.text_content;
			} else {
				// With myState 0, the unpublished label and remmValue appear only when reuserState
				// is non-zero.
				if (entity.reuserState != 0) {
					holder.price.setText("￥" + entity.remmValue);
					stateString = R.string.my_quiz_club_state_unpublished;
					textColor = R.color.text_content;
				}
			}
		} else if ( entity.auctionStatus == 1) {
			//已开奖
			if (entity.myState == 1) {
				//中奖
				stateString = R.string.guess_the_success;
				textColor = R.color.text_orange;
			} else if (entity.myState == 0){
				if (entity.reuserState == 1) {
					//中奖
					holder.price.setText("￥" + entity.remmValue);
					stateString = R.string.guess_the_success;
					textColor = R.color.text_orange;
				} else if (entity.reuserState == 3){
					//未中奖
					holder.price.setText("￥" + entity.remmValue);
					stateString = R.string.my_quiz_club_state_failure;
					textColor = R.color.text_grey;
				}
			} else if (entity.myState == 3) {
				if (entity.reuserState == 1) {
					//中奖
					holder.price.setText("￥" + entity.remmValue);
					stateString = R.string.guess_the_success;
					textColor = R.color.text_orange;
				} else {
					//未中奖
					stateString = R.string.my_quiz_club_state_failure;
					textColor = R.color.text_grey;
				}
			}
		}
		// textColor is a color resource id resolved through ContextCompat.getColor. On the empty
		// branch the view keeps whatever color it had before.
		if (stateString != 0) {
			holder.state.setText(stateString);
			holder.state.setTextColor(ContextCompat.getColor(context, textColor));
		} else {
			holder.state.setText("");
		}
	}
	
	/**
	 * Holder whose fields are injected by the matching generated ViewBinder.
	 */
	class MyCLubsQuizDetailsHolder extends ViewHolder{
		
		@Bind(R.id.mcqdi_periods)
		TextView priods;
		@Bind(R.id.mcqdi_price)
		TextView price;
		@Bind(R.id.mcqdi_state)
		TextView state;
		

		public MyCLubsQuizDetailsHolder(View convertView) {
			super(convertView);
		}
		
	}

}
