/*
 * Confirms payment for a reservation. initData applies a tiered discount to orderPrice and shows
 * the amount still to pay. onclick recomputes that amount each time the account check box is
 * toggled. Both methods share orderPrice and account, and onclick relies on initData having
 * already discounted orderPrice.
 */
package com.lanlador.find.clubreserve.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

/**
 * 确认支付
 */

public class ClubReserveOrderPayActivity extends BaseActivity {
    @Bind(R.id.bhop_order_count_price_text)
    TextView bhop_order_count_price_text;
    @Bind(R.id.bhop_order_booking_name)
    TextView bhop_order_booking_name;
    @Bind(R.id.bhop_order_booking_ball_type)
    TextView bhop_order_booking_ball_type;
    @Bind(R.id.bhep_id_account)
    TextView bhep_id_account;
    @Bind(R.id.bhop_booking_account_need_price)
    TextView bhop_booking_account_need_price;
    @Bind(R.id.bhop_account_check)
    CheckBox bhop_account_check;
    /**
     * account is the balance compared with the discounted price; a price at or below it counts as
     * fully covered.
     */
    private float account = 0f;
    /**
     * 订单价格
     */
    private float orderPrice = 0f;

    @Override
    public int getContentViewId() {
        return R.layout.club_reserve_order_pay;
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.confirm_order);
    }

    @Override
    public void initData() {
        super.initData();
        bhop_order_booking_name.setText("");
        bhop_order_booking_ball_type.setText("");
        bhep_id_account.setText("");
        // Under 57 takes 7 off, 57 up to but not including 87 takes 12 off, and 87 or more takes
        // 17 off; for example, 60 falls in the middle tier and becomes 48. The result is written
        // back into orderPrice, so running initData again would discount twice, and a price below
        // 7 turns negative.
        if (orderPrice < 57) {
            bhop_order_count_price_text.setText("订单总价<57元，立减7元");
            orderPrice = orderPrice - 7;
        } else if (orderPrice >= 57 && orderPrice < 87) {
            bhop_order_count_price_text.setText("订单总价<87元，立减12元");
            orderPrice = orderPrice - 12;
        } else if (orderPrice >= 87) {
            bhop_order_count_price_text.setText("订单总价》87元，立减17元");
            orderPrice = orderPrice - 17;
        }
        // When checked, a price the account covers shows ￥0.00, otherwise the reduced price.
        // onclick repeats this rule with the same literal, so change both places together.
        if (bhop_account_check.isChecked()) {
            if (orderPrice <= account)
                bhop_booking_account_need_price.setText("￥0.00");
            else bhop_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice));
        } else {
            bhop_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice));
        }
    }

    @OnClick({R.id.bhop_account_check, R.id.public_pay_submit})
    void onclick(View v) {
        switch (v.getId()) {
            case R.id.public_pay_submit: {
                if (bhop_booking_account_need_price.getText().toString().equals("￥0.00")) {
                }
                break;
            }
            case R.id.bhop_account_check: {
                // By the time the click reaches this point the check box has already toggled, so
                // isChecked returns the new state.
                if (bhop_account_check.isChecked()) {
                    if (orderPrice <= account)
                        bhop_booking_account_need_price.setText("￥0.00");
                    else bhop_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice));
                } else {
                    bhop_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice));
                }
                break;
            }

        }
    }
}
