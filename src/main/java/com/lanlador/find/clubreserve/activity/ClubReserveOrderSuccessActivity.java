/*
 * Confirms a successful booking or payment. It shows the booking name and time-style views under
 * the pay_success title and receives taps on its two buttons through onclik.
 */
package com.lanlador.find.clubreserve.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.ValuesUtil;

/**
 * 预约成功 + 支付成功
 */

public class ClubReserveOrderSuccessActivity extends BaseActivity {
    @Bind(R.id.booking_hall_bookingName)
    TextView booking_hall_bookingName;
    @Bind(R.id.booking_hall_time_style)
    TextView booking_hall_time_style;

    @Override
    public int getContentViewId() {
        return R.layout.club_reserve_pay_success;
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.pay_success);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Dispatches on the clicked view's id. The binder attaches listeners only for these two ids,
     * so no other case can arrive.
     */
    @OnClick({R.id.booking_hall_looking_order, R.id.booking_hall_send_money}) void onclik(View v) {
        switch (v.getId()) {
            case R.id.booking_hall_looking_order: {
                // 查看订单

                break;
            }
            case R.id.booking_hall_send_money: {

                break;
            }
        }
    }
}
