/*
 * Lists a product's detail pictures at full screen width, choosing for each picture between a
 * zoom-disabled LongImageView for very tall images and a plain ProgressImageView for the rest.
 * setView scales each row's height from the picture's own width and height. It then either starts
 * a progress-reporting load plus a separate file download for the tall view, or shows the short
 * view through Glide. Because holders are reused, each holder records the entity it was last bound
 * to, and the asynchronous callbacks drop their results if that entity has changed.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.zalneto.android.core.view.imageview.LoadingCircleView;
import com.zalneto.android.core.view.imageview.LongImageView;
import com.zalneto.android.core.view.imageview.ProgressImageView;
import com.lanlador.find.store.entity.ProductPhysicalPictureEntity;

import java.io.File;
import java.util.ArrayList;

public class ProductphysicalImageAdapter extends BaseDyeAdapter<ProductPhysicalPictureEntity> {
    private int screenWidth;

    public ProductphysicalImageAdapter(Context context, ArrayList<ProductPhysicalPictureEntity> lists) {
        super(context,lists);
        screenWidth = ScreenUtil.getScreenWidth(context);
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_image_crop_long_rela;
    }

    @Override
    protected ViewHolder getHolder(View view) {
        return new GoodsDetailImageHolder(view);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int i, ProductPhysicalPictureEntity data) {
        GoodsDetailImageHolder holder = (GoodsDetailImageHolder) viewHolder;
        holder.boundData = data;
        // The row height keeps the picture's aspect ratio at screen width: a 750×2000 picture on a
        // 1080 px screen gets 1080×2000/750 = 2880 px.
        int imgHeight = (int) (screenWidth*((double)data.height/(double)data.width));
        // A picture at least twice as tall as it is wide takes the long path: 750×2000 qualifies
        // because 2000 ≥ 1500, while 750×1000 does not.
        if(data.height>=data.width*2){
            holder.short_image.setVisibility(View.GONE);
            holder.image.setVisibility(View.VISIBLE);
            holder.image.setZoomEnabled(false);
            holder.image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,imgHeight));
            holder.image.load(data.url).listener((percent, isDone) -> {
                // Progress from a load started for an earlier item on this recycled holder is
                // ignored, so it cannot move the circle of the current item.
                if(holder.boundData != data){
                    return;
                }
                if(isDone){
                    holder.goods_loading_circle_view.setVisibility(View.GONE);
                }else {
                    holder.goods_loading_circle_view.setVisibility(View.VISIBLE);
                }
                holder.goods_loading_circle_view.setProgress(percent);
            }).loadImage();
            // The downloaded file is what gets handed to setImage here, and the same stale-item
            // check guards it.
            GlideUtil.loadFile(context, data.url,new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    if(holder.boundData != data){
                        return;
                    }
                    // Shows the downloaded file from the top; LongImageView fits it to the full width.
                    holder.image.setImage(ImageSource.uri(Uri.fromFile(resource)),new ImageViewState(1f, new PointF(0, 0),0));
                }
            });
        }else{
            // Hiding the long view and the circle here clears state left by a tall picture this
            // holder showed before.
            holder.image.setVisibility(View.GONE);
            holder.goods_loading_circle_view.setVisibility(View.GONE);
            holder.short_image.setVisibility(View.VISIBLE);
            holder.short_image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,imgHeight));
            holder.short_image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtil.displayOriginal(holder.short_image,data.url);
        }
    }
    class GoodsDetailImageHolder extends com.lanlador.base.holder.ViewHolder{
        @BindView(com.zalneto.android.core.R.id.goods_loading_circle_view)
        LoadingCircleView goods_loading_circle_view;
        @BindView(com.zalneto.android.core.R.id.short_image)
        ProgressImageView short_image;
        @BindView(com.jaeger.library.R.id.image)
        LongImageView image;
        ProductPhysicalPictureEntity boundData;
        public GoodsDetailImageHolder(View itemView) {
            super(itemView);
        }
    }
}
