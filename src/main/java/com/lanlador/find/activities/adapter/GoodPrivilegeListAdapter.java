/*
 * Shows a product's activity entries as rows with an icon and a description. The tag passed to the
 * constructor picks one of two row styles, and that style applies to every row of the adapter.
 * setView sets the padding and line limit each time, then loads the icon and sets the text.
 */
package com.lanlador.find.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.find.store.entity.ProductActivityEntity;

public class GoodPrivilegeListAdapter extends BaseDyeAdapter<ProductActivityEntity> {

    /**
     * Fixed at construction. The value 1 selects the roomy style with up to ten lines, and any
     * other value selects the compact single-line style.
     */
    private int tag;
    public GoodPrivilegeListAdapter(Context context,int tag) {
        super(context);
        this.tag=tag;
    }

    @Override
    public int setRippleBg() {
        return R.color.white;
    }

    @Override
    protected int getContentViewId() {
        return com.lanlador.activity.R.layout.item_goodprivilege;
    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new SortViewHolder(v);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, final ProductActivityEntity data) {
        SortViewHolder holder=(SortViewHolder) viewHolder;
        if(tag==1){
            // Roomy style: 10 dp left and right and 15 dp top and bottom, converted to pixels by
            // DipUtil. The description may wrap over up to 10 lines.
            holder.item_privilege_layout.setPadding(DipUtil.dip2px(context,10),DipUtil.dip2px(context,15),DipUtil.dip2px(context,10),DipUtil.dip2px(context,15));
            holder.itemTv.setMaxLines(10);
        }else {
            // Compact style: no top padding, 10 dp on the sides and bottom, and the description
            // limited to one line.
            holder.item_privilege_layout.setPadding(DipUtil.dip2px(context,10),0,DipUtil.dip2px(context,10),DipUtil.dip2px(context,10));
            holder.itemTv.setMaxLines(1);
        }
        // Unlike the other adapters here, this image load passes no placeholder drawable.
        GlideUtil.displayOriginalNoAnimate(holder.itemImg,data.imgUrl);
        holder.itemTv.setText(data.description);
    }

    /**
     * Row views for one activity entry. The fields are assigned directly by
     * SortViewHolder_ViewBinding.
     */
    static class SortViewHolder extends com.lanlador.base.holder.ViewHolder{
        @BindView(com.lanlador.activity.R.id.item_privilege_layout)
        LinearLayout item_privilege_layout;
        @BindView(com.lanlador.activity.R.id.item_privilege_img)
        ImageView itemImg;
        @BindView(com.lanlador.activity.R.id.item_privilege_tv)
        TextView itemTv;

        public SortViewHolder(View view) {
            super(view);
        }
    }

}
