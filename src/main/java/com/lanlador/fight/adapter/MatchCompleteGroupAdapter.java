/*
 * Fills each row of a list of match groups with up to four members' avatars, nicknames and scores,
 * plus the group's ranking and total score. The base adapter is given the row layout and a
 * MatchGroupHolder built from each row view. setView then casts the holder it receives back to
 * MatchGroupHolder, so getHolder and setView must keep using the same holder type. setView also
 * resets the row's outer margins on every bind, giving the last row extra bottom space. Slots
 * without a member show a default avatar, a placeholder nickname and a dash.
 */
package com.lanlador.fight.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.fight.entity.MatchUserEntity;

public class MatchCompleteGroupAdapter extends BaseRecyclerAdapter<MatchGroupEntity> {

    public MatchCompleteGroupAdapter(Context context) {
        super(context);
    }

    /**
     * Scratch value reused for each of the four member slots during setView. It is overwritten
     * before every read, so after a bind it just holds the last slot's member (or null) and
     * carries nothing from one row to the next.
     */
    private MatchUserEntity matchUserEntity;

    /**
     * Answers the base adapter's ripple-background setting with false, whereas MatchGroupAdapter
     * answers true.
     */
    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    /**
     * Row layout. It must hold every id the holder's binding looks up, root included, or building
     * the binding throws.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.match_complete_group_ranking_item;
    }

    /**
     * The holder built here is what setView later casts back, so changing the type in one place
     * needs the other changed too.
     */
    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new MatchGroupHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, MatchGroupEntity data) {
        MatchGroupHolder viewHolder = (MatchGroupHolder) holder;

        // A fresh LayoutParams on every bind means a recycled row never keeps the large bottom
        // margin it had when it was the last row. The values passed to setMargins are in pixels.
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Last-row test. With a list of 5 groups, position 4 gives 4 + 1 >= 5, so its bottom
        // margin is 180, while positions 0 to 3 get 0. Every row keeps 40 on the left, top and
        // right.
        if (position + 1 >= getList().size()) {
            layout.setMargins(40, 40, 40, 180);
        } else {
            layout.setMargins(40, 40, 40, 0);
        }

        viewHolder.root.setLayoutParams(layout);

        // A null member list renders all four slots as placeholders in the else branch below.
        if (data.matchUsers != null) {

            // There are always four slots. With 2 members, slots 1 and 2 are filled and slots 3
            // and 4 show placeholders, and members past the fourth are not shown. A null element
            // inside the list also gives a placeholder, because get returns null for it.
            for (int i = 0; i < 4; i++) {
                if (data.matchUsers.size() > i) {
                    matchUserEntity = data.matchUsers.get(i);
                } else {
                    matchUserEntity = null;
                }

                switch (i) {
                    case 0:
                        if (matchUserEntity != null) {
                            GlideUtil.displayCircleHeader(viewHolder.fcmgriHeader1, matchUserEntity.avatar);
                            viewHolder.fcmgriNickname1.setText(matchUserEntity.nickname);
                            viewHolder.fcmgriScore1.setText(String.valueOf(matchUserEntity.totalScore));
                            // The slot index is stored on the avatar only for a filled slot. A
                            // placeholder slot leaves whatever tag the recycled view already had.
                            viewHolder.fcmgriHeader1.setTag(i);
                        } else {
                            // Every placeholder branch sets all three views, so a recycled row
                            // never keeps showing an earlier group's member in this slot.
                            viewHolder.fcmgriHeader1.setImageResource(R.drawable.img_default_head_icon);
                            viewHolder.fcmgriNickname1.setText("等待中");
                            viewHolder.fcmgriScore1.setText("-");
                        }
                        break;
                    case 1:
                        if (matchUserEntity != null) {
                            GlideUtil.displayCircleHeader(viewHolder.fcmgriHeader2, matchUserEntity.avatar);
                            viewHolder.fcmgriNickname2.setText(matchUserEntity.nickname);
                            viewHolder.fcmgriScore2.setText(String.valueOf(matchUserEntity.totalScore));
                            viewHolder.fcmgriHeader2.setTag(i);
                        } else {

                            viewHolder.fcmgriHeader2.setImageResource(R.drawable.img_default_head_icon);
                            viewHolder.fcmgriNickname2.setText("等待中");
                            viewHolder.fcmgriScore2.setText("-");
                        }
                        break;
                    case 2:
                        if (matchUserEntity != null) {
                            GlideUtil.displayCircleHeader(viewHolder.fcmgriHeader3, matchUserEntity.avatar);
                            viewHolder.fcmgriNickname3.setText(matchUserEntity.nickname);
                            viewHolder.fcmgriScore3.setText(String.valueOf(matchUserEntity.totalScore));
                            viewHolder.fcmgriHeader3.setTag(i);
                        } else {

                            viewHolder.fcmgriHeader3.setImageResource(R.drawable.img_default_head_icon);
                            viewHolder.fcmgriNickname3.setText("等待中");
                            viewHolder.fcmgriScore3.setText("-");
                        }
                        break;
                    case 3:
                        if (matchUserEntity != null) {
                            GlideUtil.displayCircleHeader(viewHolder.fcmgriHeader4, matchUserEntity.avatar);
                            viewHolder.fcmgriNickname4.setText(matchUserEntity.nickname);
                            viewHolder.fcmgriScore4.setText(String.valueOf(matchUserEntity.totalScore));
                            viewHolder.fcmgriHeader4.setTag(i);
                        } else {

                            viewHolder.fcmgriHeader4.setImageResource(R.drawable.img_default_head_icon);
                            viewHolder.fcmgriNickname4.setText("等待中");
                            viewHolder.fcmgriScore4.setText("-");
                        }
                        break;
                }
            }

        } else {
            viewHolder.fcmgriHeader1.setImageResource(R.drawable.img_default_head_icon);
            viewHolder.fcmgriNickname1.setText("等待中");
            viewHolder.fcmgriScore1.setText("-");

            viewHolder.fcmgriHeader2.setImageResource(R.drawable.img_default_head_icon);
            viewHolder.fcmgriNickname2.setText("等待中");
            viewHolder.fcmgriScore2.setText("-");

            viewHolder.fcmgriHeader3.setImageResource(R.drawable.img_default_head_icon);
            viewHolder.fcmgriNickname3.setText("等待中");
            viewHolder.fcmgriScore3.setText("-");

            viewHolder.fcmgriHeader4.setImageResource(R.drawable.img_default_head_icon);
            viewHolder.fcmgriNickname4.setText("等待中");
            viewHolder.fcmgriScore4.setText("-");
        }
        //分组名次
        viewHolder.fcmgriRanking.setText(String.valueOf(data.ranking));
        //分组总积分
        viewHolder.fcmgriTotalScore.setText(String.valueOf(data.groupScore));
    }


    class MatchGroupHolder extends RecyclerViewHolder {

        @BindView(R.id.fcmgri_ranking)//名次
        TextView fcmgriRanking;

        @BindView(R.id.fcmgri_total_score) //总分
        TextView fcmgriTotalScore;

        @BindView(R.id.fcmgri_header_1) //头像
        ImageView fcmgriHeader1;

        @BindView(R.id.fcmgri_header_2)
        ImageView fcmgriHeader2;

        @BindView(R.id.fcmgri_header_3)
        ImageView fcmgriHeader3;

        @BindView(R.id.fcmgri_header_4)
        ImageView fcmgriHeader4;

        @BindView(R.id.fcmgri_nickname_1) //昵称
        TextView fcmgriNickname1;

        @BindView(R.id.fcmgri_nickname_2)
        TextView fcmgriNickname2;

        @BindView(R.id.fcmgri_nickname_3)
        TextView fcmgriNickname3;

        @BindView(R.id.fcmgri_nickname_4)
        TextView fcmgriNickname4;

        @BindView(R.id.fcmgri_score_1) //成绩
        TextView fcmgriScore1;

        @BindView(R.id.fcmgri_score_2)
        TextView fcmgriScore2;

        @BindView(R.id.fcmgri_score_3)
        TextView fcmgriScore3;

        @BindView(R.id.fcmgri_score_4)
        TextView fcmgriScore4;

        /**
         * Outer container whose layout params setView replaces on each bind to apply the row
         * margins.
         */
        @BindView(R.id.root)
        LinearLayout root;

        public MatchGroupHolder(View itemView) {
            super(itemView);
        }
    }


}
