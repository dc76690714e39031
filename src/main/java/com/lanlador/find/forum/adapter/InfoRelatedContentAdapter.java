/*
 * Shows LecturerInfoRelatedEntity items as rows with an image and a title, by filling the hooks of
 * BaseDyeAdapter. getContentViewId names the row layout. getHolder wraps a row view in an
 * InfoRelatedContentHolder. setView takes such a holder and a position, reads the item at that
 * position and writes its picture and title into the holder's views.
 */
package com.lanlador.find.forum.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.forum.entity.LecturerInfoRelatedEntity;
import com.lanlador.util.GlideUtil;

import java.util.ArrayList;

public class InfoRelatedContentAdapter extends BaseDyeAdapter<LecturerInfoRelatedEntity> {
    public InfoRelatedContentAdapter(Context context, ArrayList<LecturerInfoRelatedEntity> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.forum_lecturer_info_relate_item;
    }

    @Override
    protected Object getHolder(View convertView) {
        return new InfoRelatedContentHolder(convertView);
    }

    @Override
    protected void setView(Object holder, int position) {
        // The cast only succeeds for holders made by getHolder above. Any other object throws
        // ClassCastException.
        InfoRelatedContentHolder viewHolder = (InfoRelatedContentHolder) holder;
        LecturerInfoRelatedEntity entity = getListItem(position);
        // group_pic goes unchanged to GlideUtil.displayMobile, which loads it into the image view.
        GlideUtil.displayMobile(viewHolder.lei_rela_image,entity.group_pic);
        viewHolder.lei_rela_title.setText(entity.title);

    }

    /**
     * The fields are package-visible, not private, so the ViewBinder in this package can assign
     * and clear them.
     */
    class InfoRelatedContentHolder extends ViewHolder {
        @Bind(R.id.lei_rela_image)
        ImageView lei_rela_image;
        @Bind(R.id.lei_rela_title)
        TextView lei_rela_title;

        public InfoRelatedContentHolder(View view) {
            super(view);
        }
    }
}
