/*
 * Shows a row of liker avatars. Each item inflates one image layout and is wrapped in an
 * AvatarHolder, and setView loads the liker's avatar url into it as a circular header through
 * GlideUtil.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.info.entity.InfoEntity;

import java.util.ArrayList;

/**
 * 资讯详情中点赞人的头像: one circular avatar per liker. The list is the caller's own, refilled in
 * place before notifyDataSetChanged.
 */
public class InfoLikersAvatarsdapter extends BaseDyeAdapter<InfoEntity> {

    public InfoLikersAvatarsdapter(Context context, ArrayList<InfoEntity> list) {
        super(context, list);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_image_rela_50_50;
    }

    @Override
    protected ViewHolder getHolder(View convertView) {
        return new AvatarHolder(convertView);
    }

    @Override
    protected void setView(ViewHolder convertHolder, int position, InfoEntity data) {
        // The cast holds because getHolder always builds an AvatarHolder for this adapter.
        AvatarHolder holder = (AvatarHolder) convertHolder;
        // Only the avatar url is read from each entity; how a null or empty url is shown is up to
        // GlideUtil.
        GlideUtil.displayCircleHeader(holder.image, data.avatar);
    }

    class AvatarHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.image)
        ImageView image;

        public AvatarHolder(View itemView) {
            super(itemView);
        }
    }
}
