/*
 * Adapts order entities into exchange-record rows in a recycler list. The constructor sizes the
 * picture once from the screen width. The base adapter inflates the row from getContentViewId and
 * wraps it with getHolder. It then calls setView for each item, which fills in the picture, name,
 * points-and-price text, date and status.
 */
package com.lanlador.my.integral.adpter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.my.integral.util.IntegralUtil;
import com.lanlador.my.order.entity.OrderEntity;

public class IntegralExchangeAdapter extends BaseRecyclerAdapter<OrderEntity> {

    /**
     * Picture width, one third of the screen width, fixed at construction.
     */
    private int imgWidth;
    /**
     * Picture height, three quarters of the width and truncated. A 1080-pixel screen gives 360 by
     * 270.
     */
    private int imgHeight;

    public IntegralExchangeAdapter(Context context) {
        super(context);
        int width = ScreenUtil.getScreenWidth(context);
        imgWidth = width / 3;
        imgHeight = (int) (imgWidth * 0.75);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.integral_exchange_record_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new IntegralExchangeItemHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, OrderEntity item) {
        IntegralExchangeItemHolder h = (IntegralExchangeItemHolder) holder;
        // The row container is made 20 dp taller than the picture so the picture fits with
        // vertical room to spare. The height is reapplied on every bind.
        h.integral_right_item_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                imgHeight + DipUtil.dip2px(context, 20)));
        h.commodityPic.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth, imgHeight));
        GlideUtil.displayMedium(h.commodityPic, item.imgUrl);
        h.commodityName.setText(item.orderName);
        // Points are cast to int, dropping any fraction. The price part appears only when
        // actualAmount is positive.
        IntegralUtil.setIntegralPrice(h.condition, (int) item.points, item.actualAmount);
        h.date.setText(DateUtil.getParseFormat(item.createDate, "yyyy-MM-dd"));
        h.state.setVisibility(View.VISIBLE);
        h.state.setText(item.statusText);

        // Status 14 gets one text colour and every other status gets the orange one. Both branches
        // set a colour, so a recycled row never keeps the previous item's colour.
        if (item.status == 14) {
            h.state.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimaryDark));
        } else {
            h.state.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
        }
    }

    /**
     * Holds the row's views. The matching binding class fills these fields when the holder is
     * created.
     */
    class IntegralExchangeItemHolder extends RecyclerViewHolder {
        @BindView(R.id.integral_exchange_commodity_pic)
        ImageView commodityPic;

        @BindView(R.id.integral_exchange_commodity_name)
        TextView commodityName;

        @BindView(R.id.integral_exchange_condition)
        TextView condition;

        @BindView(R.id.integral_exchange_date)
        TextView date;

        @BindView(R.id.integral_exchange_state)
        TextView state;

        @BindView(R.id.integral_right_item_layout)
        RelativeLayout integral_right_item_layout;

        public IntegralExchangeItemHolder(View itemView) {
            super(itemView);
        }
    }
}
