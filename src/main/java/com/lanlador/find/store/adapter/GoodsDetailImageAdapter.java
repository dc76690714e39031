/*
 * Shows the detail images of a goods item as a list of full-width rows. Each row is sized to the
 * image's own proportions before the image at its url is loaded through GlideUtil.displayOriginal.
 * The screen width is read once in the constructor and reused by every setView call.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.store.entity.GoodsDetailImgEntity;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

public class GoodsDetailImageAdapter extends BaseDyeAdapter<GoodsDetailImgEntity> {
    private int screenWidth;

    public GoodsDetailImageAdapter(Context context, ArrayList<GoodsDetailImgEntity> list) {
        super(context, list);
        screenWidth = ScreenUtil.getScreenWidth(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_image_rela;
    }

    @Override
    protected Object getHolder(View contentView) {
        return new GoodsDetailImageHolder(contentView);
    }

    @Override
    protected void setView(Object object, int position) {
        GoodsDetailImageHolder viewHolder = (GoodsDetailImageHolder) object;
        GoodsDetailImgEntity mediaEntity = getListItem(position);
        // full screen width, height kept in the image's aspect ratio
        int height = (int) (screenWidth * (mediaEntity.height / mediaEntity.width));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        viewHolder.image.setLayoutParams(lp);
        // FIT_CENTER keeps the whole picture visible inside the computed box even if the loaded
        // bitmap's shape differs from the entity's stated size.
        viewHolder.image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideUtil.displayOriginal(viewHolder.image, mediaEntity.url);
    }

    class GoodsDetailImageHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.image)
        ImageView image;

        public GoodsDetailImageHolder(View itemView) {
            super(itemView);

        }
    }
}
