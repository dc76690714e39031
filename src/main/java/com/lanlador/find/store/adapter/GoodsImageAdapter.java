/*
 * Pages through the images of a goods item, each filling its page and fitted centred, and opens a
 * zoom viewer when one is tapped. The data and context come from BaseDyePageAdapter's list and
 * context fields, which the click handler reads at tap time rather than when the page is set up.
 */
package com.lanlador.find.store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyePageAdapter;
import com.lanlador.find.store.entity.GoodsImgEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;

public class GoodsImageAdapter extends BaseDyePageAdapter<GoodsImgEntity> {

    @Override
    protected int getContentViewId() {
        return R.layout.public_image_rela;
    }

    @Override
    protected Object getHolder(View contentView) {
        return new GoodsStyleImageHolder(contentView);
    }

    @Override
    protected void setView(Object object, final int position) {
        GoodsStyleImageHolder viewHolder = (GoodsStyleImageHolder) object;
        GoodsImgEntity mediaEntity = getListItem(position);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        viewHolder.image.setLayoutParams(lp);
        viewHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtil.displayOriginal(viewHolder.image, mediaEntity.url);
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins every url of the current list, each followed by a semicolon, so urls a and
                // b give "a;b;". The string is rebuilt on each tap and so reflects the list at
                // that moment.
                String imgUrlGroup = "";
                for (GoodsImgEntity goodsImgEntity:list){
                    imgUrlGroup +=goodsImgEntity.url+";";
                }
                ActivityUtil.startZoomPicActivity(context,imgUrlGroup,position);
            }
        });
    }

    class GoodsStyleImageHolder extends BaseDyePageAdapter.ViewHolder {
        @Bind(R.id.image)
        ImageView image;

        public GoodsStyleImageHolder(View itemView) {
            super(itemView);

        }
    }
}
