/*
 * Renders each MatchGroupEntity as one team card in a RecyclerView list: four player slots, rank,
 * group score, bonus, a match-type tag and a status. The base adapter takes the row layout from
 * getContentViewId, builds a TeamHolder through getHolder and calls setView for each position,
 * which fills the holder's ButterKnife-bound views from the entity. Screen width is read once in
 * the constructor and sizes the cards when the list has more than one item. Holders are recycled,
 * so setView sets each slot's image, name, score and listener in both the filled and the empty
 * case.
 */
package com.lanlador.fight.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.util.ActivityUtil;

public class FightTeamAdapter extends BaseRecyclerAdapter<MatchGroupEntity> {

    /**
     * Pixel width of the screen, captured once at construction and not refreshed afterwards.
     */
    private int screenWidth;

    public FightTeamAdapter(Context context) {
        super(context);
        screenWidth = ScreenUtil.getScreenWidth(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fight_history_team_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View parent) {
        return new TeamHolder(parent);
    }

    /**
     * Picks the card width from the item count, fills the four player slots, then fills the
     * team-level fields. Only data is read; position is not used.
     */
    @Override
    protected void setView(final com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, MatchGroupEntity data) {
        TeamHolder taskHolder = (TeamHolder) viewHolder;
        // A single-item list gets a full-width card with no divider. Otherwise each card is 0.93
        // of the screen and the vertical divider shows. For example, 1080 px gives (int) 1004.4 =
        // 1004 px.
        if (getItemCount() == 1) {//只有一条数据时无分割线，设置layoutParams长度为match_parent
            taskHolder.line_vertical.setVisibility(View.GONE);
            taskHolder.parent_layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {//多个item时，设置layoutParams长度为0.93*屏幕宽度，item之间显示分割线
            taskHolder.line_vertical.setVisibility(View.VISIBLE);
            taskHolder.parent_layout.setLayoutParams(new AbsListView.LayoutParams((int) (0.93 * screenWidth), ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (NullUtil.isNotNull(data.matchUsers)) {
            // Always walks exactly four slots, whatever the list length. An index past
            // matchUsers.size() leaves entity null, so that slot renders as waiting. With two
            // users, slots 3 and 4 show the default head, the waiting label and '-'.
            for (int i = 0; i < 4; i++) {
                MatchUserEntity entity = null;
                if (data.matchUsers.size() > i) {
                    entity = data.matchUsers.get(i);
                }
                switch (i) {
                    case 0:
                        if (null != entity) {
                            GlideUtil.displayCircleHeader(taskHolder.playsHeader1, entity.avatar);
                            taskHolder.playsName1.setText(StringUtil.nameOmit(entity.nickname, 4));
                            // In slot 1 only, a virtual team shows '-' in place of the player's
                            // totalScore. Slots 2 to 4 print totalScore either way.
                            if (data.isVirtualTeam == 1) {
                                taskHolder.playsIntegral1.setText("-");
                            } else {
                                taskHolder.playsIntegral1.setText(entity.totalScore + "");
                            }
                            // The slot index is stored as the view tag and read back at click
                            // time. The listener then looks the user up in data.matchUsers and
                            // opens that user's home page with their userId and nickname.
                            taskHolder.playsHeader1.setTag(i);
                            taskHolder.playsHeader1.setOnClickListener(view -> {
                                Integer index = Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId, data.matchUsers.get(index).nickname);
                            });
                        } else {
                            // An empty slot gets the default head image, the waiting label and
                            // '-'. The no-op listener replaces any listener a recycled holder kept
                            // from a filled slot, so a tap does nothing.
                            taskHolder.playsHeader1.setImageResource(R.drawable.img_default_head_icon);
                            taskHolder.playsName1.setText("等待中");
                            taskHolder.playsIntegral1.setText("-");
                            taskHolder.playsHeader1.setOnClickListener(view -> {
                            });
                        }
                        break;
                    case 1:
                        if (null != entity){
                            // Slots 2 to 4 read avatar and totalScore through
                            // data.matchUsers.get(i), which is the same element as entity.
                            GlideUtil.displayCircleHeader(taskHolder.playsHeader2, data.matchUsers.get(i).avatar);
                            taskHolder.playsName2.setText(StringUtil.nameOmit(entity.nickname, 4));
                            taskHolder.playsIntegral2.setText(data.matchUsers.get(i).totalScore + "");
                            taskHolder.playsHeader2.setTag(i);
                            taskHolder.playsHeader2.setOnClickListener(view -> {
                                Integer index = Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId, data.matchUsers.get(index).nickname);
                            });
                        }else {
                            taskHolder.playsHeader2.setImageResource(R.drawable.img_default_head_icon);
                            taskHolder.playsName2.setText("等待中");
                            taskHolder.playsIntegral2.setText("-");
                            taskHolder.playsHeader2.setOnClickListener(view ->{});
                        }
                        break;
                    case 2:
                        if (null != entity){
                            GlideUtil.displayCircleHeader(taskHolder.playsHeader3, data.matchUsers.get(i).avatar);
                            taskHolder.playsName3.setText(StringUtil.nameOmit(entity.nickname, 4));
                            taskHolder.playsIntegral3.setText(data.matchUsers.get(i).totalScore + "");
                            taskHolder.playsHeader3.setTag(i);
                            taskHolder.playsHeader3.setOnClickListener(view -> {
                                Integer index = Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId, data.matchUsers.get(index).nickname);
                            });
                        }else {
                            taskHolder.playsHeader3.setImageResource(R.drawable.img_default_head_icon);
                            taskHolder.playsName3.setText("等待中");
                            taskHolder.playsIntegral3.setText("-");
                            taskHolder.playsHeader3.setOnClickListener(view ->{});
                        }
                        break;
                    case 3:
                        if (null != entity){
                            GlideUtil.displayCircleHeader(taskHolder.playsHeader4, data.matchUsers.get(i).avatar);
                            taskHolder.playsName4.setText(StringUtil.nameOmit(entity.nickname, 4));
                            taskHolder.playsIntegral4.setText(data.matchUsers.get(i).totalScore + "");
                            taskHolder.playsHeader4.setTag(i);
                            taskHolder.playsHeader4.setOnClickListener(view -> {
                                Integer index = Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId, data.matchUsers.get(index).nickname);
                            });
                        }else {
                            taskHolder.playsHeader4.setImageResource(R.drawable.img_default_head_icon);
                            taskHolder.playsName4.setText("等待中");
                            taskHolder.playsIntegral4.setText("-");
                            taskHolder.playsHeader4.setOnClickListener(view ->{});
                        }
                        break;
                }
            }
        } else {
            taskHolder.playsHeader1.setImageResource(R.drawable.img_default_head_icon);
            taskHolder.playsName1.setText("等待中");
            taskHolder.playsIntegral1.setText("-");
            taskHolder.playsHeader1.setOnClickListener(view ->{});
            taskHolder.playsHeader2.setImageResource(R.drawable.img_default_head_icon);
            taskHolder.playsName2.setText("等待中");
            taskHolder.playsIntegral2.setText("-");
            taskHolder.playsHeader2.setOnClickListener(view -> {});
            taskHolder.playsHeader3.setImageResource(R.drawable.img_default_head_icon);
            taskHolder.playsName3.setText("等待中");
            taskHolder.playsIntegral3.setText("-");
            taskHolder.playsHeader3.setOnClickListener(view -> {});
            taskHolder.playsHeader4.setImageResource(R.drawable.img_default_head_icon);
            taskHolder.playsName4.setText("等待中");
            taskHolder.playsIntegral4.setText("-");
            taskHolder.playsHeader4.setOnClickListener(view -> {});
        }
        // Virtual teams hide the match-type tag. For other teams the tag is made visible and its
        // image is picked from matchType.
        if (data.isVirtualTeam == 1) {//虚拟组，金K/欢K标记不可见
            taskHolder.team_tag.setVisibility(View.GONE);

        } else {//非虚拟组，金K/欢K标记可见
            taskHolder.team_tag.setVisibility(View.VISIBLE);
            if (data.matchType == 2) {//赛事类型 1欢K 2金K
                taskHolder.team_tag.setImageResource(R.drawable.tag_goldenk8);
            } else if (data.matchType == 1) {
                taskHolder.team_tag.setImageResource(R.drawable.tag_happyk8);
            }

        }
        // A value of 0 in ranking, groupScore or groupBonusAmount is shown as '-' rather than as
        // the number.
        if (data.ranking == 0) {
            taskHolder.group_rank.setText("-");
        } else {
            taskHolder.group_rank.setText(data.ranking + "");
        }

        if (data.groupScore == 0) {
            taskHolder.group_totle_integral.setText("-");
        } else {
            taskHolder.group_totle_integral.setText(data.groupScore + "");
        }

        if (data.groupBonusAmount == 0) {
            taskHolder.playsWard.setText("-");
        } else {
            // Non-zero bonus amounts are formatted by StringUtil.formatBigPriceSymbol.
            taskHolder.playsWard.setText(StringUtil.formatBigPriceSymbol(data.groupBonusAmount)); //组获奖励金额
        }
        // Status priority: a virtual team shows "waiting to join" whatever bonusStatus holds.
        // Otherwise bonusStatus 0 means not awarded, 1 means awarded, and any other value means
        // not yet drawn.
        if (data.isVirtualTeam == 1) {
            taskHolder.playsStatue.setText("等待加入");
        } else if (data.bonusStatus == 0) {
            taskHolder.playsStatue.setText("未获奖");
        } else if (data.bonusStatus == 1) {
            taskHolder.playsStatue.setText("已获奖");
        } else {
            taskHolder.playsStatue.setText("未开奖");
        }

    }

    /**
     * The fields are package-private and non-final, so the binding class in the same package can
     * assign and clear them.
     */
    static class TeamHolder extends RecyclerViewHolder {

        /**
         * This id comes from the core module's R, unlike the other bound ids.
         */
        @BindView(com.zalneto.android.core.R.id.parent_layout)
        LinearLayout parent_layout;
        @BindView(R.id.plays_header_1)
        ImageView playsHeader1;
        @BindView(R.id.plays_name_1)
        TextView playsName1;
        @BindView(R.id.plays_integral_1)
        TextView playsIntegral1;//个人积分
        @BindView(R.id.plays_header_2)
        ImageView playsHeader2;
        @BindView(R.id.plays_name_2)
        TextView playsName2;
        @BindView(R.id.plays_integral_2)
        TextView playsIntegral2;//个人积分
        @BindView(R.id.plays_header_3)
        ImageView playsHeader3;
        @BindView(R.id.plays_name_3)
        TextView playsName3;
        @BindView(R.id.plays_integral_3)
        TextView playsIntegral3;//个人积分
        @BindView(R.id.plays_header_4)
        ImageView playsHeader4;
        @BindView(R.id.plays_name_4)
        TextView playsName4;
        @BindView(R.id.plays_integral_4)
        TextView playsIntegral4;//个人积分
        @BindView(R.id.group_rank)
        TextView group_rank;//小组排名
        @BindView(R.id.group_totle_integral)
        TextView group_totle_integral;//组积分
        @BindView(R.id.team_tag)
        ImageView team_tag;//金k8/欢k8 标志
        @BindView(R.id.plays_ward)
        TextView playsWard;//组排名获奖励
        @BindView(R.id.plays_statue)
        TextView playsStatue;//组赛事状态
        @BindView(R.id.line_vertical)
        View line_vertical;// 竖直分割线（左右间隔线）

        public TeamHolder(View v) {
            super(v);
        }
    }
}
