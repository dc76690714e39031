/*
 * Adapts product entities into store-list rows. The constructor derives the picture size from the
 * screen width. setView sizes each row and picture, loads the cover image with a default
 * placeholder drawable, and shows the name and the first privilege's description.
 */
package com.lanlador.my.integral.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.store.entity.ProductEntity;

public class IntegralStoreListAdapter extends BaseRecyclerAdapter<ProductEntity> {

    /**
     * One third of the screen width.
     */
    private int imgWidth;
    /**
     * Three quarters of imgWidth, truncated. A 720-pixel screen gives 240 by 180.
     */
    private int imgHeight;

    public IntegralStoreListAdapter(Context context) {
        super(context);
        int width = ScreenUtil.getScreenWidth(context);
        imgWidth = width / 3;
        imgHeight = (int) (imgWidth * 0.75);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.integral_store_list_item;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new IntegralStoreItemHolder(view);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, ProductEntity item) {
        IntegralStoreItemHolder h = (IntegralStoreItemHolder) holder;
        // Row height is the picture height plus 20 dp, reapplied on every bind.
        h.integral_right_item_layout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                imgHeight + DipUtil.dip2px(context, 20)));
        h.commodityPic.setLayoutParams(new RelativeLayout.LayoutParams(imgWidth, imgHeight));
        GlideUtil.displayMedium(h.commodityPic, item.coverImgUrl, R.drawable.img_defalut_300_288);
        h.commodityName.setText(item.name);
        // Only the first privilege is shown, and its description is parsed as HTML.
        if(NullUtil.isNotNull(item.privileges)){
            h.condition.setText(HtmlUtil.getTextFromHtml(item.privileges.get(0).description));
        }else{
            // Cleared explicitly because rows are recycled. Without this, a product with no
            // privileges would show another product's text.
            h.condition.setText("");
        }
    }

    /**
     * View fields bound by id through the matching binding class.
     */
    class IntegralStoreItemHolder extends RecyclerViewHolder {
        @BindView(R.id.integral_list_commodity_pic)
        ImageView commodityPic;
        @BindView(R.id.integral_list_item_commodity_name)
        TextView commodityName;
        @BindView(R.id.integral_list_item_condition)
        TextView condition;
        @BindView(R.id.integral_right_item_layout)
        RelativeLayout integral_right_item_layout;

        public IntegralStoreItemHolder(View itemView) {
            super(itemView);
        }
    }
}
