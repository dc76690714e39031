/*
 * Fills a list of match results in which each row shows both players' names and scores and marks
 * the winner. getHolder builds a PlaysRankingsHolder for every row, and setView casts to it, sets
 * the texts and picks which of the two marker images to show by comparing winUserId with each
 * player's id.
 */
package com.lanlador.find.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.find.club.entity.MatchRatingEntity;

public class MatchFieldAreaAdapter extends BaseDyeAdapter<MatchRatingEntity> {

	public MatchFieldAreaAdapter(Context context) {
		super(context);
	}

	@Override
	public int getContentViewId() {
		return R.layout.item_match_field_area;
	}

	@Override
	protected ViewHolder getHolder(View root) {
		return new PlaysRankingsHolder(root);
	}

	@Override
	protected void setView(ViewHolder holder, int position, MatchRatingEntity matchRatingEntity) {
		PlaysRankingsHolder tempHolder = (PlaysRankingsHolder) holder;
		// Names are shortened by nameOmit with a limit of 6.
		tempHolder.user_name_left.setText(StringUtil.nameOmit(matchRatingEntity.name1, 6));
		// Concatenating with an empty string turns the score into text, so setText is not given an
		// int, which TextView would read as a resource id.
		tempHolder.user_score_left.setText(""+matchRatingEntity.score1);
		tempHolder.user_name_right.setText(StringUtil.nameOmit(matchRatingEntity.name2, 6));
		tempHolder.user_score_right.setText(""+matchRatingEntity.score2);
		if(NullUtil.isNotNull(matchRatingEntity.winUserId)){
			// Visibility is set only when winUserId matches one of the two ids; a winner id
			// matching neither leaves both markers as the recycled view last had them.
			if(matchRatingEntity.userId1.equals(matchRatingEntity.winUserId)){
				tempHolder.user_mark_left.setVisibility(View.VISIBLE);
				tempHolder.user_mark_right.setVisibility(View.INVISIBLE);
			}else if(matchRatingEntity.userId2.equals(matchRatingEntity.winUserId)){
				tempHolder.user_mark_left.setVisibility(View.INVISIBLE);
				tempHolder.user_mark_right.setVisibility(View.VISIBLE);
			}
		}else{
			// With no winner id, both markers are hidden but still keep their space.
			tempHolder.user_mark_left.setVisibility(View.INVISIBLE);
			tempHolder.user_mark_right.setVisibility(View.INVISIBLE);
		}
	}
	@Override
	public boolean isSetRippleBg() {
		return false;
	}
	class PlaysRankingsHolder extends com.lanlador.base.holder.ViewHolder {
		@BindView(R.id.user_name_left)
		TextView user_name_left;
		@BindView(R.id.user_score_left)
		TextView user_score_left;
		@BindView(R.id.user_mark_left)
		ImageView user_mark_left;
		@BindView(R.id.user_name_right)
		TextView user_name_right;
		@BindView(R.id.user_score_right)
		TextView user_score_right;
		@BindView(R.id.user_mark_right)
		ImageView user_mark_right;

		public PlaysRankingsHolder(View itemView) {
			super(itemView);
		}
	}
}
