/*
 * Binds each participant entity's avatar into a circular image through GlideUtil, while the base
 * adapter supplies the item layout and the holder through the overridden hooks.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.find.activities.entity.ActivityParticipatorEntity;

/**
 * Round avatars of an activity's participants, in a row under the activity detail.
 */
public class ActivityParticipantsAvatarAdapter extends BaseDyeAdapter<ActivityParticipatorEntity> {

    public ActivityParticipantsAvatarAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_participant_avatar;
    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new AvatarHolder(v);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, ActivityParticipatorEntity data) {
        // The cast holds because getHolder only ever creates AvatarHolder. The avatar value is
        // passed as is, so an empty or null value is left to GlideUtil to handle.
        GlideUtil.displayCircleHeader(((AvatarHolder) viewHolder).avatar, data.avatar);
    }

    static class AvatarHolder extends ViewHolder {
        ImageView avatar;

        AvatarHolder(View view) {
            super(view);
            avatar = (ImageView) view.findViewById(R.id.item_participant_avatar);
        }
    }
}
