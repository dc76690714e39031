/*
 * Turns SpokesmanRankingResult items into popularity-ranking rows from miss_and_mr_ranklist_item,
 * showing avatar, rank, nickname, votes and the sex, user-level and tec-level badges. getHolder
 * wraps the row view in SpokenRanksHolder. setView casts it back and fills it from
 * getListItem(position), so setView only accepts holders from getHolder.
 */
package com.lanlador.find.spokenman.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.spokenman.entity.SpokesmanRankingResult;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.ShowUtil;

import java.util.ArrayList;

/**
 * description:人气排行榜适配器
 */

public class SpokenRanksAdapter extends BaseDyeAdapter<SpokesmanRankingResult> {
    public SpokenRanksAdapter(Context context, ArrayList<SpokesmanRankingResult> entities) {
        super(context, entities);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.miss_and_mr_ranklist_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new SpokenRanksHolder(view);
    }

    @Override
    protected void setView(Object holder, int position) {
        SpokenRanksHolder ranksHolder = (SpokenRanksHolder) holder;
        SpokesmanRankingResult information = getListItem(position);
        GlideUtil.displayCircleHeader(ranksHolder.image,information.icon);
        // The rank shown is the list position plus one, so the list must already be in ranking
        // order; position 0 shows 1, position 4 shows 5.
        ranksHolder.tv_serialNum.setText("" + (position + 1));
        ranksHolder.tv_userName.setText(information.nickname);
        // The vote count is shown with the 票 suffix, so a vote of 12 displays as 12票.
        ranksHolder.tv_ballot.setText(information.vote+"票");
        // ShowUtil draws the three badges from sex, grade, and ballType with tecLevel, the same
        // helpers the comment rows use.
        ShowUtil.displayUserSexImg(information.sex, ranksHolder.friendSexImage);
        ShowUtil.displayUserLevelImg(context, information.grade, ranksHolder.friendLeveImage);
        ShowUtil.displayTecLevelImg(context, information.ballType, information.tecLevel, ranksHolder.friendTecLeveImage);
    }

    class SpokenRanksHolder extends ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.tv_serialNum)
        TextView tv_serialNum;
        @Bind(R.id.tv_userName)
        TextView tv_userName;
        @Bind(R.id.friendLeveImage)
        ImageView friendLeveImage;
        @Bind(R.id.tv_ballot)
        TextView tv_ballot;
        @Bind(R.id.friendSexImage)
        ImageView friendSexImage;
        @Bind(R.id.friendTecLeveImage)
        ImageView friendTecLeveImage;

        public SpokenRanksHolder(View view) {
            super(view);
        }
    }
}
