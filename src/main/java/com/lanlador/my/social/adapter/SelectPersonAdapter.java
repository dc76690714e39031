/*
 * Lists persons in a recycler view under sticky letter headers. setView fills each row from a
 * PersonEntity. The header methods group items by the first char of personInitials and label each
 * header with the full personInitials text. Headers appear where the header id changes between
 * adjacent items, so the list should be ordered with equal first initials together to get one
 * header per letter.
 */
package com.lanlador.my.social.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.my.social.entity.PersonEntity;
import com.lanlador.util.ShowUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

public class SelectPersonAdapter extends BaseRecyclerAdapter< PersonEntity> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>{

	public SelectPersonAdapter(Context context) {
		super(context);
	}

	@Override
	public int getContentViewId() {
		return R.layout.select_person_listview_head;
	}

	@Override
	protected RecyclerViewHolder getHolder(View view) {
		return new SeclectPersonHolder(view);
	}

	@Override
    protected void setView(final com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, final int position,
			 final PersonEntity data) {
		// Safe because getHolder creates only SeclectPersonHolder instances for this adapter.
		final SeclectPersonHolder holder=(SeclectPersonHolder) viewHolder;
			
		holder.personPhone.setText(data.personPhone);
		// Set visible on every bind; nothing in this adapter ever hides it.
		holder.linear_head.setVisibility(View.VISIBLE);

		GlideUtil.displayCircleHeader(holder.image,data.personHead);
		holder.ratPlayNameOne.setText(data.personName);
		ShowUtil.displayUserSexImg(data.gender,holder.ratPlayLevelOne);
		ShowUtil.displayUserMenberShipImg(data.isVip,holder.ratPlayTagOne);
		ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc,holder.ratPlayTitleOne);

    }

	class SeclectPersonHolder extends RecyclerViewHolder {

		@BindView(R.id.personPhone) TextView personPhone;
		@BindView(R.id.linear_head)LinearLayout linear_head;
		@BindView(com.jaeger.library.R.id.image) ImageView image;
		@BindView(R.id.rat_play_name_one) TextView ratPlayNameOne;
		@BindView(R.id.rat_play_level_one) ImageView ratPlayLevelOne;
		@BindView(R.id.rat_play_tag_one) ImageView ratPlayTagOne;
		@BindView(R.id.rat_play_title_one) TextView ratPlayTitleOne;

		public SeclectPersonHolder(View view) {
			super(view);
		}
	}

	@Override
	public long getHeaderId(int i) {
		PersonEntity obj = getListItem(i);
		// The header id is the char value of the first initial, so "Bo" gives 66 and groups with
		// any neighbour starting with B. An empty personInitials throws here.
		return obj.personInitials.charAt(0);
	}

	@Override
	public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
		// RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
		// header. Passing false leaves attaching the view to the caller.
		return new RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.getContext())
				.inflate(R.layout.quick_side_bar_header, viewGroup, false)) {
		};
	}

	/**
	 * Assumes the header layout's root is a TextView. The label is the whole personInitials
	 * string, while grouping uses only its first char.
	 */
	@Override
	public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		((TextView) viewHolder.itemView).setText(getListItem(position).personInitials);
	}
}
