/*
 * Shows one row per round, each item being the list of GoldGoalEntity entries for that round.
 * setView titles the row from its position and either fills a nested vertical RecyclerView with an
 * innerScoreGroupAdapter over the list or shows a placeholder text when the list is null or empty.
 */
package com.lanlador.fight.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.holder.RecyclerViewHolder;
import com.lanlador.activity.R;
import com.lanlador.fight.entity.GoldGoalEntity;

import java.text.MessageFormat;
import java.util.ArrayList;

public class ScoreGroupAdapter extends BaseRecyclerAdapter<ArrayList<GoldGoalEntity>> {
    public ScoreGroupAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.score_group_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View contentView) {
        return new ClubPriceHolder(contentView);
    }

    @Override
    protected void setView(RecyclerViewHolder holder, int position, ArrayList<GoldGoalEntity> advPayModelEntity) {
        ClubPriceHolder clubPriceHolder = (ClubPriceHolder) holder;
        // Positions start at zero, so position 0 is titled 第1场 and position 2 is titled 第3场.
        clubPriceHolder.tv_rount_name.setText(MessageFormat.format("第{0}场", position + 1));

        // A fresh layout manager is set on every bind, replacing whatever the recycled nested list
        // had before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        clubPriceHolder.tv_round_recyclerview.setLayoutManager(layoutManager);

        // Both visibilities are set in each branch because the holder may still carry the other
        // state from an earlier row.
        if (advPayModelEntity != null && advPayModelEntity.size() > 0) {
            clubPriceHolder.tv_round_recyclerview.setVisibility(View.VISIBLE);
            clubPriceHolder.not_yet_reported_gold.setVisibility(View.GONE);
            // The nested adapter is built anew for each bind, over this round's list.
            innerScoreGroupAdapter adapter = new innerScoreGroupAdapter(context, advPayModelEntity);
            clubPriceHolder.tv_round_recyclerview.setAdapter(adapter);
        } else {
            clubPriceHolder.not_yet_reported_gold.setVisibility(View.VISIBLE);
            clubPriceHolder.tv_round_recyclerview.setVisibility(View.GONE);
        }

    }

    class ClubPriceHolder extends com.lanlador.base.holder.RecyclerViewHolder {
        @BindView(R.id.tv_rount_name)
        TextView tv_rount_name;
        @BindView(R.id.not_yet_reported_gold)  //还未上报金币局
        TextView not_yet_reported_gold;
        @BindView(R.id.tv_round_recyclerview)
        RecyclerView tv_round_recyclerview;


        public ClubPriceHolder(View view) {
            super(view);
        }
    }


}
