package com.lanlador.find.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.find.store.entity.ProductPhysicalPictureEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * Builds the pages of a ConvenientBanner showing product pictures. createView makes a
 * center-cropped ImageView that fills its parent and stores it, and UpdateUI, which must come
 * after it, loads data.url into that stored view. The click listener passes the urls list and the
 * banner position to the zoom-picture screen, so the position indexes urls only when both follow
 * the same order.
 */
public class GoodsImageHolderOne implements Holder<ProductPhysicalPictureEntity> {
    private ImageView imageView;
    private ArrayList<String> urls;

    public GoodsImageHolderOne(ArrayList<String> urls) {
        this.urls = urls;
    }

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, ProductPhysicalPictureEntity data) {
        GlideUtil.displayLarge(imageView, data.url, R.drawable.img_defalut_750_494);
        imageView.setOnClickListener(v -> ActivityUtil.startZoomPicActivity(context, urls,position));
    }
}
