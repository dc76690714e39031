/*
 * Fills list rows from MatchRatingEntity items, one match per row: player 1's name and score on
 * the left, player 2's on the right, and a winner mark on one side. getContentViewId supplies the
 * row layout, getHolder wraps each row view in MatchRatingGameRecordHolder, and setView fills that
 * holder from one entity. setView must set both marks on every call, because a holder that is
 * reused still shows what the last row set.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.club.entity.MatchRatingEntity;

public class MatchRatingGameRecordAdapter extends BaseRecyclerAdapter<MatchRatingEntity> {

    public MatchRatingGameRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_match_field_area;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new MatchRatingGameRecordHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, MatchRatingEntity data) {
        // The cast holds because getHolder creates every holder as a MatchRatingGameRecordHolder.
        MatchRatingGameRecordHolder holder = (MatchRatingGameRecordHolder) viewHolder;
        holder.user_name_left.setText(StringUtil.nameOmit(data.name1, 6));
        // Joining with an empty string turns the score into text of any type. A bare int passed to
        // setText would be read as a string resource id.
        holder.user_score_left.setText("" + data.score1);
        holder.user_name_right.setText(StringUtil.nameOmit(data.name2, 6));
        holder.user_score_right.setText("" + data.score2);
        if (NullUtil.isNotNull(data.winUserId)) {
            // userId1 and userId2 must not be null here, since equals is called on them. The mark
            // goes on the side whose id equals winUserId.
            if(data.userId1.equals(data.winUserId)){
                holder.user_mark_left.setVisibility(View.VISIBLE);
                holder.user_mark_right.setVisibility(View.INVISIBLE);
            }else if(data.userId2.equals(data.winUserId)){
                holder.user_mark_left.setVisibility(View.INVISIBLE);
                holder.user_mark_right.setVisibility(View.VISIBLE);
            }
        } else {
            // With no winner, both marks are hidden. INVISIBLE rather than GONE keeps their space,
            // so names and scores do not shift.
            holder.user_mark_left.setVisibility(View.INVISIBLE);
            holder.user_mark_right.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The generated binding class fills these six fields from the row view.
     */
    class MatchRatingGameRecordHolder extends RecyclerViewHolder {
        public MatchRatingGameRecordHolder(View itemView) {
            super(itemView);
        }

        @BindView(R.id.user_name_left)
        TextView user_name_left;
        @BindView(R.id.user_score_left)
        TextView user_score_left;
        @BindView(R.id.user_mark_left)
        ImageView user_mark_left;
        @BindView(R.id.user_name_right)
        TextView user_name_right;
        @BindView(R.id.user_score_right)
        TextView user_score_right;
        @BindView(R.id.user_mark_right)
        ImageView user_mark_right;
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }
}
