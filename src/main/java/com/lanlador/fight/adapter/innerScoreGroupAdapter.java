/*
 * Shows a list of gold-ball goals, given at construction, in a RecyclerView. Each row is bound in
 * setView through InnerScoreHolder.
 */
package com.lanlador.fight.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.GoldGoalEntity;

import java.util.ArrayList;

/**
 * The gold-ball goals reported in one round of a finished match: time, goal and its bonus.
 */
public class innerScoreGroupAdapter extends BaseRecyclerAdapter<GoldGoalEntity> {

    /**
     * The rows come from the list handed to the base adapter.
     */
    public innerScoreGroupAdapter(Context context, ArrayList<GoldGoalEntity> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_inner_score_group;
    }

    @Override
    protected RecyclerViewHolder getHolder(View contentView) {
        return new InnerScoreHolder(contentView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, GoldGoalEntity data) {
        // All three texts are set on every bind. A bonus of 0 or less sets empty text, so a
        // recycled row never keeps an earlier amount; a bonus of 5, for example, shows "+"
        // followed by formatPriceStrNoSymbol(5).
        InnerScoreHolder holder = (InnerScoreHolder) viewHolder;
        holder.scoreGoldTime.setText(data.reportTimeDesc);
        holder.scoreGoldDescription.setText(data.description);
        // Only a goal that won a bonus shows an amount.
        holder.scoreGoldBonus.setText(data.bonus > 0 ? "+" + StringUtil.formatPriceStrNoSymbol(data.bonus) : "");
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    /**
     * Its fields are filled by innerScoreGroupAdapter$InnerScoreHolder_ViewBinding, so they must
     * not be private.
     */
    class InnerScoreHolder extends RecyclerViewHolder {
        @BindView(R.id.score_gold_time)
        TextView scoreGoldTime;
        @BindView(R.id.score_gold_description)
        TextView scoreGoldDescription;
        @BindView(R.id.score_gold_bonus)
        TextView scoreGoldBonus;

        public InnerScoreHolder(View view) {
            super(view);
        }
    }
}
