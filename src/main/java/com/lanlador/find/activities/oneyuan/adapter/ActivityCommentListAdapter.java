/*
 * Binds each comment's avatar, content, time and nickname into a plain holder, and makes the
 * content text tappable so that the comment reaches the callback. The list given to the
 * constructor goes to the base adapter, which serves rows through getListItem.
 */
package com.lanlador.find.activities.oneyuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.activities.entity.ActivityCommentEntity;
import com.lanlador.publics.callback.PublicCallBack;
import com.lanlador.util.GlideUtil;

import java.util.ArrayList;

/**
 * 活动评论列表 of the older activity screens (one-yuan coupon and lottery detail), which page it
 * with the list they own. Tapping a comment hands it to the callback as the one to reply to.
 */
public class ActivityCommentListAdapter extends BaseDyeAdapter<ActivityCommentEntity> {
    /**
     * Called with the tapped comment; it must be non-null, since the click handler calls it
     * without a check.
     */
    private PublicCallBack<ActivityCommentEntity> callBack;

    public ActivityCommentListAdapter(Context context, ArrayList<ActivityCommentEntity> list, PublicCallBack<ActivityCommentEntity> callBack) {
        super(context, list);
        this.callBack = callBack;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activities_comments_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new CommentHolder(view);
    }

    @Override
    protected void setView(Object o, int position) {
        CommentHolder holder = (CommentHolder) o;
        // Final so that the click listener created below refers to this row's comment rather than
        // to the position.
        final ActivityCommentEntity data = getListItem(position);
        GlideUtil.displayCircleHeader(holder.image, data.avatar);
        holder.content.setText(data.content);
        holder.time.setText(data.createDate);
        holder.name.setText(data.nickname);
        // Only the content text is clickable, not the avatar or the name, and a new listener
        // replaces the old one each time a row view is reused.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onCallBack(data);
            }
        });
    }

    class CommentHolder {
        ImageView image;
        TextView content, time, name;

        CommentHolder(View view) {
            image = (ImageView) view.findViewById(R.id.image);
            content = (TextView) view.findViewById(R.id.tv_reply_content);
            time = (TextView) view.findViewById(R.id.tv_reply_time_id);
            name = (TextView) view.findViewById(R.id.rat_play_name_one);
        }
    }
}
