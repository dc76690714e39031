/*
 * Turns InterviewEntity items into list rows from spokes_interview_listview_item, one row per past
 * interview with a cover image, nickname, intro, subject and creation date. getHolder wraps the
 * row view in InterviewPastHolder. setView casts the holder back and fills it from
 * getListItem(position), so it only works with holders made by getHolder.
 */
package com.lanlador.find.spokenman.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.url.Url;
import com.lanlador.find.spokenman.entity.InterviewEntity;
import com.lanlador.util.DateUtil;
import com.lanlador.util.GlideUtil;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * description:以前的访谈
 */
public class InterviewPastAdapter extends BaseDyeAdapter<InterviewEntity> {
    public InterviewPastAdapter(Context context, ArrayList<InterviewEntity> entities) {
        super(context, entities);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.spokes_interview_listview_item;
    }

    @Override
    protected Object getHolder(View view) {
        return new InterviewPastHolder(view);
    }

    @Override
    protected void setView(Object holder, int position) {
        InterviewPastHolder interviewHolder = (InterviewPastHolder) holder;
        InterviewEntity entity = getListItem(position);
        // coverImg is appended to Url.IP to form the image address, so it must be a path relative
        // to that prefix; the grid adapter, by contrast, passes icon unchanged.
        GlideUtil.displayOriginal(interviewHolder.img_icon, Url.IP + entity.coverImg);
        interviewHolder.tv_nickname.setText(entity.nickName);
        // tv_title is filled from intro and tv_browse from subject, not from fields of matching
        // names.
        interviewHolder.tv_title.setText(entity.intro);
        interviewHolder.tv_browse.setText(entity.subject);
        // createDate is reformatted to yyyy-MM-dd. On a ParseException, the stack trace is
        // printed, the time is cleared and the rest of the row is still filled.
        try {
            interviewHolder.tv_time.setText(DateUtil.getParseFormat(entity.createDate, "yyyy-MM-dd"));
        } catch (ParseException e) {
            interviewHolder.tv_time.setText("");
            e.printStackTrace();
        }
    }

    class InterviewPastHolder extends ViewHolder {
        @Bind(R.id.img_icon)
        ImageView img_icon;
        @Bind(R.id.tv_nickname)
        TextView tv_nickname;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_browse)
        TextView tv_browse;
        @Bind(R.id.tv_time)
        TextView tv_time;

        public InterviewPastHolder(View view) {
            super(view);
        }
    }
}
