/*
 * Lays out a post's pictures as grid cells. setView sizes each cell from the screen width and the
 * adapter's count, loads the picture at medium size, shows the play mark depending on videoId, and
 * wires a tap to the listener set through setOnItemClickListener. Size is recomputed on every bind
 * from getCount, so all cells of one adapter share a size.
 */
package com.lanlador.info.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.base.listener.OnItemClickListener;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.info.entity.InfoPicsEntity;
import com.lanlador.util.ShowUtil;

import java.util.ArrayList;

/**
 * 资讯列表中的图片九宫格: one picture fills the row at its own ratio, two or four make halves,
 * any other count makes thirds. With a video id the single cell is the cover with a play mark.
 * A tap on a cell reports the cell's image view and its index.
 */
public class InfoListImageGridAdapter extends BaseDyeAdapter<InfoPicsEntity> {

    /**
     * Set only by the three-argument constructor; when NullUtil.isNotNull holds for it, every cell
     * shows the play mark.
     */
    private String videoId;
    private OnItemClickListener onItemClickListener;

    //大图(只显示一张)
    public InfoListImageGridAdapter(Context context, InfoPicsEntity picsEntity) {
        super(context);
        // The one picture goes into the inherited list, so getCount is 1 and setView takes the
        // full-width branch.
        list.add(picsEntity);
    }

    public InfoListImageGridAdapter(Context context, ArrayList<InfoPicsEntity> list) {
        super(context, list);
    }

    public InfoListImageGridAdapter(Context context, ArrayList<InfoPicsEntity> list, String videoId) {
        super(context, list);
        this.videoId = videoId;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.info_list_image_grid_item;
    }

    @Override
    protected ViewHolder getHolder(View convertView) {
        return new ImageGridHolder(convertView);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected void setView(ViewHolder convertHolder, int position, InfoPicsEntity data) {
        ImageGridHolder holder = (ImageGridHolder) convertHolder;
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int width;
        int height;
        // Example on a 1080px screen: 1 picture is 1080 wide with a height from its ratio, 2 or 4
        // pictures are 540x540, and 3, 5 or 9 are 360x360 by integer division.
        if (getCount() == 1) {
            // 单张图片按原图比例铺满一行, 没有宽高时为正方形
            width = screenWidth;
            height = data != null && data.width > 0 && data.height > 0
                    ? ShowUtil.getSingleImgOrVideoLayoutHeight(screenWidth, data.width, data.height) : screenWidth;
        } else if (getCount() == 2 || getCount() == 4) {
            width = screenWidth / 2;
            height = width;
        } else {
            width = screenWidth / 3;
            height = width;
        }
        // Fresh layout params on every bind replace whatever a recycled cell kept from an earlier
        // size.
        holder.image.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        GlideUtil.displayMedium(holder.image, data != null ? data.url : null);
        holder.info_grid_video_play.setVisibility(NullUtil.isNotNull(videoId) ? View.VISIBLE : View.GONE);
        // A new listener replaces the previous one on a recycled view and captures this bind's
        // position, so the reported index is the cell's current one; with no listener set, the tap
        // does nothing.
        holder.image.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    class ImageGridHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.info_grid_video_play)
        ImageView info_grid_video_play;

        public ImageGridHolder(View itemView) {
            super(itemView);
        }
    }
}
