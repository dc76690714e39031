/*
 * Binds album entries to rows that show a date above a grid of that entry's photos. For each
 * entry, setView collects the picture URLs into a new PersonalRecentlyPhotoAdapter for the row's
 * grid. A click on a grid cell goes to the registered OnGridViewItemClickListener as the pair
 * (entry position, cell position).
 */
package com.lanlador.my.social.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.holder.RecyclerViewHolder;
import com.lanlador.activity.R;
import com.lanlador.my.social.entity.AlbumEntity;
import com.lanlador.my.social.entity.AlbumPictureEntity;
import com.view.gridview.SocGridView;

import java.util.ArrayList;

/**
 * 相册：每天一项，日期下是当天照片的格子；点格子中的照片交给OnGridViewItemClickListener
 */
public class SocialRecentlyPhotoAdapter extends BaseRecyclerAdapter<AlbumEntity> {

    /**
     * Optional, and it may be set or replaced at any time, because the click lambda reads this
     * field when the click happens rather than at bind time.
     */
    private OnGridViewItemClickListener onGridViewItemClickListener;

    public SocialRecentlyPhotoAdapter(Context context) {
        super(context);
    }

    public void setOnGridViewItemClickListener(OnGridViewItemClickListener onGridViewItemClickListener) {
        this.onGridViewItemClickListener = onGridViewItemClickListener;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.social_recently_photo_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new SocialRecentlyPhotoHolder(view);
    }

    @Override
    protected void setView(RecyclerViewHolder viewHolder, int position, AlbumEntity item) {
        SocialRecentlyPhotoHolder holder = (SocialRecentlyPhotoHolder) viewHolder;
        holder.date.setText(item.createDate);
        // A null pictures list gives an empty URL list, so the grid shows no cells instead of
        // throwing.
        ArrayList<String> urls = new ArrayList<>();
        if (item.pictures != null) {
            for (AlbumPictureEntity picture : item.pictures) {
                urls.add(picture.url);
            }
        }
        // A new grid adapter is made on every bind, so a recycled row never keeps the previous
        // entry's photos.
        holder.grid.setAdapter(new PersonalRecentlyPhotoAdapter(context, urls));
        // position is captured from this bind. For example, tapping the third photo in the row
        // bound at position 4 reports (4, 2).
        holder.grid.setOnItemClickListener((parent, view, gridViewPosition, id) -> {
            if (onGridViewItemClickListener != null) {
                onGridViewItemClickListener.onGridViewItemClick(position, gridViewPosition);
            }
        });
    }

    public interface OnGridViewItemClickListener {
        /**
         * @param position         相册项的位置
         * @param gridViewPosition 照片在该项格子中的位置
         */
        void onGridViewItemClick(int position, int gridViewPosition);
    }

    class SocialRecentlyPhotoHolder extends RecyclerViewHolder {
        TextView date;
        SocGridView grid;

        SocialRecentlyPhotoHolder(View view) {
            super(view);
            date = (TextView) view.findViewById(R.id.social_recently_photo_date);
            grid = (SocGridView) view.findViewById(R.id.social_recently_photo_grid);
        }
    }
}
