/*
 * Shows a list of city name strings as grid cells that all share one fixed size, computed once
 * from the screen width when the adapter is built.
 */
package com.lanlador.publics.city.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;

public class HotCityAdapter extends BaseDyeAdapter<String> {

    private int width;
    private int height;

    public HotCityAdapter(Context context) {
        super(context);
        // Three columns across the screen less 40dp, with height kept at a 60:220 ratio. For
        // example, a width of 320px gives 320 * 60 / 220 = 87px after integer truncation.
        width  = (ScreenUtil.getScreenWidth(context) - DipUtil.dip2px(context,40)) / 3;
        height = width * 60 / 220;
    }

    @Override
    protected ViewHolder getHolder(View view) {
        return new HotCityViewHolder(view);
    }

    @Override
    protected void setView(ViewHolder rwVh, int index, String data) {
        HotCityViewHolder vh = (HotCityViewHolder)rwVh;
        // New params are applied on each bind, so recycled cells always get the fixed size.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width,height);
        vh.pgitg_text.setLayoutParams(params);
        vh.pgitg_text.setText(data);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_grid_item_textview_grey;
    }

    class HotCityViewHolder extends com.lanlador.base.holder.ViewHolder{
        @BindView(R.id.pgitg_text)
        TextView pgitg_text;

        public HotCityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
