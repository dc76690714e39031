/*
 * Renders product entities as fixed-size cards in a RecyclerView, each showing an image, supplier
 * name, price, supplier address and first privilege text. The constructor computes the image size
 * once from the screen width, and every setView call reuses it, so all cards share the same
 * dimensions. The base adapter creates GoodsHolder rows from goods_exclusives_item and hands each
 * one to setView with its ProductEntity.
 */
package com.lanlador.find.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.store.entity.ProductEntity;

public class ExclusivesAdapter extends BaseRecyclerAdapter<ProductEntity> {
    /**
     * The card image width is 49.4% of the screen and its height is 71.5% of that width; on a 1080
     * px screen that is 533 by 381 px, because the casts drop the fractions.
     */
    private int imgWidth;
    private int imgHeight;

    public ExclusivesAdapter(Context context) {
        super(context);
        int screenWidth = ScreenUtil.getScreenWidth(context);
        this.imgWidth = (int)(screenWidth*0.494);
        this.imgHeight = (int)(imgWidth*0.715);
    }

    @Override
    public int getContentViewId() {
        return R.layout.goods_exclusives_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View itemView) {
        return new GoodsHolder(itemView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int i, ProductEntity goods) {
        GoodsHolder holder = (GoodsHolder) viewHolder;
        // The row height is the image height plus 20 dp of extra room.
        holder.gi_item_layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,imgHeight+ DipUtil.dip2px(context,20)));
        // Layout params are set on every bind rather than once, so each recycled row gets the
        // shared size.
        holder.giImg.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth,imgHeight));
        GlideUtil.displayMedium(holder.giImg,goods.coverImgUrl, R.drawable.img_defalut_300_288);
        holder.giTitle.setText(goods.supplierName);
        holder.giPrice.setText(StringUtil.formatPriceStr(Double.valueOf(goods.price)));
        holder.gi_address.setText(goods.supplierAddress);
        // A null or empty privileges list gives an empty string, so a recycled row never keeps the
        // previous product's discount text.
        holder.gi_discount.setText(goods.privileges == null || goods.privileges.isEmpty() ? "" : goods.privileges.get(0).description);
    }
    class GoodsHolder extends RecyclerViewHolder{
        @BindView(R.id.gi_img)
        ImageView giImg;
        @BindView(R.id.gi_title)
        TextView giTitle;
        @BindView(R.id.gi_price)
        TextView giPrice;
        @BindView(R.id.gi_address)
        TextView gi_address;
        @BindView(R.id.gi_discount)
        TextView gi_discount;
        @BindView(R.id.gi_item_layout)
        RelativeLayout gi_item_layout;
        public GoodsHolder(View itemView) {
            super(itemView);
        }
    }
}
