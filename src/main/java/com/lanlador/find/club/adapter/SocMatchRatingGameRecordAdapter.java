/*
 * Shows match records from the signed-in user's side. When the user's id equals userId1, player 1
 * fills slot 1 and player 2 fills slot 2. For any other user the two players are swapped, so
 * player 2 goes to slot 1. The win image marks slot 1 when the user is the winner, slot 2 when
 * someone else won, and neither slot when no winner is set.
 */
package com.lanlador.find.club.adapter;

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
import com.lanlador.util.UserUtil;

@SuppressWarnings("WeakerAccess")
public class SocMatchRatingGameRecordAdapter extends BaseDyeAdapter<MatchRatingEntity> {

	@Override
	public boolean isSetRippleBg() {
		return false;
	}

	protected SocMatchRatingGameRecordAdapter() {
		super(null);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.table_match_rating_record_item;
	}

	@Override
	protected ViewHolder getHolder(final View v) {
		return new MatchRatingGameRecordHolder(v);
	}

	@Override
	protected void setView(ViewHolder viewHolder, int position, MatchRatingEntity data) {
		// The cast holds because getHolder always creates a MatchRatingGameRecordHolder.
		MatchRatingGameRecordHolder holder = (MatchRatingGameRecordHolder) viewHolder;
		if (NullUtil.isNotNull(data.winUserId)) {
			// UserUtil.getUserId() must not be null, since equals is called on it.
			if (UserUtil.getUserId().equals(data.winUserId)) {
				if (UserUtil.getUserId().equals(data.userId1)){
					holder.marriName1.setText(StringUtil.nameOmit(data.name1, 6));
					holder.marri_score_1.setText("" + data.score1);
					holder.marriName2.setText(StringUtil.nameOmit(data.name2, 6));
					holder.marri_score_2.setText("" + data.score2);
				}else {
					holder.marriName1.setText(StringUtil.nameOmit(data.name2, 6));
					holder.marri_score_1.setText("" + data.score2);
					holder.marriName2.setText(StringUtil.nameOmit(data.name1, 6));
					holder.marri_score_2.setText("" + data.score1);
				}
				holder.marriWinImg1.setVisibility(View.VISIBLE);
				holder.marriWinImg2.setVisibility(View.INVISIBLE);
			} else {
				if (UserUtil.getUserId().equals(data.userId1)){
					holder.marriName1.setText(StringUtil.nameOmit(data.name1, 6));
					holder.marri_score_1.setText("" + data.score1);
					holder.marriName2.setText(StringUtil.nameOmit(data.name2, 6));
					holder.marri_score_2.setText("" + data.score2);
				}else {
					holder.marriName1.setText(StringUtil.nameOmit(data.name2, 6));
					holder.marri_score_1.setText("" + data.score2);
					holder.marriName2.setText(StringUtil.nameOmit(data.name1, 6));
					holder.marri_score_2.setText("" + data.score1);
				}
				holder.marriWinImg1.setVisibility(View.INVISIBLE);
				holder.marriWinImg2.setVisibility(View.VISIBLE);
			}
		} else {
			if (UserUtil.getUserId().equals(data.userId1)){
				holder.marriName1.setText(StringUtil.nameOmit(data.name1, 6));
				holder.marri_score_1.setText("" + data.score1);
				holder.marriName2.setText(StringUtil.nameOmit(data.name2, 6));
				holder.marri_score_2.setText("" + data.score2);
			}else {
				holder.marriName1.setText(StringUtil.nameOmit(data.name2, 6));
				holder.marri_score_1.setText("" + data.score2);
				holder.marriName2.setText(StringUtil.nameOmit(data.name1, 6));
				holder.marri_score_2.setText("" + data.score1);
			}
			holder.marriWinImg1.setVisibility(View.INVISIBLE);
			holder.marriWinImg2.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Butter Knife's generated binding fills these fields from the row view.
	 */
	class MatchRatingGameRecordHolder extends com.lanlador.base.holder.ViewHolder {
		public MatchRatingGameRecordHolder(View itemView) {
			super(itemView);
		}

		@BindView(R.id.marri_name_1)
		TextView marriName1;
		@BindView(R.id.marri_score_1)
		TextView marri_score_1;
		@BindView(R.id.marri_win_img_1)
		ImageView marriWinImg1;
		@BindView(R.id.marri_score_2)
		TextView marri_score_2;
		@BindView(R.id.marri_vs)
		TextView marri_vs;
		@BindView(R.id.marri_name_2)
		TextView marriName2;
		@BindView(R.id.marri_win_img_2)
		ImageView marriWinImg2;
	}
}
