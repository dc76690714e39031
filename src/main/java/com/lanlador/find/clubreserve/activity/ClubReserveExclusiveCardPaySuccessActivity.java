/*
 * Screen shown after a membership-card payment. It gives the base activity a title and a layout,
 * empties the card-name text in initData, and receives clicks from two views in onclik, which
 * tells them apart by id.
 */
package com.lanlador.find.clubreserve.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.ValuesUtil;

//会员卡支付成功
public class ClubReserveExclusiveCardPaySuccessActivity extends BaseActivity {

    @Bind(R.id.booking_hall_exclusive_cardName)
    TextView booking_hall_exclusive_cardName;


    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.pay_success);
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_reserve_exclusive_card_pay_success;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base step, then leaves the card name empty.
        booking_hall_exclusive_cardName.setText("");
    }

    @OnClick({R.id.booking_hall_send_money, R.id.booking_hall_looking_exclusive_card})
    void onclik(View view) {
        // Only the two ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.booking_hall_send_money://分钱
                break;
            case R.id.booking_hall_looking_exclusive_card://查看会员卡
                break;
        }
    }
}
