/*
 * Shows players as tiles, each with a circular avatar and a rank image. setView takes the layout
 * params of the RelativeLayout container, sets its horizontal margins by position, then loads both
 * images through GlideUtil.
 */
package com.lanlador.find.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.MatchUserEntity;

public class MatchPlaysAdapter extends BaseRecyclerAdapter<MatchUserEntity> {

	public MatchPlaysAdapter(Context context) {
		super(context);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.item_match_plays;
	}

	@Override
	protected RecyclerViewHolder getHolder(View root) {
		return new ModulesHolder(root);
	}

	@Override
	protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, MatchUserEntity item) {
		ModulesHolder matchPlaysHolder = (ModulesHolder) holder;
		// The params object is changed in place; the cast needs pays_layout's parent to be a
		// RelativeLayout, since that parent decides the type of the layout params.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) matchPlaysHolder.pays_layout.getLayoutParams();
		// The first tile gets a 9dp right margin and every other tile 15dp; both margins are set
		// on every bind, so a recycled tile never keeps the margins of the other case.
		if (position == 0) {
			params.setMargins(DipUtil.dip2px(context, 15), 0, DipUtil.dip2px(context , 9) , 0);
		}else {
			params.setMargins(DipUtil.dip2px(context, 15), 0, DipUtil.dip2px(context , 15) , 0);
		}
		GlideUtil.displayCircleHeader(matchPlaysHolder.plays_header, item.avatar);
		GlideUtil.displayOriginal(matchPlaysHolder.player_rank,item.rankingImgUrl);
	}

	class ModulesHolder extends RecyclerViewHolder {
		@BindView(R.id.pays_layout)
		RelativeLayout pays_layout;
		@BindView(R.id.plays_header)
		ImageView plays_header;
		@BindView(R.id.player_rank)
		ImageView player_rank;

		public ModulesHolder(View itemView) {
			super(itemView);
		}
	}

}
