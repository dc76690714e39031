/*
 * Turns InterviewEntity items into grid rows built from spokes_interview_grid_item, each showing a
 * round avatar, a nickname and an intro. getHolder wraps a row view in SpokenInterviewsHolder,
 * whose annotated fields the matching ViewBinder fills. setView casts the holder it receives back
 * to that type, so it accepts only holders made by getHolder.
 */
package com.lanlador.find.spokenman.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.spokenman.entity.InterviewEntity;
import com.lanlador.util.GlideUtil;

import java.util.ArrayList;

/**
 * description:本期人物预告
 */
public class InterviewCurrentAndNextAdapter extends BaseDyeAdapter<InterviewEntity> {
    public InterviewCurrentAndNextAdapter(Context context, ArrayList<InterviewEntity> entities) {
        super(context, entities);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.spokes_interview_grid_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new SpokenInterviewsHolder(view);
    }

    @Override
    protected void setView(Object holder, int position) {
        SpokenInterviewsHolder interviewHolder = (SpokenInterviewsHolder) holder;
        InterviewEntity entity = getListItem(position);
        // The icon goes to GlideUtil unchanged, with no base address added.
        GlideUtil.displayCircleHeader(interviewHolder.person_img, entity.icon);
        interviewHolder.tv_nickname.setText(entity.nickName);
        interviewHolder.tv_describe.setText(entity.intro);
    }

    class SpokenInterviewsHolder extends ViewHolder {
        @Bind(R.id.sigi_header)
        ImageView person_img;
        @Bind(R.id.tv_nickname)
        TextView tv_nickname;
        @Bind(R.id.tv_describe)
        TextView tv_describe;

        public SpokenInterviewsHolder(View view) {
            super(view);
        }
    }
}
