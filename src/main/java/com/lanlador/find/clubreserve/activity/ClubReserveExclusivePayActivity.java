/*
 * Order-confirmation screen for a membership card that shows how much is still to pay. account and
 * orderPrice drive the amount-due text. With the balance box checked and the price no more than
 * the balance, it shows ¥0.00; otherwise it shows the full price. With the money box checked, it
 * shows the price less 117. Each click recomputes the text from the clicked box alone, so the text
 * follows the last box touched.
 */
package com.lanlador.find.clubreserve.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

//会员卡确认订单
public class ClubReserveExclusivePayActivity extends BaseActivity {

    @Bind(R.id.bhep_booking_order_name)
    TextView bhep_booking_order_name;
    @Bind(R.id.bhep_booking_order_price)
    TextView bhep_booking_order_price;
    @Bind(R.id.bhep_booking_account_price)
    TextView bhep_booking_account_price;
    @Bind(R.id.bhep_booking_account_check)
    CheckBox bhep_booking_account_check;
    @Bind(R.id.bhep_booking_money_check)
    CheckBox bhep_booking_money_check;
    @Bind(R.id.bhep_booking_account_need_price)
    TextView bhep_booking_account_need_price;
    @Bind(R.id.bhep_money_layout)
    RelativeLayout bhep_money_layout;

    /**
     * Both values start at 0 and nothing here changes them, so 0 <= 0 holds and a checked balance
     * box shows ¥0.00.
     */
    private float account = 0;
    private float orderPrice = 0;


    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.confirm_order);
    }


    @Override
    public int getContentViewId() {
        return R.layout.club_reserve_exclusive_pay;
    }

    @Override
    public void initData() {
        super.initData();
        bhep_booking_order_name.setText("");
        bhep_booking_order_price.setText("");
        bhep_booking_account_price.setText("");
        bhep_money_layout.setVisibility(View.VISIBLE);
        // The money box starts checked, so the next check takes its first branch and, with
        // orderPrice 0, formats -117.
        bhep_booking_money_check.setChecked(true);
        if (bhep_booking_money_check.isChecked()) {
            bhep_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice - 117));
        } else {
            bhep_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice));
        }
        // This block writes the same text view after the one above, so its result is the one left
        // on screen.
        if (bhep_booking_account_check.isChecked()) {
            if (orderPrice <= account) {
                bhep_booking_account_need_price.setText("￥0.00");
            } else {
                bhep_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice));
            }
        } else {
            bhep_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice));
        }
    }

    @OnClick({R.id.bhep_booking_account_check, R.id.bhep_booking_money_check})
    void onclick(View view) {
        switch (view.getId()) {

            // Example: with the box checked, orderPrice 100 and account 150 give ¥0.00, while
            // account 80 gives formatPriceStr(100), the full price.
            case R.id.bhep_booking_account_check://帐户余额抵扣
                if (bhep_booking_account_check.isChecked()) {
                    if (orderPrice <= account) {
                        bhep_booking_account_need_price.setText("￥0.00");
                    } else {
                        bhep_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice));
                    }
                } else {
                    bhep_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice));
                }
                break;
            case R.id.bhep_booking_money_check:
                // Subtracts 117 from orderPrice when checked, so 300 gives formatPriceStr(183).
                // The balance box is not read here.
                if (bhep_booking_money_check.isChecked()) {
                    bhep_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice - 117));
                } else {
                    bhep_booking_account_need_price.setText(StringUtil.formatPriceStr(orderPrice));
                }
                break;
            case R.id.public_pay_submit:
                // Compares the shown text with the exact literal that the balance case writes.
                if (bhep_booking_account_need_price.getText().toString().equals("￥0.00")) {

                }
                break;
        }
    }

}
