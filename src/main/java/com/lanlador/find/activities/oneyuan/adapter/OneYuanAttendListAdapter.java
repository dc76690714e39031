/*
 * Shows activity participants as a row of avatars: for each position setView takes the participant
 * from the base adapter's list and loads its avatar URL into the holder's image as a circular
 * picture through GlideUtil. The constructor passes no list to the base class.
 */
package com.lanlador.find.activities.oneyuan.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.activities.entity.ActivityParticipatorEntity;
import com.lanlador.util.GlideUtil;

public class OneYuanAttendListAdapter extends BaseDyeAdapter<ActivityParticipatorEntity> {

    public OneYuanAttendListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_image_rela_50_50;
    }

    @Override
    protected Object getHolder(View v) {
        return new OneYuanAttendListHolder(v);
    }

    @Override
    protected void setView(Object obj, int position) {
        OneYuanAttendListHolder holder = (OneYuanAttendListHolder) obj;
        ActivityParticipatorEntity attendInterestDto = getListItem(position);
        GlideUtil.displayCircleHeader(holder.image, attendInterestDto.avatar);
    }

    class OneYuanAttendListHolder extends BaseDyeAdapter.ViewHolder {

        @Bind(R.id.image)
        ImageView image;

        public OneYuanAttendListHolder(View view) {
            super(view);
        }
    }
}
