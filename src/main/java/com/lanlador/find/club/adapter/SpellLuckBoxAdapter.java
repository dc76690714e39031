/*
 * Shows one square box image per SpellLuckBox item. The image is the checked one when the item's
 * visiable field is 1 and the unchecked one otherwise. The box's side length is worked out once,
 * in the constructor, from the screen width, and setView applies it to every row.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.club.entity.SpellLuckBox;

@SuppressWarnings("WeakerAccess")
public class SpellLuckBoxAdapter extends BaseRecyclerAdapter<SpellLuckBox> {
    private int size = 0;

    public SpellLuckBoxAdapter(Context context) {
        super(context);
        // 9% of the screen width, with the fraction dropped: a screen 1080 px wide gives 97.2,
        // stored as 97.
        this.size = (int) (0.09 * ScreenUtil.getScreenWidth(context));
    }

    @Override
    public int getContentViewId() {
        return R.layout.item_spellluckbox;
    }

    @Override
    protected RecyclerViewHolder getHolder(final View v) {
        return new SpellLuckBoxHolder(v);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder _holder, int position, SpellLuckBox data) {
        SpellLuckBoxHolder holder = (SpellLuckBoxHolder) _holder;
        // A new RelativeLayout.LayoutParams replaces the box's previous params, so it is square
        // whatever the layout file says.
        holder.box.setLayoutParams(new RelativeLayout.LayoutParams(size, size));//屏宽的9%
        if (data.visiable == 1) {
            holder.box.setImageResource(R.drawable.img_spellluck_box_check);
        } else {
            holder.box.setImageResource(R.drawable.img_spellluck_box_uncheck);
        }
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    class SpellLuckBoxHolder extends RecyclerViewHolder {

        @BindView(R.id.box)
        ImageView box;

        public SpellLuckBoxHolder(View view) {
            super(view);
        }
    }
}
