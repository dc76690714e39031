/*
 * Shows a list of activity comments, one row per ActivityCommentEntity, with avatar, formatted
 * text, time, nickname and gender, membership and skill badges. The base adapter takes the row
 * layout from getContentViewId, wraps each row with getHolder and calls setView per position.
 * Tapping the avatar opens the author's profile page when logged in. Tapping the text or the row
 * background reports the tap to the callback and, when logged in, builds a two-option dialog whose
 * first option hands the comment back through the callback.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.callback.SCallBackComments;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.activities.entity.ActivityCommentEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.dialog.MyOperationDialog;

public class ActivitiesCommentAdapter extends BaseRecyclerAdapter<ActivityCommentEntity> {
    /**
     * Receives both the tap notice and the comment chosen for a reply.
     */
    private SCallBackComments<ActivityCommentEntity> mCallBack;
    /**
     * Dialog labels, read once from resources: index 0 holds the reply text and index 1 the cancel
     * text, so the dialog's position 0 means reply.
     */
    private String[]                                 replay;

    public ActivitiesCommentAdapter(Context context, SCallBackComments<ActivityCommentEntity> callBack) {
        super(context);
        this.mCallBack = callBack;
        replay = new String[2];
        replay[0] = context.getString(R.string.reply);
        replay[1] = context.getString(R.string.cancel);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activities_comments_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View v) {
        return new ActivitiesDetailCommentHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder o, int position, ActivityCommentEntity data) {
        ActivitiesDetailCommentHolder holder = (ActivitiesDetailCommentHolder) o;
        GlideUtil.displayCircleHeader(holder.image, data.avatar);
        SpannableStringUtil.formatContent(context, data.content, holder.tv_reply_content);
        holder.tv_reply_time_id.setText(data.createDate);
        holder.ratPlayNameOne.setText(data.nickname);
        ShowUtil.displayUserSexImg(data.gender, holder.ratPlayLevelOne);
        ShowUtil.displayUserMenberShipImg(data.isVip, holder.ratPlayTagOne);
        ShowUtil.displayUserRatTitle(data.billiardSkillLevelDesc, holder.ratPlayTitleOne);
        // Listeners are set again on every bind, so a recycled row's lambdas capture the entity
        // now shown, not the one the row held before.
        holder.image.setOnClickListener(v -> {
            if (UserUtil.isLogin(context)) {
                Intent headerIntent = new Intent(context, HomeCharacterDataActivity.class);
                // The profile page receives the id as a string extra named userId.
                headerIntent.putExtra("userId", String.valueOf(data.userId));
                context.startActivity(headerIntent);
            }
        });

        holder.tv_reply_content.setOnClickListener(view -> {
            onOperationDialog(data);
        });

        holder.activities_comment_parent_layout.setOnClickListener(view -> {
            onOperationDialog(data);
        });
    }

    private void onOperationDialog(ActivityCommentEntity data) {
        // Called before the login check, so the callback hears of every tap, logged in or not.
        mCallBack.onItemClicked(true);
        if (UserUtil.isLogin()) {
            MyOperationDialog dialog = new MyOperationDialog(context, replay);
            dialog.setDialogOnClickListener(position -> {
                // Only the first option acts; choosing cancel at position 1 does nothing more.
                if (position == 0) {
                    mCallBack.onCallBack(data);
                }
            });
        }
    }

    /**
     * The ids in these annotations must match the ones
     * ActivitiesCommentAdapter$ActivitiesDetailCommentHolder_ViewBinding looks up when it fills
     * the fields.
     */
    class ActivitiesDetailCommentHolder extends RecyclerViewHolder {
        @BindView(com.jaeger.library.R.id.image)
        ImageView     image;
        @BindView(R.id.tv_reply_content)
        TextView      tv_reply_content;
        @BindView(R.id.tv_reply_time_id)
        TextView      tv_reply_time_id;
        @BindView(R.id.rat_play_name_one)
        TextView      ratPlayNameOne;
        @BindView(R.id.rat_play_level_one)
        ImageView     ratPlayLevelOne;
        @BindView(R.id.rat_play_tag_one)
        ImageView     ratPlayTagOne;
        @BindView(R.id.rat_play_title_one)
        TextView      ratPlayTitleOne;
        @BindView(R.id.activities_comment_parent_layout)
        RelativeLayout activities_comment_parent_layout;

        ActivitiesDetailCommentHolder(View view) {
            super(view);
        }
    }
}
