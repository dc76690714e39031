/*
 * Lists friend or rival users, one row per MatchUserEntity, showing avatar, nickname, sex, VIP
 * mark, skill title, a win/lose/tie record and an action button. The base adapter inflates
 * item_firends, creates a FirendsHolder and calls setView for each row. The first constructor sets
 * type, which decides what the button does: 0 reports the row position to the callback, 1 opens
 * the PK record screen for that user, and 2 hides the button. The second constructor leaves type
 * at 0 and supplies the callback, plus the isFromInvite flag that decides whether the button shows
 * in that mode.
 */
package com.lanlador.fight.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.message.activity.PkRecordActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.ShowUtil;

public class FirendsAdapter extends BaseRecyclerAdapter<MatchUserEntity> {

    /**
     * 标记是哪个入口进入
     */
    private int type = 0;
    /**
     * Controls only the action button's visibility. Types 1 and 2 overwrite that visibility later
     * in setView.
     */
    private boolean isFromInvite;
    /**
     * Receives the adapter position when the button is tapped in type 0. Only the second
     * constructor sets it.
     */
    private SCallBack<Integer> sCallBack;

    /**
     * Leaves isFromInvite false and sCallBack null.
     */
    public FirendsAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    public FirendsAdapter(Context context, boolean isFromInvite, SCallBack<Integer> rivalCallBack) {
        super(context);
        this.isFromInvite = isFromInvite;
        this.sCallBack = rivalCallBack;
    }

    @Override
    public int getContentViewId() {
        return R.layout.item_firends;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new FirendsHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, MatchUserEntity data) {
        FirendsHolder holder = (FirendsHolder) viewHolder;
        GlideUtil.displayCircleHeader(holder.userRankHead, data.avatar);
        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.setTextAddRough(holder.ratPlayNameOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        // A user with no games at all shows '-'. Otherwise the counts fill the template in win,
        // lose, tie order; for example 5, 2 and 1 give "ta的战绩:5胜2负1平".
        if (data.winCount==0 && data.loseCount==0 && data.tieCount==0) {
            holder.user_rank_record.setText("ta的战绩:-");
        }else {
            holder.user_rank_record.setText("ta的战绩:" + String.format("%s胜%s负%s平", data.winCount, data.loseCount, data.tieCount));
        }
        // Both VISIBLE and INVISIBLE keep the row's space. The type switch below may overwrite
        // this choice.
        if (isFromInvite) {
            holder.user_rank_inivite.setVisibility(View.VISIBLE);
        } else {
            holder.user_rank_inivite.setVisibility(View.INVISIBLE);
        }
        // The avatar always gets a listener that opens the user's home page. Type 0 disables the
        // view below, so a tap there fires no click.
        holder.userRankHead.setOnClickListener(view -> {
            ActivityUtil.startHomePageActivity(context, data.userId, data.nickname);
        });

        // Type 0 labels the button "start challenge", type 1 labels it "PK record" and forces it
        // visible, and type 2 hides it. Any other type changes neither the label nor the avatar's
        // enabled state.
        switch (type) {
            case 0:
                holder.user_rank_inivite.setText("发起挑战");

                holder.userRankHead.setEnabled(false);
                break;
            case 1:
                //PK记录
                holder.user_rank_inivite.setText("PK记录");
                holder.user_rank_inivite.setVisibility(View.VISIBLE);
                holder.userRankHead.setEnabled(true);
                break;
            case 2:
                holder.user_rank_inivite.setVisibility(View.INVISIBLE);
                holder.userRankHead.setEnabled(true);
                break;
        }
        // The click reads type at tap time, while position and data are the values captured during
        // this bind.
        holder.user_rank_inivite.setOnClickListener(view -> {
            switch (type) {
                case 0:
                    sCallBack.onCallBack(position);
                    break;
                case 1:
                    // Passes the row's userId under the key "rivalUserId" when starting
                    // PkRecordActivity.
                    ActivityUtil.startActivity(context, PkRecordActivity.class, "rivalUserId", data.userId);
                    break;
                case 2:

                    break;
            }
        });

    }

    /**
     * Answers false to the base adapter's ripple-background query for these rows.
     */
    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. Its fields are
     * package-private so the generated binding class can set them.
     */
    class FirendsHolder extends RecyclerViewHolder {

        @BindView(R.id.user_rank_head)
        ImageView userRankHead;//用户头像
        @BindView(R.id.rat_play_name_one)
        TextView ratPlayNameOne;//用户昵称
        @BindView(R.id.rat_play_level_one)
        ImageView ratPlayLevelOne;//用户性别
        @BindView(R.id.rat_play_tag_one)
        ImageView ratPlayTagOne;//用户vip会员
        @BindView(R.id.rat_play_title_one)
        TextView ratPlayTitleOne;//用户球技称号
        @BindView(R.id.user_rank_record)
        TextView user_rank_record;//历史战绩
        @BindView(R.id.user_rank_inivite)
        TextView user_rank_inivite;//邀请


        public FirendsHolder(View view) {
            super(view);
        }
    }
}
