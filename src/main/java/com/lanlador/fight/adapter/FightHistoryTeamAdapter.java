/*
 * Binds each MatchGroupEntity to one recycler row. The row shows the group name, four player
 * slots, rank, total score, bonus, prize status, trophy and match tag. setView walks slot indexes
 * 0 to 3. It takes the member at that index if the list has one and otherwise shows a waiting
 * placeholder. A tapped member header opens that member's home page. TeamHolder holds the row's
 * views, and its companion ViewBinding fills them.
 */
package com.lanlador.fight.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.util.ActivityUtil;

public class FightHistoryTeamAdapter extends BaseRecyclerAdapter<MatchGroupEntity> {
    /**
     * This is scratch state shared by every loop pass and every setView call. It holds the member
     * for the current slot only and is overwritten on each pass. The click lambdas read
     * data.matchUsers, not this field.
     */
    private MatchUserEntity userEntity;

    @Override
    protected int getContentViewId() {
        return R.layout.item_fight_team;
    }

    @Override
    protected RecyclerViewHolder getHolder(View itemView) {
        return new TeamHolder(itemView);
    }

    public FightHistoryTeamAdapter(Context context) {
        super(context);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder rvholder, final int position, final MatchGroupEntity data) {
        // The cast holds because getHolder always creates a TeamHolder.
        final TeamHolder holder = (TeamHolder) rvholder;

        holder.plays_team_number.setText(data.groupName);
        // All four slots are written in every call. Without a member list, each gets the waiting placeholder.
        {
            // Each slot needs its own views, so a switch on i routes each pass to the matching
            // view set. For example, a list of two members fills slots 1 and 2 and puts
            // placeholders in slots 3 and 4. A null list puts placeholders in all four slots.
            // Members after the fourth are never shown.
            for (int i = 0; i < 4; i++){
                // The size check keeps get(i) within the list's bounds.
                if (NullUtil.isNotNull(data.matchUsers) && data.matchUsers.size() > i){
                    userEntity = data.matchUsers.get(i);
                }else {
                    userEntity = null;
                }

                switch (i){
                    case 0:
                        if (userEntity !=null) {
                            GlideUtil.displayCircleHeader(holder.playsHeader1, userEntity.avatar);
                            // The first slot passes a name limit of 6 to nameOmit, while the other
                            // three slots pass 4.
                            holder.playsName1.setText(StringUtil.nameOmit(userEntity.nickname, 6));
                            holder.playsIntegral1.setText(userEntity.totalScore + "");

                            // The tag stores the slot index, which equals the member's list
                            // position. The listener reads it back on tap to find the member.
                            holder.playsHeader1.setTag(i);
                            holder.playsHeader1.setOnClickListener( view -> {
                                // The lookup happens at tap time on the data object captured by
                                // this bind, so the row opens the member that was shown when it
                                // was last bound.
                                Integer index= Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId, data.matchUsers.get(index).nickname);
                            });
                        }else {
                            // A recycled row may still show an earlier member's avatar, text and
                            // listener. The placeholder branch therefore resets the image and text
                            // and installs an empty listener, so tapping the placeholder does
                            // nothing.
                            holder.playsHeader1.setImageResource(R.drawable.img_default_head_icon);
                            holder.playsName1.setText("等待中");
                            holder.playsIntegral1.setText("-");
                            holder.playsHeader1.setOnClickListener(view -> {

                            });
                        }
                        break;

                    case 1:
                        if (userEntity !=null){
                            // Here the avatar and score come from data.matchUsers.get(i), which is
                            // the same object as userEntity in this pass.
                            GlideUtil.displayCircleHeader(holder.playsHeader2, data.matchUsers.get(i).avatar);
                            holder.playsName2.setText(StringUtil.nameOmit(userEntity.nickname, 4));
                            holder.playsIntegral2.setText(data.matchUsers.get(i).totalScore + "");

                            holder.playsHeader2.setTag(i);
                            holder.playsHeader2.setOnClickListener(view -> {
                                Integer index= Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId, data.matchUsers.get(index).nickname);

                            });
                        }else {
                            holder.playsHeader2.setImageResource(R.drawable.img_default_head_icon);
                            holder.playsName2.setText("等待中");
                            holder.playsIntegral2.setText("-");
                            holder.playsHeader2.setOnClickListener(view -> {
                            });
                        }
                        break;
                    case 2:
                        if (userEntity !=null){
                            GlideUtil.displayCircleHeader(holder.playsHeader3, data.matchUsers.get(i).avatar);
                            holder.playsName3.setText(StringUtil.nameOmit(userEntity.nickname, 4));
                            holder.playsIntegral3.setText(data.matchUsers.get(i).totalScore + "");

                            holder.playsHeader3.setTag(i);
                            holder.playsHeader3.setOnClickListener(view -> {
                                Integer index= Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId, data.matchUsers.get(index).nickname);

                            });
                        }else {
                            holder.playsHeader3.setImageResource(R.drawable.img_default_head_icon);
                            holder.playsName3.setText("等待中");
                            holder.playsIntegral3.setText("-");
                            holder.playsHeader3.setOnClickListener(view -> {
                            });
                        }
                        break;
                    case 3:
                        if (userEntity != null){
                            GlideUtil.displayCircleHeader(holder.playsHeader4, data.matchUsers.get(i).avatar);
                            holder.playsName4.setText(StringUtil.nameOmit(userEntity.nickname, 4));
                            holder.playsIntegral4.setText(data.matchUsers.get(i).totalScore + "");

                            holder.playsHeader4.setTag(i);
                            holder.playsHeader4.setOnClickListener(view -> {
                                Integer index= Integer.parseInt(view.getTag().toString());
                                ActivityUtil.startHomePageActivity(context, data.matchUsers.get(index).userId, data.matchUsers.get(index).nickname);

                            });
                        }else {
                            holder.playsHeader4.setImageResource(R.drawable.img_default_head_icon);
                            holder.playsName4.setText("等待中");
                            holder.playsIntegral4.setText("-");
                            holder.playsHeader4.setOnClickListener(view -> {
                            });
                        }
                        break;
                }

            }
        }
        // A ranking of 0 is shown as "-" rather than as a number.
        if (data.ranking == 0){
            holder.group_rank.setText("-");
        }else {
            holder.group_rank.setText(data.ranking + "");
        }
        // The score is compared exactly with 0d, so only a score of exactly zero shows "-". Any
        // other value, even a tiny one, is printed with Java's default double formatting.
        if (data.groupScore == 0d){
            holder.group_totle_integral.setText("-");
        }else {
            holder.group_totle_integral.setText(data.groupScore+"");
        }
        // A zero bonus shows "-", and any other amount is passed to formatPriceStr.
        if (data.groupBonusAmount == 0d){
            holder.playsWard.setText("-");
        }else {
            holder.playsWard.setText(StringUtil.formatPriceStr(Double.valueOf(data.groupBonusAmount)));
        }
        // Only statuses 0, 1 and 2 are handled. Any other value leaves the trophy and status text
        // from whatever row this holder showed before.
        switch (data.bonusStatus){
            case 0:
                // Statuses 0 and 2 share the gray trophy and the hint text color and differ only
                // in their text. Status 1 alone gets the orange trophy and the primary color.
                holder.htr_trophy.setImageResource(R.drawable.htr_trophy_gray);
                holder.playsStatue.setText("未获奖");
                holder.playsStatue.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                break;
            case 1:
                holder.htr_trophy.setImageResource(R.drawable.htr_trophy_orange);
                holder.playsStatue.setText("已获奖");
                holder.playsStatue.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary));
                break;
            case 2:
                holder.htr_trophy.setImageResource(R.drawable.htr_trophy_gray);
                holder.playsStatue.setText("未开奖");
                holder.playsStatue.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                break;
        }

        // As with bonusStatus, a matchType other than 1 or 2 leaves the tag image from the
        // previous binding unchanged.
        if (data.matchType == 2){
            holder.team_tag.setImageResource(R.drawable.tag_goldenk8);
        }else if (data.matchType==1){
            holder.team_tag.setImageResource(R.drawable.tag_happyk8);
        }
    }

    /**
     * The class is static, so a holder holds no reference to the adapter. Its fields are
     * package-private so the generated binding class can assign them.
     */
    static class TeamHolder extends RecyclerViewHolder {
        @BindView(R.id.team_tag)
        ImageView team_tag;
        @BindView(R.id.plays_team_number)
        TextView plays_team_number;

        @BindView(R.id.plays_header_1)
        ImageView playsHeader1;
        @BindView(R.id.plays_header_2)
        ImageView playsHeader2;
        @BindView(R.id.plays_header_3)
        ImageView playsHeader3;
        @BindView(R.id.plays_header_4)
        ImageView playsHeader4;

        @BindView(R.id.plays_name_1)
        TextView playsName1;
        @BindView(R.id.plays_name_2)
        TextView playsName2;
        @BindView(R.id.plays_name_3)
        TextView playsName3;
        @BindView(R.id.plays_name_4)
        TextView playsName4;

        @BindView(R.id.plays_integral_1)
        TextView playsIntegral1;
        @BindView(R.id.plays_integral_2)
        TextView playsIntegral2;
        @BindView(R.id.plays_integral_3)
        TextView playsIntegral3;
        @BindView(R.id.plays_integral_4)
        TextView playsIntegral4;

        @BindView(R.id.group_rank)
        TextView group_rank;           //队伍排名
        @BindView(R.id.group_totle_integral)
        TextView group_totle_integral; //团队总积分

        @BindView(R.id.plays_ward)
        TextView playsWard;
        @BindView(R.id.plays_statue)
        TextView playsStatue;
        @BindView(R.id.htr_trophy)
        ImageView htr_trophy;


        public TeamHolder(View view) {
            super(view);
        }
    }
}
