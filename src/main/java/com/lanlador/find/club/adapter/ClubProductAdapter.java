/*
 * Lists the products of a club order as rows of name, quantity and price, one per
 * ClubProductEntity. The base adapter inflates club_product_item, builds a ClubProductHolder
 * through getHolder, and passes each item to setView, which fills the three text views.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.my.order.entity.constant.ClubProductEntity;

public class ClubProductAdapter extends BaseDyeAdapter<ClubProductEntity> {
    public ClubProductAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.club_product_item;
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected ViewHolder getHolder(View itemView) {
        return new ClubProductHolder(itemView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.ViewHolder holder, int position, final ClubProductEntity clubProductEntity) {
        ClubProductHolder clubProductHolder = (ClubProductHolder)holder;
        clubProductHolder.cpiName.setText(clubProductEntity.name);
        // The price is turned into a Double before formatting. If price is a String, it must parse
        // as a number or Double.valueOf throws.
        clubProductHolder.cpiPrice.setText(StringUtil.formatPriceStr(Double.valueOf(clubProductEntity.price)));
        // Quantity is shown after a multiplication sign, so a count of 3 reads ×3.
        clubProductHolder.cpiCount.setText(String.valueOf("×" + clubProductEntity.count));
    }

    class ClubProductHolder extends ViewHolder {
        @BindView(R.id.cpi_name)
        TextView cpiName;
        @BindView(R.id.cpi_count)
        TextView cpiCount;
        @BindView(R.id.cpi_price)
        TextView cpiPrice;

        public ClubProductHolder(View view) {
            super(view);
        }
    }
}
