/*
 * Fills each row of a winners ranking list from a DigTreasureRecordEntity. Each row gets extra top
 * padding when it is first and a background that alternates by position. It shows a round avatar
 * that opens the user's home page on tap, plus the nickname with gender, membership and title
 * icons. It also shows the treasure description with its HTML removed. The first three positions
 * show a rank badge from 1 to 3 and later positions hide it, so the rank follows list order.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.activities.entity.DigTreasureRecordEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;

public class DigTreasureRankAdapter extends BaseRecyclerAdapter<DigTreasureRecordEntity> {

    /**
     * 15, 9 and 10 dp converted to pixels once for this context and reused by setView.
     */
    private int dip15;
    private int dip9;
    private int dip10;

    public DigTreasureRankAdapter(Context context) {
        super(context);
        dip15 = DipUtil.dip2px(context, 15);
        dip9 = DipUtil.dip2px(context, 9);
        dip10 = DipUtil.dip2px(context, 10);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dig_treasure_winning_rank_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new WinningRankHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder o, int position, DigTreasureRecordEntity data) {
        WinningRankHolder holder = (WinningRankHolder) o;

        // Top padding is 15 dp only on row 0 and 9 dp elsewhere. Setting it in both branches keeps
        // a recycled row from carrying the wrong value.
        if (position == 0) {
            holder.content_view.setPadding(dip10, dip15, dip10, dip9);
        } else {
            holder.content_view.setPadding(dip10, dip9, dip10, dip9);
        }

        // Position 3 is odd and gets color_FFF8EB. Position 4 is even and gets public_item_bg.
        if (position % 2 != 0) {
            holder.content_view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF8EB));
        } else {
            holder.content_view.setBackgroundColor(ContextCompat.getColor(context, R.color.public_item_bg));
        }
        GlideUtil.displayCircleHeader(holder.dtwri_user_pic, data.avatar);
        // The listener is set anew on every bind, so a tap on a recycled row goes to the user now
        // shown.
        holder.dtwri_user_pic.setOnClickListener(v -> {
            ActivityUtil.startHomePageActivity(context, data.userId, data.nickname);
        });
        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);

        holder.dtwri_winning_desc.setText(HtmlUtil.getTextFromHtml(data.treasureDesc));
        // The rank is taken from the list position, so the list must already be in rank order. For
        // example, position 2 shows "3".
        if (position == 0) {
            holder.dtwri_rank_no.setVisibility(View.VISIBLE);
            holder.dtwri_rank_no.setText("1");
        } else if (position == 1) {
            holder.dtwri_rank_no.setVisibility(View.VISIBLE);
            holder.dtwri_rank_no.setText("2");
        } else if (position == 2) {
            holder.dtwri_rank_no.setText("3");
            holder.dtwri_rank_no.setVisibility(View.VISIBLE);
        } else {
            // The GONE branch is needed because a recycled holder may still show a badge from
            // positions 0 to 2.
            holder.dtwri_rank_no.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    class WinningRankHolder extends RecyclerViewHolder {
        @BindView(R.id.content_view)
        LinearLayout content_view;//内容背景layout
        @BindView(R.id.dtwri_user_pic)
        ImageView dtwri_user_pic;
        @BindView(R.id.dtwri_rank_no)
        TextView dtwri_rank_no;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;
        @BindView(R.id.dtwri_winning_desc)
        TextView dtwri_winning_desc;

        WinningRankHolder(View itemView) {
            super(itemView);
        }
    }
}
