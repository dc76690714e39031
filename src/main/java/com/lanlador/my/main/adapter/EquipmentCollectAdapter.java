/*
 * Shows product entities as rows of collected equipment: cover image, name, summary, price, an
 * optional struck-through original price, privilege tags and a button that opens the product
 * details screen. The base adapter inflates the layout from getContentViewId, wraps it with
 * getHolder, and calls setView for each position with that position's entity. Pixel sizes are
 * converted from dp once in the constructor and reused for every row.
 */
package com.lanlador.my.main.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.find.activities.activity.ProductDetailsActivity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.find.store.entity.ProductPrivilegeEntity;
import com.lanlador.util.ActivityUtil;
import com.view.flowlayout.FlowLayout;
import com.view.flowlayout.TagAdapter;
import com.view.flowlayout.TagFlowLayout;

import java.util.Locale;

public class EquipmentCollectAdapter extends BaseRecyclerAdapter<ProductEntity> {

    /**
     * Width and height of the square cover image in pixels, converted from 100 dp.
     */
    private int imgWH;
    /**
     * Top and right margin of each privilege tag in pixels, converted from 5 dp.
     */
    private int tagSpace;

    public EquipmentCollectAdapter(Context context) {
        super(context);
        imgWH=DipUtil.dip2px(context,100);
        tagSpace=DipUtil.dip2px(context,5);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.equipment_collect_item_layout;
    }

    @Override
    protected RecyclerViewHolder getHolder(View view) {
        return new EquipmentCollectHolder(view);
    }

    @Override
    protected void setView(final com.zalneto.android.core.base.holder.RecyclerViewHolder holder, int position, final ProductEntity data) {
        EquipmentCollectHolder equipmentCollectHolder = (EquipmentCollectHolder) holder;
        // The cast needs the image's parent in the row layout to be a LinearLayout; the same
        // params object is edited and set back to apply the square size.
        LinearLayout.LayoutParams imageLayoutParams= (LinearLayout.LayoutParams) equipmentCollectHolder.ecil_img.getLayoutParams();
        imageLayoutParams.width=imgWH;
        imageLayoutParams.height=imgWH;
        equipmentCollectHolder.ecil_img.setLayoutParams(imageLayoutParams);
        // Loads the cover from its URL, with the default drawable as placeholder.
        GlideUtil.displayMedium(equipmentCollectHolder.ecil_img,data.coverImgUrl, R.drawable.img_defalut_370_354);

        equipmentCollectHolder.ecil_name.setText(data.name);
        equipmentCollectHolder.ecil_desc.setText(data.epitome);
        equipmentCollectHolder.ecil_price.setText(StringUtil.formatPriceStr(data.price));

        // The original price shows only for a discount; for example price 80 and costPrice 100
        // shows "原价" followed by the formatted 100, while 100 against 100 hides it. Both branches
        // set visibility so a recycled row keeps nothing from the entity it showed before.
        if(data.price<data.costPrice){
            equipmentCollectHolder.ecil_real_price.setVisibility(View.VISIBLE);
            equipmentCollectHolder.ecil_real_price.setText(String.format(Locale.getDefault(),"原价%s",StringUtil.formatPriceStr(data.costPrice)));
            equipmentCollectHolder.ecil_real_price.getPaint().setAntiAlias(true);
            // setFlags replaces the paint's flags with anti-aliasing plus strike-through, which
            // draws a line through the original price.
            equipmentCollectHolder.ecil_real_price.getPaint().setFlags (Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            equipmentCollectHolder.ecil_real_price.setVisibility(View.GONE);
        }

        // A new listener is set on every bind so a recycled row opens the product of its current
        // entity; the bundle passes the product id and isBuyRightNow set to true.
        equipmentCollectHolder.ecil_btn.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            bundle.putBoolean("isBuyRightNow",true);
            bundle.putString("productId",data.productId);
            ActivityUtil.startActivity(context, ProductDetailsActivity.class,bundle);
        });

        // Privilege tags get a fresh TagAdapter over this entity's list on each bind; when
        // NullUtil reports the list as absent the whole tag area is hidden.
        if(NullUtil.isNotNull(data.privileges)){
            equipmentCollectHolder.ecil_tag_layout.setVisibility(View.VISIBLE);
            equipmentCollectHolder.ecil_tag_layout.setAdapter(new TagAdapter<ProductPrivilegeEntity>(data.privileges) {
                @Override
                public View getView(FlowLayout parent, int position, ProductPrivilegeEntity productPrivilegeEntity) {
                    // Inflating with the flow layout as parent but without attaching produces
                    // margin-capable layout params, which the cast below depends on; the flow
                    // layout adds the returned view itself.
                    TextView textView=(TextView) LayoutInflater.from(context).inflate(R.layout.flow_tag_item_like_layout, equipmentCollectHolder.ecil_tag_layout, false);
                    ViewGroup.MarginLayoutParams layoutParams= (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                    layoutParams.setMargins(0,tagSpace,tagSpace,0);
                    textView.setLayoutParams(layoutParams);
                    textView.setText(productPrivilegeEntity.description);
                    return textView;
                }
            });
        }else {
            equipmentCollectHolder.ecil_tag_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for one row; its fields are filled from the row layout's ids by the matching view
     * binding class.
     */
    class EquipmentCollectHolder extends RecyclerViewHolder {
        @BindView(R.id.ecil_img)
        ImageView ecil_img;
        @BindView(R.id.ecil_name)
        TextView ecil_name;
        @BindView(R.id.ecil_desc)
        TextView ecil_desc;
        @BindView(R.id.ecil_real_price)
        TextView ecil_real_price;
        @BindView(R.id.ecil_price)
        TextView ecil_price;
        @BindView(R.id.ecil_btn)
        TextView ecil_btn;
        @BindView(R.id.ecil_tag_layout)
        TagFlowLayout ecil_tag_layout;

        public EquipmentCollectHolder(View itemView) {
            super(itemView);
        }
    }
}
