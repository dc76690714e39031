/*
 * Shows match-rating types as list rows, each with a name, a charging description and a nested
 * list of its rules. For each row, setView sets a fixed height, builds a FoundingItemAdapter over
 * the entity's matchRules for the inner SocListView, and connects the row's click area to the
 * callback.
 */
package com.lanlador.find.club.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.callback.SCallBack;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.find.club.entity.MatchRatingEntity;
import com.view.listview.SocListView;

import java.util.ArrayList;

public class FoundingAdapter extends BaseDyeAdapter<MatchRatingEntity> {

    /**
     * Must be set through setCallBack before any row is clicked. The listener reads this field at
     * click time and calls it without a null check.
     */
    private SCallBack<MatchRatingEntity> callBack;
    public void setCallBack(SCallBack<MatchRatingEntity> callBack) {
        this.callBack = callBack;
    }

    public FoundingAdapter(Context context, ArrayList<MatchRatingEntity> list) {
        super(context, list);
    }

    /**
     * The height in dp is 104 plus 44 per rule plus 17 for each gap between rules, converted to
     * pixels. For example, a size of 3 gives 34 + 104 + 132 = 270 dp.
     */
    public int getItemHeight(int size) {
        return DipUtil.dip2px(context, (size - 1) * 17 + 104 + size * 44);
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.founding_item;
    }

    @Override
    protected ViewHolder getHolder(View convertView) {
        return new FoundingHolder(convertView);
    }

    @Override
    protected void setView(final com.zalneto.android.core.base.holder.ViewHolder holder, int position, final MatchRatingEntity model) {
        FoundingHolder viewHolder = (FoundingHolder) holder;
        ViewGroup.LayoutParams lp = viewHolder.fi_parent_layout.getLayoutParams();
        // The height is always computed for three rules, whatever the size of model.matchRules.
        lp.height = getItemHeight(3);
        viewHolder.fi_parent_layout.setLayoutParams(lp);


        // A new inner adapter is built on every bind, so a recycled row always shows the current
        // entity's rules.
        FoundingItemAdapter adapter = new FoundingItemAdapter(context, model.matchRules);
        viewHolder.fiLv.setAdapter(adapter);
        viewHolder.fiTypeName.setText(model.matchName);
        // Only types 1 and 2 set this text. For other types it is cleared.
        if (model.matchType == 1) {
            viewHolder.fiTypePrice.setText(HtmlUtil.getTextFromHtml(model.chargingDesc));
        } else if (model.matchType == 2) {
            viewHolder.fiTypePrice.setText(HtmlUtil.getTextFromHtml(model.chargingDesc));
        } else {
            viewHolder.fiTypePrice.setText("");
        }

        viewHolder.click_view.setOnClickListener(view -> callBack.onCallBack(model));
    }

    class FoundingHolder extends ViewHolder {
        @BindView(R.id.fi_parent_layout)
        RelativeLayout fi_parent_layout;
        @BindView(R.id.click_view)
        View click_view;
        @BindView(R.id.fi_type_name)
        TextView fiTypeName;
        @BindView(R.id.fi_type_price)
        TextView fiTypePrice;
        @BindView(R.id.fi_lv)
        SocListView fiLv;
        @BindView(R.id.fi_arrow)
        ImageView fiArrow;

        public FoundingHolder(View convertView) {
            super(convertView);
        }
    }
}
