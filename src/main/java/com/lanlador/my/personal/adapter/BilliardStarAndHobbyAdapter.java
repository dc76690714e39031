/*
 * Grid adapter that shows each entity's name in a fixed-size text cell. The cell gets an orange
 * frame when the entity's flag is 1 and a grey fill otherwise. The cell size is computed once in
 * the constructor from the screen width. setView reapplies it to every recycled cell together with
 * the colours, so no state leaks between items.
 */
package com.lanlador.my.personal.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;
import com.lanlador.my.personal.entity.BilliardStarAndHobbyEntity;

public class BilliardStarAndHobbyAdapter extends BaseDyeAdapter<BilliardStarAndHobbyEntity> {
    private int width;
    private int height;

    public BilliardStarAndHobbyAdapter(Context context) {
        super(context);
        // Fits three cells per row after subtracting 40dp: with a 1080px screen and 40dp at 120px,
        // width is (1080-120)/3 = 320.
        width = (ScreenUtil.getScreenWidth(context) - DipUtil.dip2px(context, 40)) / 3;
        // Keeps a 60:220 aspect with integer division, e.g. 320*60/220 = 87.
        height = width * 60 / 220;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.public_grid_item_textview_grey;
    }

    @Override
    protected ViewHolder getHolder(View view) {
        return new ProfessionHolder(view);
    }

    @Override
    protected void setView(ViewHolder holder, int position, BilliardStarAndHobbyEntity item) {
        ProfessionHolder h = (ProfessionHolder) holder;
        h.pgitg_text.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
        // Both branches set colour and background because holders are reused; only a value of
        // exactly 1 counts as liked.
        if (item.isLike==1) {
            h.pgitg_text.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
            h.pgitg_text.setBackground(ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.bg_frame_orange_xml_2dc));
        } else {
            h.pgitg_text.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
            h.pgitg_text.setBackground(ContextCompat.getDrawable(context, com.zalneto.android.core.R.drawable.bg_fill_color_eeeeee_xml_2dc));
        }
        h.pgitg_text.setText(item.name);
    }

    class ProfessionHolder extends com.lanlador.base.holder.ViewHolder {
        @BindView(R.id.pgitg_text)
        TextView pgitg_text;

        public ProfessionHolder(View view) {
            super(view);
        }
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }
}
