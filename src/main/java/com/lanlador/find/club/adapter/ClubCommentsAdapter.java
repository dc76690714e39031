/*
 * Shows club comments in a RecyclerView list, one row per ClubCommentEntity, with avatar,
 * nickname, star rating, formatted text and a time description. The base adapter inflates
 * club_comments_item, gets a ClubCommentsHolder from getHolder, whose views are filled by its
 * binding class, and then calls setView for each position. Tapping an avatar opens that
 * commenter's profile screen, but only for a logged-in user.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.club.entity.ClubCommentEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.spannable.SpannableStringUtil;
import com.lanlador.util.UserUtil;
import com.view.ratingbar.MyRatingBar;

public class ClubCommentsAdapter extends BaseRecyclerAdapter<ClubCommentEntity> {
    public ClubCommentsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_comments_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View itemView) {
        return new ClubCommentsHolder(itemView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, final ClubCommentEntity commentModel) {
        // getHolder always builds a ClubCommentsHolder, so this cast matches the holders this
        // adapter creates.
        ClubCommentsHolder clubCommentsHolder = (ClubCommentsHolder)holder;
        GlideUtil.displayCircleHeader(clubCommentsHolder.image,commentModel.avatar);
        clubCommentsHolder.Tv_UserName.setText(commentModel.nickname);
        clubCommentsHolder.rating_comment.setRating((float) commentModel.starLevel);
        clubCommentsHolder.rating_comment.setIsIndicator(true);
        // A reused holder would still show the previous row's text, so empty or null content
        // clears the view outright instead of leaving it untouched.
        if(!TextUtils.isEmpty(commentModel.content)){
            SpannableStringUtil.formatContent(this.context, commentModel.content, clubCommentsHolder.Tv_CommentsCon);
        } else {
            clubCommentsHolder.Tv_CommentsCon.setText("");
        }
        clubCommentsHolder.Tv_ReplyTime.setText(commentModel.createDateDesc);
        // The listener is replaced on every bind so that it captures this row's commentModel. When
        // the user is not logged in, the tap does nothing.
        clubCommentsHolder.image.setOnClickListener(view -> {
            if(UserUtil.isLogin(context)){
                Intent intent = new Intent(this.context,HomeCharacterDataActivity.class);
                // userId is passed as a String, so an id of 42 arrives as "42", under the extras
                // keys userId and userName.
                intent.putExtra("userId",String.valueOf(commentModel.userId));
                intent.putExtra("userName",commentModel.nickname);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Fields are package-visible so the binding class in this package can assign and clear them.
     */
    class ClubCommentsHolder extends RecyclerViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_username_id)
        TextView Tv_UserName;
        @BindView(R.id.rating_club)
        MyRatingBar rating_comment;
        @BindView(R.id.tv_reply_id)
        TextView Tv_CommentsCon;
        @BindView(R.id.tv_reply_time_id)
        TextView Tv_ReplyTime;

        public ClubCommentsHolder(View itemView) {
            super(itemView);
        }

    }
}
