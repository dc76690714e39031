/*
 * Shows a list of image URLs as square thumbnails: each row inflates public_image_rela, the holder
 * finds its ImageView, and setView sizes that view to 70dp on each side and loads the URL through
 * GlideUtil, with a placeholder drawable.
 */
package com.lanlador.my.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;

import java.util.ArrayList;

/**
 * 个人主页的最近照片：横向列表中的方形缩略图
 */
public class PersonalRecentlyPhotoAdapter extends BaseDyeAdapter<String> {
    /**
     * Side of the square thumbnail in pixels, converted once from 70dp by DipUtil so that each
     * bind reuses the same value.
     */
    private int imageWidth;

    public PersonalRecentlyPhotoAdapter(Context context, ArrayList<String> list) {
        super(context, list);
        imageWidth = DipUtil.dip2px(context, 70);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_image_rela;
    }

    @Override
    protected ViewHolder getHolder(View view) {
        return new PhotoHolder(view);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, String url) {
        PhotoHolder holder = (PhotoHolder) viewHolder;
        // The image gets new RelativeLayout params of imageWidth by imageWidth on every bind, so
        // any size set in the layout file is overridden.
        holder.image.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
        GlideUtil.displaySmall(holder.image, url, R.drawable.img_defalut_300_288);
    }

    class PhotoHolder extends ViewHolder {
        ImageView image;

        PhotoHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.image);
        }
    }
}
