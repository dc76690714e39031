/*
 * Binds each recommended user to a horizontal list item: getHolder wraps the inflated item layout
 * in a RecommendUserHolder, and setView fills it from the user's InfoEntity.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.util.ShowUtil;

import java.util.ArrayList;

/**
 * 推荐列表中横向的推荐的人: avatar, nickname and skill level of each user.
 */
public class InfoRecommendUserAdapter extends BaseRecyclerAdapter<InfoEntity> {

    public InfoRecommendUserAdapter(Context context, ArrayList<InfoEntity> list) {
        super(context, list);
    }

    @Override
    public int getContentViewId() {
        return R.layout.info_recommend_user_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new RecommendUserHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, InfoEntity data) {
        // The cast holds since getHolder builds only RecommendUserHolder.
        RecommendUserHolder holder = (RecommendUserHolder) viewHolder;
        // Each bind sets all three views, so a recycled item never keeps another user's avatar,
        // name or title.
        GlideUtil.displayCircleHeader(holder.user_header, data.avatar);
        holder.ratPlayNameOne.setText(data.nickname);
        // The level title view is handed to ShowUtil along with billiardSkillLevelDesc, which
        // decides what it shows.
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);
    }

    class RecommendUserHolder extends RecyclerViewHolder {
        @BindView(R.id.user_header)
        ImageView user_header;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;

        RecommendUserHolder(View view) {
            super(view);
        }
    }
}
