/*
 * Shows each voter only as a round avatar on layout public_image_rela_50_50, loaded from the
 * entity's icon. The adapter is created with no list passed in, through the one-argument base
 * constructor. getHolder wraps each row in a holder with one image field, which setView fills.
 */
package com.lanlador.find.spokenman.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.spokenman.entity.SpmBehaviorResult;
import com.lanlador.util.GlideUtil;

/**
 * 投票者
 *
 */
@SuppressLint("InflateParams")
public class SpokersmanVotesAdapter extends BaseDyeAdapter<SpmBehaviorResult> {
	
    public SpokersmanVotesAdapter(Context context) {
		super(context);
	}

	@Override
	protected int getContentViewId() {
        return R.layout.public_image_rela_50_50;
    }

    @Override
	protected Object getHolder(View view) {
		return new SpokersmanVotesHolder(view);
	}

	@Override
	protected void setView(Object objHolder, final int position) {
        SpokersmanVotesHolder holder = (SpokersmanVotesHolder) objHolder;
        // Only icon is read from the entity. setView binds nothing else and attaches no click
        // handling.
        GlideUtil.displayCircleHeader(holder.image, getListItem(position).icon);
	}

	class SpokersmanVotesHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.image)  ImageView image;
        public SpokersmanVotesHolder(View convertView) {
			super(convertView);
		}
	}

}
