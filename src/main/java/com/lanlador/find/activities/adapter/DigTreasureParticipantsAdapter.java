/*
 * Fills each row of a participant list from a DigTreasureRecordEntity. The base adapter receives
 * the row layout, a holder factory and setView. setView styles the row by its position, then shows
 * the user's round avatar, nickname, and gender, membership and title icons. It also shows the
 * treasure description with its HTML removed, and the club name followed by the record date.
 * Tapping the avatar opens that user's home page.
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

public class DigTreasureParticipantsAdapter extends BaseRecyclerAdapter<DigTreasureRecordEntity> {

    /**
     * Pixel values for 15, 9 and 10 dp, worked out once in the constructor for this context's
     * screen density and reused on every bind.
     */
    private int dip15;
    private int dip9;
    private int dip10;

    public DigTreasureParticipantsAdapter(Context context) {
        super(context);
        dip15 = DipUtil.dip2px(context, 15);
        dip9 = DipUtil.dip2px(context, 9);
        dip10 = DipUtil.dip2px(context, 10);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.dig_treasure_participants_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new ParticipantsHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder o, int position, DigTreasureRecordEntity data) {
        // The cast holds because getHolder only ever creates ParticipantsHolder instances.
        ParticipantsHolder holder = (ParticipantsHolder) o;

        // The first row gets 15 dp of top padding and every other row gets 9 dp. Both branches set
        // padding because a recycled row keeps whatever padding its last bind gave it.
        if (position == 0) {
            holder.content_view.setPadding(dip10, dip15, dip10, dip9);
        } else {
            holder.content_view.setPadding(dip10, dip9, dip10, dip9);
        }

        // Odd positions use color_FFF8EB and even positions use public_item_bg, so rows alternate
        // between the two colours and row 0 takes public_item_bg.
        if (position % 2 != 0) {
            holder.content_view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFF8EB));
        } else {
            holder.content_view.setBackgroundColor(ContextCompat.getColor(context, R.color.public_item_bg));
        }

        GlideUtil.displayCircleHeader(holder.dtpi_user_pic, data.avatar);
        // The listener is replaced on each bind, so a reused row opens the user it now shows
        // rather than an earlier one.
        holder.dtpi_user_pic.setOnClickListener(v -> {
            ActivityUtil.startHomePageActivity(context, data.userId, data.nickname);
        });
        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);

        holder.dtpi_winning_desc.setText(HtmlUtil.getTextFromHtml(data.treasureDesc));
        // For a club name A and a date B the text is "A B". A null field prints as the word null.
        holder.dtpi_winning_create_date.setText(String.format("%s %s", data.clubName, data.createDate));
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    class ParticipantsHolder extends RecyclerViewHolder {
        @BindView(R.id.content_view)
        LinearLayout content_view;//内容背景layout
        @BindView(R.id.dtpi_user_pic)
        ImageView dtpi_user_pic;
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;
        @BindView(R.id.dtpi_winning_desc)
        TextView dtpi_winning_desc;
        @BindView(R.id.dtpi_winning_create_date)
        TextView dtpi_winning_create_date;

        ParticipantsHolder(View itemView) {
            super(itemView);
        }
    }
}
