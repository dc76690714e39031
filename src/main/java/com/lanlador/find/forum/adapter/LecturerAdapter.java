/*
 * Lists LecturerEntity items, one row per lecturer, through the BaseDyeAdapter hooks.
 * getContentViewId picks the row layout. getHolder wraps a row view in a LecturerHolder. setView
 * fills that holder from the item at the given position: a circular avatar, nickname, brief and a
 * labelled course line.
 */
package com.lanlador.find.forum.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.forum.entity.LecturerEntity;
import com.lanlador.util.GlideUtil;

import java.util.ArrayList;

public class LecturerAdapter extends BaseDyeAdapter<LecturerEntity> {
    public LecturerAdapter(Context context, ArrayList<LecturerEntity> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.forum_lecturer_item;
    }

    @Override
    protected ViewHolder getHolder(View convertView) {
        return new LecturerHolder(convertView);
    }

    @Override
    protected void setView(Object holder, int position) {
        // The holder must have come from getHolder, or the cast throws ClassCastException.
        LecturerHolder viewHolder = (LecturerHolder) holder;
        LecturerEntity entity = getListItem(position);
        // The icon is loaded through displayCircleHeader, unlike the plain loaders the other
        // adapters use.
        GlideUtil.displayCircleHeader(viewHolder.image,entity.icon);
        viewHolder.forum_lecturer_nickname.setText(entity.nickname);
        viewHolder.forum_lecturer_brief.setText(entity.brief);
        // The course is prefixed with a fixed label. A null course shows as the label followed by
        // "null", because string concatenation turns null into that text.
        viewHolder.forum_lecturer_course.setText("主讲：" + entity.course);
    }

    class LecturerHolder extends ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.forum_lecturer_nickname)
        TextView forum_lecturer_nickname;
        @Bind(R.id.forum_lecturer_brief)
        TextView forum_lecturer_brief;
        @Bind(R.id.forum_lecturer_course)
        TextView forum_lecturer_course;

        public LecturerHolder(View view) {
            super(view);
        }
    }
}
