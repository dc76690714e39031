/*
 * Fills each row of a list of match groups with up to four members' avatars, nicknames and scores,
 * plus the group ranking and total score, and lets each filled avatar open that member's home
 * page. The base adapter gets the row layout and a MatchGroupHolder per row, and setView casts the
 * holder back to that type. For each of four slots, setView does one of two things. It either
 * shows the member and attaches a click listener that reads the slot index back from the avatar's
 * tag, or shows a default avatar, placeholder nickname and dash with a listener that does nothing.
 * Unlike MatchCompleteGroupAdapter, it leaves row margins as they are.
 */
package com.lanlador.fight.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.util.ActivityUtil;

public class MatchGroupAdapter extends BaseRecyclerAdapter<MatchGroupEntity> {

    public MatchGroupAdapter(Context context) {
        super(context);
    }


    /**
     * Scratch value reused for each member slot during setView. It is overwritten before each
     * read, so it carries nothing between rows and cannot be relied on once a click happens later.
     */
    private MatchUserEntity matchUserEntity;

    /**
     * Answers the base adapter's ripple-background setting with true, where
     * MatchCompleteGroupAdapter answers false.
     */
    @Override
    public boolean isSetRippleBg() {
        return true;
    }

    /**
     * Row layout. It must hold all fourteen ids that
     * MatchGroupAdapter$MatchGroupHolder_ViewBinding requires, or binding the holder throws.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.fight_current_match_group_ranking_item;
    }

    /**
     * Must stay the same holder type that setView casts to.
     */
    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new MatchGroupHolder(view);
    }

    /**
     * Runs each time a row is bound. Holders are recycled, so every slot branch below sets the
     * avatar image, nickname, score and click listener, and nothing from a previously shown group
     * survives in a slot.
     */
    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, MatchGroupEntity data) {
        MatchGroupHolder viewHolder = (MatchGroupHolder) holder;

        if (position + 1 >= getList().size()) {

        } else {

        }

        // A null member list turns all four slots into placeholders in the else branch.
        if (data.matchUsers != null) {

            // There are four fixed slots. With 3 members, slots 1 to 3 are filled and slot 4 is a
            // placeholder. Members beyond the fourth are never shown, and a null element in the
            // list also yields a placeholder.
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
                            // The tag holds the slot index so the listener can recover which
                            // member was tapped; for this avatar it is 0.
                            viewHolder.fcmgriHeader1.setTag(i);
                            // The lambda captures this bind's data, so a click reads from the
                            // group the row showed when it was bound.
                            viewHolder.fcmgriHeader1.setOnClickListener(view -> {
                                // setTag stored an Integer, and toString followed by parseInt
                                // turns it back into the same int, so tag 2 gives index 2. The tag
                                // is always present here because this listener is attached only
                                // after setTag in the same branch.
                                Integer index = Integer.parseInt(view.getTag().toString());
                                // Opens the home page with that member's userId and nickname. Both
                                // are read from the list at click time rather than from
                                // matchUserEntity, which will already hold a later slot's member
                                // by then.
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId,
                                        data.matchUsers.get(index).nickname);
                            });

                        } else {
                            viewHolder.fcmgriHeader1.setImageResource(R.drawable.img_default_head_icon);
                            viewHolder.fcmgriNickname1.setText("等待中");
                            viewHolder.fcmgriScore1.setText("-");
                            // An empty listener replaces any listener left from an earlier bind of
                            // this recycled view, so tapping a waiting slot opens nothing.
                            viewHolder.fcmgriHeader1.setOnClickListener(view -> {

                            });
                        }
                        break;
                    case 1:
                        if (matchUserEntity != null) {
                            GlideUtil.displayCircleHeader(viewHolder.fcmgriHeader2, matchUserEntity.avatar);
                            viewHolder.fcmgriNickname2.setText(matchUserEntity.nickname);
                            viewHolder.fcmgriScore2.setText(String.valueOf(matchUserEntity.totalScore));
                            viewHolder.fcmgriHeader2.setTag(i);
                            viewHolder.fcmgriHeader2.setOnClickListener(view -> {
                                Integer index = Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId,
                                        data.matchUsers.get(index).nickname);
                            });
                        } else {

                            viewHolder.fcmgriHeader2.setImageResource(R.drawable.img_default_head_icon);
                            viewHolder.fcmgriNickname2.setText("等待中");
                            viewHolder.fcmgriScore2.setText("-");
                            viewHolder.fcmgriHeader2.setOnClickListener(view -> {

                            });
                        }
                        break;
                    case 2:
                        if (matchUserEntity != null) {
                            GlideUtil.displayCircleHeader(viewHolder.fcmgriHeader3, matchUserEntity.avatar);
                            viewHolder.fcmgriNickname3.setText(matchUserEntity.nickname);
                            viewHolder.fcmgriScore3.setText(String.valueOf(matchUserEntity.totalScore));
                            viewHolder.fcmgriHeader3.setTag(i);
                            viewHolder.fcmgriHeader3.setOnClickListener(view -> {
                                Integer index = Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId,
                                        data.matchUsers.get(index).nickname);
                            });
                        } else {

                            viewHolder.fcmgriHeader3.setImageResource(R.drawable.img_default_head_icon);
                            viewHolder.fcmgriNickname3.setText("等待中");
                            viewHolder.fcmgriScore3.setText("-");
                            viewHolder.fcmgriHeader3.setOnClickListener(view -> {

                            });
                        }
                        break;
                    case 3:
                        if (matchUserEntity != null) {
                            GlideUtil.displayCircleHeader(viewHolder.fcmgriHeader4, matchUserEntity.avatar);
                            viewHolder.fcmgriNickname4.setText(matchUserEntity.nickname);
                            viewHolder.fcmgriScore4.setText(String.valueOf(matchUserEntity.totalScore));
                            viewHolder.fcmgriHeader4.setTag(i);
                            // Slot 4 carries tag 3, so a click here opens the fourth member in the
                            // list.
                            viewHolder.fcmgriHeader4.setOnClickListener(view -> {
                                Integer index = Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId,
                                        data.matchUsers.get(index).nickname);
                            });
                        } else {

                            viewHolder.fcmgriHeader4.setImageResource(R.drawable.img_default_head_icon);
                            viewHolder.fcmgriNickname4.setText("等待中");
                            viewHolder.fcmgriScore4.setText("-");
                            viewHolder.fcmgriHeader4.setOnClickListener(view -> {

                            });
                        }
                        break;
                }
            }

        } else {
            // This is the same placeholder state as a missing member, applied to all four slots.
            // The click listeners are reset to no-ops for the same recycling reason.
            viewHolder.fcmgriHeader1.setImageResource(R.drawable.img_default_head_icon);
            viewHolder.fcmgriNickname1.setText("等待中");
            viewHolder.fcmgriScore1.setText("-");
            viewHolder.fcmgriHeader1.setOnClickListener(view -> {

            });


            viewHolder.fcmgriHeader2.setImageResource(R.drawable.img_default_head_icon);
            viewHolder.fcmgriNickname2.setText("等待中");
            viewHolder.fcmgriScore2.setText("-");
            viewHolder.fcmgriHeader2.setOnClickListener(view -> {

            });


            viewHolder.fcmgriHeader3.setImageResource(R.drawable.img_default_head_icon);
            viewHolder.fcmgriNickname3.setText("等待中");
            viewHolder.fcmgriScore3.setText("-");
            viewHolder.fcmgriHeader3.setOnClickListener(view -> {

            });


            viewHolder.fcmgriHeader4.setImageResource(R.drawable.img_default_head_icon);
            viewHolder.fcmgriNickname4.setText("等待中");
            viewHolder.fcmgriScore4.setText("-");
            viewHolder.fcmgriHeader4.setOnClickListener(view -> {

            });
        }
        //分组名次
        viewHolder.fcmgriRanking.setText(String.valueOf(data.ranking));
        //分组总积分
        viewHolder.fcmgriTotalScore.setText(String.valueOf(data.groupScore));
    }


    /**
     * The fields have no access modifier so MatchGroupAdapter$MatchGroupHolder_ViewBinding, in the
     * same package, can assign them; its unbind() sets them back to null. This holder has no root
     * field, matching the fourteen lookups in that binding.
     */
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

        public MatchGroupHolder(View itemView) {
            super(itemView);
        }
    }


}
