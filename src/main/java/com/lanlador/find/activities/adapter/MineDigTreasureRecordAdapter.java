/*
 * Lists a player's treasure records, one row per record, showing its description, creation date
 * and club name on a striped background. Each row's colour depends only on its position.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.activities.entity.DigTreasureRecordEntity;

/**
 * 玩家的寻宝记录
 */
public class MineDigTreasureRecordAdapter extends BaseRecyclerAdapter<DigTreasureRecordEntity> {

	public MineDigTreasureRecordAdapter(Context context) {
		super(context);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.mine_treasure_record_item;
	}

	@Override
	protected RecyclerViewHolder getHolder(View view) {
		return new userTreasureRecordHolder(view);
	}

	@Override
	protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder baseHolder, final int position, DigTreasureRecordEntity item) {
		userTreasureRecordHolder holder = (userTreasureRecordHolder) baseHolder;
		// Odd positions (1, 3, 5 …) get color_FFF8EB and even ones, including 0, get
		// public_item_bg. Both branches set a colour, so a reused row never keeps the stripe from
		// its former position.
		if (position % 2 != 0) {
			holder.content_view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF8EB));
		} else {
			holder.content_view.setBackgroundColor(ContextCompat.getColor(context, R.color.public_item_bg));
		}
		// The texts are set straight from the entity with no formatting, so createDate is shown
		// exactly as the string it arrives as.
		holder.treasure_desc.setText(item.treasureDesc);
		holder.treasure_create_date.setText(item.createDate);
		holder.treasure_club_name.setText(item.clubName);
	}

	@Override
	public boolean isSetRippleBg() {
		return false;
	}

	class userTreasureRecordHolder extends RecyclerViewHolder {

		@BindView(R.id.content_view)
		LinearLayout content_view;
		@BindView(R.id.treasure_desc)
		TextView treasure_desc;
		@BindView(R.id.treasure_create_date)
		TextView treasure_create_date;
		@BindView(R.id.treasure_club_name)
		TextView treasure_club_name;

		userTreasureRecordHolder(View itemView) {
			super(itemView);
		}
	}
}
