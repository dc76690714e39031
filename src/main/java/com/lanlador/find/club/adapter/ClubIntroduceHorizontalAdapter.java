/*
 * Shows a row of people as small circular pictures. Each row inflates public_image_rela_50_50 and
 * wraps the view in a holder whose image field the generated ViewBinder fills from R.id.image.
 * setView then draws the item's pic into that image.
 */
package com.lanlador.find.club.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.find.club.entity.ClubTheyInThisEntity;
import com.lanlador.util.GlideUtil;

@SuppressLint("InflateParams")
public class ClubIntroduceHorizontalAdapter extends BaseDyeAdapter<ClubTheyInThisEntity> {


    public ClubIntroduceHorizontalAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_image_rela_50_50;
    }

    @Override
    protected Object getHolder(View view) {
        return new ClubIntroduceHorizontalHolder(view);
    }

    @Override
    protected void setView(Object _holder, int position) {
        // The cast holds because getHolder below creates this holder type for each inflated row.
        ClubIntroduceHorizontalHolder holder = (ClubIntroduceHorizontalHolder) _holder;
        ClubTheyInThisEntity coordinate = getListItem(position);
        GlideUtil.displayCircleHeader(holder.image, coordinate.pic);
    }

    /**
     * The image field must not be private, because the generated binder assigns it directly from
     * outside the class.
     */
    class ClubIntroduceHorizontalHolder extends BaseDyeAdapter.ViewHolder {
        @Bind(R.id.image)
        ImageView image;

        public ClubIntroduceHorizontalHolder(View view) {
            super(view);
        }
    }

}
