/*
 * Fills each row of the nested rule list inside a founding row: the rule's name, its description
 * and a circle-cropped image. FoundingAdapter creates one instance per bound row over that
 * entity's rules. The base adapter inflates founding_item_item and calls setView with the
 * FoundingItemHolder returned by getHolder.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.find.club.entity.MatchRuleEntity;

import java.util.ArrayList;

public class FoundingItemAdapter extends BaseDyeAdapter<MatchRuleEntity> {

    public FoundingItemAdapter(Context context, ArrayList<MatchRuleEntity> list) {
        super(context, list);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.founding_item_item;
    }

    @Override
    protected ViewHolder getHolder(View convertView) {
        // setView casts to FoundingItemHolder, so this must return that type.
        return new FoundingItemHolder(convertView);
    }

    @Override
    protected void setView(final com.zalneto.android.core.base.holder.ViewHolder holder, int position, final MatchRuleEntity model) {
        FoundingItemHolder viewHolder = (FoundingItemHolder) holder;
        viewHolder.fiiTitle.setText(model.name);
        viewHolder.fiiDesc.setText(model.description);
        // The image is cropped to a circle, and the item background colour is shown until it loads
        // or when the URL gives no image.
        GlideUtil.displayCirlce(viewHolder.fiiImg, model.imgUrl, R.color.public_item_bg);
    }

    class FoundingItemHolder extends ViewHolder {
        @BindView(R.id.fii_img)
        ImageView fiiImg;
        @BindView(R.id.fii_title)
        TextView fiiTitle;
        @BindView(R.id.fii_desc)
        TextView fiiDesc;

        public FoundingItemHolder(View convertView) {
            super(convertView);
        }
    }
}
