/*
 * Shows a grid of selectable images, each with a name and a radio button, and keeps at most one
 * position selected. setView sizes each image from the screen width, loads it, and opens a zoom
 * viewer over every item's large image starting at the tapped one. Tapping the row or the radio
 * button checks that row. The check listener then replaces the shared selection and redraws the
 * whole list, so every other row comes back unchecked. getSelectItem reads that shared selection.
 */
package com.lanlador.find.clubquiz.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.clubquiz.entity.BiddingImageEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.DipUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ScreenUtil;

import java.util.ArrayList;

public class ClubsStyleAdapter extends BaseDyeAdapter<BiddingImageEntity> {
    /**
     * Holds at most one position, because the check listener always clears it before adding.
     */
    private ArrayList<Integer> selectIndex = new ArrayList<>();
    private int imageWidth;

    public ClubsStyleAdapter(Context context, ArrayList<BiddingImageEntity> list) {
        super(context, list);
        // Screen width minus 60dp, split into six columns; for example, a 1080px screen at density
        // 3 gives (1080 - 180) / 6 = 150px.
        imageWidth = (ScreenUtil.getScreenWidth(context) - DipUtil.dip2px(context,60))/6;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.quiz_clubs_image_item;
    }

    @Override
    protected Object getHolder(View convertView) {
        return new BiddingImageHolder(convertView);
    }

    @Override
    protected void setView(Object holder, final int position) {
        BiddingImageHolder viewHolder = (BiddingImageHolder) holder;
        final BiddingImageEntity biddingImageEntity = getListItem(position);
        // The height is width * 420 / 120, which is 3.5 times the width; a 150px width gives
        // 525px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageWidth,imageWidth*420/120);
        viewHolder.image.setLayoutParams(params);

        GlideUtil.displayOriginal(viewHolder.image, biddingImageEntity.imgUrl);
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins every item's bigImgUrl with a ';' after each one, including the last, and
                // passes this row's position as the starting index.
                String images = "";
                for (BiddingImageEntity imgEntity : list) {
                    images += (imgEntity.bigImgUrl + ";");
                }
                ActivityUtil.startZoomPicActivity(context, images, position);
            }
        });
        viewHolder.qcii_tv.setText(biddingImageEntity.name);

        // The recycled view may still carry a listener bound to another position, so it is removed
        // before setChecked to stop that listener from changing the selection.
        viewHolder.qcii_cb.setOnCheckedChangeListener(null);
        if (selectIndex.contains(position)) {
            viewHolder.qcii_cb.setChecked(true);
        } else {
            viewHolder.qcii_cb.setChecked(false);
        }

        viewHolder.qcii_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check changes the selection; unchecks caused by redrawing other rows are
                // ignored. notifyDataSetChanged rebinds every row so the earlier choice shows
                // unchecked.
                if(isChecked){
                    selectIndex.clear();
                    selectIndex.add(position);
                    ClubsStyleAdapter.this.notifyDataSetChanged();
                }
            }
        });
    }

    public int getSelectItem() {
        // Returns the single selected position, or -1 when NullUtil.isNotNull rejects the list.
        return NullUtil.isNotNull(selectIndex) ? selectIndex.get(0) : -1;
    }

    class BiddingImageHolder extends ViewHolder {
        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.qcii_cb)
        RadioButton qcii_cb;
        @Bind(R.id.qcii_tv)
        TextView qcii_tv;

        /**
         * RadioButton.toggle only checks an unchecked button, so tapping an already selected row
         * changes nothing.
         */
        @OnClick(R.id.qcii_rl)
        void onClick(){
            qcii_cb.toggle();
        }

        public BiddingImageHolder(View view) {
            super(view);
        }
    }
}
