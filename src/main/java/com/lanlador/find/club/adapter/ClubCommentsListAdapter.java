/*
 * Supplies BaseDyeAdapter with a row layout, a holder factory and setView. setView copies the
 * comment at a given position into the holder's views. The holder is a plain class that finds its
 * views by id, not a ButterKnife binding.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.club.entity.ClubCommentEntity;
import com.lanlador.util.GlideUtil;
import com.view.ratingbar.MyRatingBar;

import java.util.ArrayList;

/**
 * 旧版球馆详情的评论列表（ListView）：头像、昵称、星级、内容和时间，行布局同ClubCommentsAdapter
 */
public class ClubCommentsListAdapter extends BaseDyeAdapter<ClubCommentEntity> {

    public ClubCommentsListAdapter(Context context, ArrayList<ClubCommentEntity> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.club_comments_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new ClubCommentsListHolder(view);
    }

    @Override
    protected void setView(Object _holder, int position) {
        // The cast relies on the holder having been created by getHolder in this class.
        ClubCommentsListHolder holder = (ClubCommentsListHolder) _holder;
        ClubCommentEntity comment = getListItem(position);
        // The avatar is drawn as a circular header image from comment.avatar.
        GlideUtil.displayCircleHeader(holder.image, comment.avatar);
        holder.userName.setText(comment.nickname);
        // starLevel is converted to float because the rating bar takes a float value.
        holder.rating.setRating((float) comment.starLevel);
        // Marks the bar as display-only each time a row is filled, so a reused row is never left
        // editable.
        holder.rating.setIsIndicator(true);
        holder.content.setText(comment.content);
        holder.replyTime.setText(comment.createDateDesc);
    }

    /**
     * Finds the five row views once, when the holder is built, and casts each to its expected
     * type. A view of another type fails with a ClassCastException.
     */
    class ClubCommentsListHolder {
        ImageView image;
        TextView userName;
        MyRatingBar rating;
        TextView content;
        TextView replyTime;

        ClubCommentsListHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            userName = (TextView) view.findViewById(R.id.tv_username_id);
            rating = (MyRatingBar) view.findViewById(R.id.rating_club);
            content = (TextView) view.findViewById(R.id.tv_reply_id);
            replyTime = (TextView) view.findViewById(R.id.tv_reply_time_id);
        }
    }
}
