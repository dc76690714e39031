/*
 * Shows gold-ball records grouped by date in a RecyclerView. Each item is a date header above a
 * column of record rows built in code. setView rebuilds those rows from goldRecords on every bind:
 * it loads a circular avatar with Glide and draws the sex, membership and skill badges through
 * ShowUtil. Tapping an avatar opens that player's home page.
 */
package com.lanlador.fight.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.MatchRatingGoldListEntity;
import com.lanlador.fight.entity.MatchRatingGoldRecordEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;

/**
 * 搏金进球记录: one item per date, listing that day's gold-ball goals with the player who made each.
 */
public class GoldBallAdapter extends BaseRecyclerAdapter<MatchRatingGoldListEntity> {

    public GoldBallAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        // Layout for one date item; each record row uses item_gold_ball_record.
        return R.layout.item_gold_ball;
    }

    @Override
    protected RecyclerViewHolder getHolder(View contentView) {
        return new GoldBallHolder(contentView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, MatchRatingGoldListEntity data) {
        // getHolder makes a GoldBallHolder for each content view, so this cast holds.
        GoldBallHolder holder = (GoldBallHolder) viewHolder;
        holder.goldBallDate.setText(data.date);
        // The record rows are made again on every bind; goldRecords may be null.
        holder.goldBallRecords.removeAllViews();
        if (data.goldRecords == null) {
            return;
        }
        for (MatchRatingGoldRecordEntity record : data.goldRecords) {
            // Inflated against the container with attachToRoot set to false, so the row gets the
            // container's layout params. It is then added explicitly below.
            View recordView = LayoutInflater.from(context).inflate(R.layout.item_gold_ball_record, holder.goldBallRecords, false);
            ImageView head = recordView.findViewById(R.id.user_rank_head);
            GlideUtil.displayCircleHeader(head, record.avatar);
            // The lambda captures this record, so each avatar opens its own player's page.
            head.setOnClickListener(view -> ActivityUtil.startHomePageActivity(context, record.userId, record.nickname));
            ((TextView) recordView.findViewById(R.id.rat_play_name_one)).setText(record.nickname);
            ShowUtil.displayUserSexImg(record.gender, recordView.findViewById(R.id.rat_play_level_one));
            ShowUtil.displayUserMenberShipImg(record.isVip, recordView.findViewById(R.id.rat_play_tag_one));
            ShowUtil.displayUserRatTitle(record.billiardSkillLevelDesc, recordView.findViewById(R.id.rat_play_title_one));
            ((TextView) recordView.findViewById(R.id.gold_ball_description)).setText(record.description);
            // Rows are added in goldRecords order.
            holder.goldBallRecords.addView(recordView);
        }
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    /**
     * Its fields are filled by GoldBallAdapter$GoldBallHolder_ViewBinding, so they must stay
     * non-private.
     */
    class GoldBallHolder extends RecyclerViewHolder {
        @BindView(R.id.gold_ball_date)
        TextView goldBallDate;
        @BindView(R.id.gold_ball_records)
        LinearLayout goldBallRecords;

        public GoldBallHolder(View view) {
            super(view);
        }
    }
}
