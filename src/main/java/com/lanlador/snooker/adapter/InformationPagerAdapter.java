/*
 * Supplies the layout id, the holder lookup and the per-page binding that BaseDyePageAdapter asks
 * for, showing each InfoPicsEntity path at full size.
 */
package com.lanlador.snooker.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyePageAdapter;
import com.lanlador.snooker.entity.InfoPicsEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;

import java.util.ArrayList;

/**
 * 官方资讯详情的图片页：每页一张图，点图进入全部图片的预览
 */
public class InformationPagerAdapter extends BaseDyePageAdapter<InfoPicsEntity> {

    /**
     * The list is stored as passed, so taps hand this same list object to the preview.
     */
    public InformationPagerAdapter(Context context, ArrayList<InfoPicsEntity> pics) {
        this.context = context;
        this.list = pics;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_image_rela;
    }

    @Override
    protected Object getHolder(View view) {
        // The holder is the ImageView itself, which setView casts back.
        return view.findViewById(R.id.image);
    }

    @Override
    protected void setView(Object holder, final int position) {
        ImageView image = (ImageView) holder;
        // Layout params are set on each bind so the image fills the page; FIT_CENTER then shows
        // the whole picture without cropping.
        image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtil.displayOriginal(image, getListItem(position).path);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole list goes with the tapped position, so the preview receives every
                // picture and the index to start from.
                ActivityUtil.startZoomPicActivity(context, list, position);
            }
        });
    }
}
