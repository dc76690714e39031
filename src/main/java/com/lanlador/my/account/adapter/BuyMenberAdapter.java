/*
 * Binds purchase-plan entities into item_menber_rule rows through the base adapter's hooks.
 * getContentViewId names the layout, getHolder wraps each row view in RuleHolder, and setView
 * fills it for one plan. The text colour of an unselected plan comes from getTextColorRes, which a
 * subclass overrides to suit its background.
 */
package com.lanlador.my.account.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalneto.android.core.base.adapter.BaseDyeAdapter;
import com.zalneto.android.core.base.holder.ViewHolder;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.my.account.entity.BuyMenberShipRuleEntity;

/**
 * Membership plans in the dark purchase popup: description, price, struck-through original price
 * and a check mark on the plan whose isSelect is 1.
 */
public class BuyMenberAdapter extends BaseDyeAdapter<BuyMenberShipRuleEntity> {

    public BuyMenberAdapter(Context context) {
        super(context);
    }

    /**
     * Colour of the plan text; the popup is dark, so white.
     */
    protected int getTextColorRes() {
        return com.zalneto.android.core.R.color.white;
    }

    @Override
    public boolean isSetRippleBg() {
        return false;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.item_menber_rule;
    }

    @Override
    protected ViewHolder getHolder(View v) {
        return new RuleHolder(v);
    }

    @Override
    protected void setView(ViewHolder viewHolder, int position, BuyMenberShipRuleEntity data) {
        RuleHolder holder = (RuleHolder) viewHolder;
        // A selected plan (isSelect 1) shows orange in both description and price; any other value
        // uses getTextColorRes.
        int color = ContextCompat.getColor(context, data.isSelect == 1 ? com.zalneto.android.core.R.color.orange : getTextColorRes());
        holder.desc.setText(data.description);
        holder.desc.setTextColor(color);
        holder.price.setText(StringUtil.formatPriceStr(data.price));
        holder.price.setTextColor(color);
        // A null original price sets the field to "" so a reused row does not keep a stale price.
        holder.costPrice.setText(data.costPrice == null ? "" : StringUtil.formatPriceStr(data.costPrice));
        // setFlags replaces all of the paint's flags, so anti-aliasing is listed again next to
        // strike-through; it runs on every bind.
        holder.costPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.check.setImageResource(data.isSelect == 1 ? R.drawable.check_pic_true : R.drawable.check_pic_false);
    }

    /**
     * Finds its four views once per row view so that setView can rebind without searching again.
     */
    static class RuleHolder extends ViewHolder {
        TextView desc;
        TextView price;
        TextView costPrice;
        ImageView check;

        RuleHolder(View view) {
            super(view);
            desc = (TextView) view.findViewById(R.id.item_rule_desc);
            price = (TextView) view.findViewById(R.id.item_rule_price);
            costPrice = (TextView) view.findViewById(R.id.item_rule_costprice);
            check = (ImageView) view.findViewById(R.id.item_rule_check);
        }
    }
}
