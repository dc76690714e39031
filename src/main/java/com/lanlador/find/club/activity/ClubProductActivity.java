/*
 * Confirms a club product order. The order from the intent is shown as a product list with the
 * current date and time and its total price, and the confirm button submits it to the match
 * service. A successful reply carries the order number, which goes with the price and order type 6
 * to the payment screen. Action id 1 links the request in onViewClicked to its handling in success
 * and failure, and both re-enable the button.
 */
package com.lanlador.find.club.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.club.adapter.ClubProductAdapter;
import com.lanlador.find.store.activity.GoodsPayActivity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.ActivityUtil;

import java.util.Date;

public class ClubProductActivity extends BaseActivity {

    @BindView(R.id.cp_order_type)
    TextView cpOrderType;
    @BindView(R.id.cp_order_date)
    TextView cpOrderDate;
    @BindView(R.id.cp_product_list)
    ListView cpProductList;
    @BindView(R.id.cp_discounts)
    TextView cpDiscounts;
    @BindView(R.id.cp_need_pay_tv)
    TextView cpNeedPayTv;
    @BindView(R.id.cp_need_pay)
    TextView cpNeedPay;
    @BindView(R.id.cp_comfrim)
    Button cpComfrim;
    private OrderEntity orderEntity;

    @Override
    public String getTitleStr() {
        return "确认订单";
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_product;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // The order arrives as a Parcelable under data; initView reads its products and total, so
        // it must be set before the view is filled.
        orderEntity = intent.getParcelableExtra("data");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        super.initView();
        ClubProductAdapter adapter = new ClubProductAdapter(context);
        cpProductList.setAdapter(adapter);
        adapter.setList(orderEntity.clubProducts);

        // Shows the moment the screen opens, formatted as a date then a time, not a date taken
        // from the order.
        cpOrderDate.setText(DateUtil.getFormat(new Date(), "yyyy年MM月dd日")+ "   " + DateUtil.getFormat(new Date(), "HH:mm"));
        cpNeedPay.setText(StringUtil.formatPriceStr(orderEntity.totalAmount));
    }

    @OnClick(R.id.cp_comfrim)
    public void onViewClicked() {
        // Disabled before the request so repeated taps cannot submit the order twice; success and
        // failure for action 1 turn it back on.
        cpComfrim.setEnabled(false);
        SFactory.getMatchService().orderClubProductCreate(callback, 1, orderEntity);
    }

    @Override
    protected void success(int actionId, String jsonString) {
        super.success(actionId, jsonString);
        switch (actionId) {
            case 1:
                cpComfrim.setEnabled(true);
                // The reply's value field is read as the new order number.
                SingleStringResult orderResult = GsonUtil.from(jsonString, SingleStringResult.class);
                Bundle bundle = new Bundle();
                bundle.putDouble("price", orderEntity.totalAmount);
                bundle.putString("orderNo", orderResult.value);
                bundle.putInt("orderType", 6);
                ActivityUtil.startActivityNewTask(context, GoodsPayActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void failure(int actionId, String err) {
        super.failure(actionId, err);
        switch (actionId) {
            case 1:
                cpComfrim.setEnabled(true);
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }
}
