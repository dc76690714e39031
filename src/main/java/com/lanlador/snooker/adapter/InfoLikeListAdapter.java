/*
 * Shows a grid of user avatars, one cell per entry in the public_image_rela_50_50 layout. It keeps
 * no state of its own beyond the list passed to the base adapter.
 */
package com.lanlador.snooker.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.my.main.entity.InHereUserEntity;
import com.lanlador.util.GlideUtil;

import java.util.ArrayList;

public class InfoLikeListAdapter extends BaseDyeAdapter<InHereUserEntity>{

	public InfoLikeListAdapter(Context context,ArrayList<InHereUserEntity> listItems) {
		super(context, listItems);
	}

	@Override
	protected int getContentViewId() {
		return R.layout.public_image_rela_50_50;
	}

	@Override
	protected Object getHolder(View convertView) {
		return new InfoLikeListHolder(convertView);
	}

	@Override
	protected void setView(Object holder, int position) {
		InfoLikeListHolder likeListHolder=(InfoLikeListHolder) holder;
		// Only the entity's pic is used; each cell loads it through GlideUtil.displayCircleHeader
		// and nothing else in the cell is bound.
		GlideUtil.displayCircleHeader(likeListHolder.image, getListItem(position).pic);
	}

	class InfoLikeListHolder extends ViewHolder{
		@Bind(R.id.image)ImageView image;
		public InfoLikeListHolder(View view) {
			super(view);
			
		}
	}
}
