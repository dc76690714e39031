/*
 * Lists players in rank order, one row each, with the row's position deciding the rank shown and
 * its style. setView gives the rank number a large orange style for the first three positions and
 * a plain style for the rest. It then fills the avatar, shortened name, title, gender and
 * membership images, win-loss-tie record and total score from the MatchUserEntity. The rank comes
 * from the position and not from a field of the entity, so the list has to be sorted already.
 */
package com.lanlador.find.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.util.ShowUtil;

public class PlaysRankingsAdapter extends BaseRecyclerAdapter<MatchUserEntity> {

	public PlaysRankingsAdapter(Context context) {
		super(context);
	}

	@Override
	public int getContentViewId() {
		return R.layout.item_plays_rankings;
	}

	@Override
	protected RecyclerViewHolder getHolder(View root) {
		return new PlaysRankingsHolder(root);
	}

	@Override
	protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, MatchUserEntity matchUserEntity) {
		PlaysRankingsHolder rankingsHolder = (PlaysRankingsHolder) holder;
		// Positions 0, 1 and 2 get orange text at 50, 35 and 30 sp with the rough style applied;
		// size and colour are set in every branch because holders are recycled between top rows
		// and ordinary rows.
		switch (position) {
			case 0:
				rankingsHolder.userRankNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
				rankingsHolder.userRankNumber.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
				ShowUtil.setTextAddRough(rankingsHolder.userRankNumber);
				break;
			case 1:
				rankingsHolder.userRankNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 35);
				rankingsHolder.userRankNumber.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
				ShowUtil.setTextAddRough(rankingsHolder.userRankNumber);
				break;
			case 2:
				rankingsHolder.userRankNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
				rankingsHolder.userRankNumber.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.orange));
				ShowUtil.setTextAddRough(rankingsHolder.userRankNumber);
				break;
			default:
				rankingsHolder.userRankNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
				rankingsHolder.userRankNumber.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
				// Fake bold is turned off explicitly for ordinary rows, since the holder may have
				// been used for a top-three row before.
				TextPaint userRankPlays = rankingsHolder.userRankNumber.getPaint();
				userRankPlays.setFakeBoldText(false);
				break;
		}
		// Position 0 is shown as 1, so the fourth row (position 3) reads 4; adding the empty
		// string turns the int into text instead of a resource id.
		rankingsHolder.userRankNumber.setText(position + 1 + "");
		GlideUtil.displayCircleHeader(rankingsHolder.userRankHead, matchUserEntity.avatar);
		rankingsHolder.ratPlayNameOne.setText(StringUtil.nameOmit(matchUserEntity.nickname, 6));
		ShowUtil.setTextAddRough(rankingsHolder.ratPlayNameOne);
		ShowUtil.displayUserRatTitle(matchUserEntity.billiardSkillLevelDesc, rankingsHolder.ratPlayTitleOne);
		ShowUtil.displayUserSexImg(matchUserEntity.gender, rankingsHolder.ratPlayLevelOne);
		ShowUtil.displayUserMenberShipImg(matchUserEntity.isVip, rankingsHolder.ratPlayTagOne);
		// String.format uses the default locale here and fills the three counts into the record
		// text in win, loss, tie order.
		rankingsHolder.user_rank_record.setText(String.format("ta的战绩：%s胜%s负%s平", matchUserEntity.winCount, matchUserEntity.loseCount, matchUserEntity.tieCount));
		// The total score is turned into text by concatenation for the same reason as the rank
		// number.
		rankingsHolder.userRankIntegral.setText(matchUserEntity.totalScore + "");
	}

	@Override
	public boolean isSetRippleBg() {
		return false;
	}

	class PlaysRankingsHolder extends RecyclerViewHolder{
		@BindView(R.id.user_rank_number)
		TextView userRankNumber;
		@BindView(R.id.user_rank_head)
		ImageView userRankHead;
		@BindView(R.id.rat_play_name_one)
		TextView ratPlayNameOne;
		@BindView(R.id.rat_play_level_one)
		ImageView ratPlayLevelOne;
		@BindView(R.id.rat_play_tag_one)
		ImageView ratPlayTagOne;
		@BindView(R.id.rat_play_title_one)
		TextView ratPlayTitleOne;
		@BindView(R.id.user_rank_record)
		TextView user_rank_record;
		@BindView(R.id.user_rank_integral)
		TextView userRankIntegral;

		public PlaysRankingsHolder(View itemView) {
			super(itemView);
		}
	}
}
