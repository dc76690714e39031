/*
 * Lists the user's points-exchange orders page by page and opens an order's detail on tap.
 * BaseRecyclerActivity drives the paging: getData asks the integral service for the current pageNo
 * under the request code it is given, and getList pulls the list out of the paginated JSON. When
 * there are no records, an empty text and a button that opens IntegralStoreListActivity are shown.
 */
package com.lanlador.my.integral.activity;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.integral.adpter.IntegralExchangeAdapter;
import com.lanlador.my.order.activity.MyOrderDetailActivity;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * 积分兑换记录
 */
public class IntegralExchangeRecordActivity extends BaseRecyclerActivity<OrderEntity> {

    @Override
    public void getData(int what) {
        SFactory.getIntegralService().getIntegralExchangeRecord(callback, what, pageNo);
    }

    @Override
    public ArrayList<OrderEntity> getList(int what, String json) {
        // The TypeToken keeps the generic type so Gson builds Pagination<OrderEntity>; only its
        // list field is returned.
        return GsonUtil.from(json, new TypeToken<Pagination<OrderEntity>>(){}).list;
    }

    @Override
    public BaseRecyclerAdapter<OrderEntity> getAdapter() {
        return new IntegralExchangeAdapter(context);
    }

    @Override
    public void onListItemClick(int itemPosition) {
        OrderEntity orderEntity = getListItem(itemPosition);
        Bundle bundle = new Bundle();
        // The detail screen gets the order number together with order type 3, and it is started as
        // a new task.
        bundle.putString("orderNo",orderEntity.orderNo);
        bundle.putInt("orderType",3);//积分兑换
        ActivityUtil.startActivityNewTask(context, MyOrderDetailActivity.class, bundle);
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_integral_exchange_record;
    }

    @Override
    public boolean isShowEmptyButton() {
        // Returning true makes the empty state show the button whose text and action come from the
        // next two methods.
        return true;
    }

    @Override
    public int getEmptyButtonTextId() {
        return R.string.integral_exchange_gift;
    }

    @Override
    public void onEmptyButtonClick() {
        super.onEmptyButtonClick();
        ActivityUtil.startActivity(context, IntegralStoreListActivity.class);
    }

    @Override
    public int getTitleRes() {
        return R.string.exchange_record;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }
}
