/*
 * Shows one reserved-table order. initData blanks every order and booking text, sets the time
 * label, and then picks how the bottom button and the hint appear from an order status code. The
 * views come from the matching ViewBinder, so initData depends on binding having happened first.
 * Status 1 labels the button for payment; status 2 either shows a cancel-booking button and hides
 * the hint, or the reverse; status 3 hides the button.
 */
package com.lanlador.find.clubreserve.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;

/**
 * 订单 详情  + 去支付
 */

public class ClubReserveOrderDetailActivity extends BaseActivity {
    @Bind(R.id.bhod_order_no)
    TextView bhod_order_no;
    @Bind(R.id.bhod_order_state)
    TextView bhod_order_state;
    @Bind(R.id.bhod_order_time)
    TextView bhod_order_time;
    @Bind(R.id.bhod_order_time_text)
    TextView bhod_order_time_text;
    @Bind(R.id.bhod_booking_adress)
    TextView bhod_booking_adress;
    @Bind(R.id.bhod_booking_adress_distance)
    TextView bhod_booking_adress_distance;
    @Bind(R.id.bhod_booking_ball_type)
    TextView bhod_booking_ball_type;
    @Bind(R.id.bhod_booking_date)
    TextView bhod_booking_date;
    @Bind(R.id.bhod_booking_money)
    TextView bhod_booking_money;
    @Bind(R.id.bhod_booking_name)
    TextView bhod_booking_name;
    @Bind(R.id.bhod_booking_name_bottom)
    TextView bhod_booking_name_bottom;
    @Bind(R.id.bhod_booking_time)
    TextView bhod_booking_time;
    @Bind(R.id.booking_hall_pay_text)
    Button booking_hall_pay_text;
    @Bind(R.id.bhod_hint)
    TextView bhod_hint;

    @Override
    public int getContentViewId() {
        return R.layout.club_reserve_order_detail;
    }

    @Override
    public String getTitleName() {
        return "订单详情";
    }

    @Override
    public void initData() {
        super.initData();
       // Each text is set empty before any data is shown, so the screen starts blank whatever the
       // layout itself defines.
       bhod_booking_name.setText("");
       bhod_booking_ball_type.setText("");
        bhod_booking_date.setText("");
        bhod_booking_time.setText("");
        bhod_booking_money.setText("");
        bhod_order_no.setText("");
        bhod_order_state.setText("");
        bhod_order_time.setText("");
        bhod_booking_name_bottom.setText("");
        bhod_booking_adress.setText("");
        bhod_booking_adress_distance.setText("");

        /** 1 = 待支付, 2 = 待有奖, 3 = 已结算*/
        // 文案
        bhod_order_time_text.setText("支付时间");
        int postion = 1;
        // Status 1 only changes the button text and leaves its visibility as the layout sets it.
        if(postion==1){
            booking_hall_pay_text.setText("支付");
        }else if(postion==2){
            boolean isTrue = true;
            // The button and the hint are toggled as a pair, so exactly one of them is visible for
            // status 2.
            if(isTrue){
                booking_hall_pay_text.setText("取消预订");
                booking_hall_pay_text.setVisibility(View.VISIBLE);
                bhod_hint.setVisibility(View.GONE);
            }else {
                booking_hall_pay_text.setVisibility(View.GONE);
                bhod_hint.setVisibility(View.VISIBLE);
            }
        }else if(postion==3){
            booking_hall_pay_text.setVisibility(View.GONE);
        }
    }
}
