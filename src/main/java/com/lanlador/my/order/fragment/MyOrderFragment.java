/*
 * Shows one category of the user's orders, chosen by the classify argument given to newInstance,
 * in a paged list that can be refreshed. Each page is fetched through the club service and parsed
 * as a Pagination. The raw JSON is cached per user under a tag tied to classify, so showCacheData
 * can fill the list from the database. After each refresh a new countdown task replaces the old
 * one on the adapter, and onDestroy cancels the last one. Tapping an order opens its detail
 * screen, the status it returns is written back into that row, and an event bus message reloads
 * the list when classify is 4.
 */
package com.lanlador.my.order.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.OrderCacheEntity;
import com.lanlador.find.club.activity.ClubsActivity;
import com.lanlador.my.order.activity.MyOrderDetailActivity;
import com.lanlador.my.order.adapter.MyOrderAdapter;
import com.lanlador.my.order.entity.OrderEntity;
import com.lanlador.my.order.event.MyOrderListEvent;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import io.github.erehmi.countdown.CountDownTask;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的订单-模板
 */
public class MyOrderFragment extends BaseRecyclerFragment<OrderEntity> {
    private MyOrderAdapter orderAdapter;
    private CountDownTask mCountDownTask;
    /**
     * Defaults to 4 when there is no arguments bundle. 4 maps to cache tag "210" and is the only
     * category that reacts to MyOrderListEvent.
     */
    private int classify = 4;
    /**
     * Reused for every save: each call overwrites its json, user id and tag before handing it to
     * the cache database.
     */
    private OrderCacheEntity orderCacheEntity = new OrderCacheEntity();

    /**
     * Row opened by the last onListItemClick; onActivityResult uses it to know which row to
     * update.
     */
    private int clickPosition;

    public static MyOrderFragment newInstance(int classify) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle args = new Bundle();
        args.putInt("classify", classify);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, and 0 matches no case in savaCacheData or
            // showCacheData, so such a fragment neither saves nor reads cache.
            classify = bundle.getInt("classify");
        }
    }

    @Override
    public BaseRecyclerAdapter<OrderEntity> getAdapter() {
        orderAdapter = new MyOrderAdapter(context);
        return orderAdapter;
    }

    @Override
    public void savaCacheData(String infoJson) {
        super.savaCacheData(infoJson);
        orderCacheEntity.c_infojson = infoJson;
        orderCacheEntity.c_UserId = UserUtil.getUserId();
        // Classify 1, 2, 3 and 4 map to tags "211", "212", "213" and "210". showCacheData must use
        // the same mapping or it reads another category's cache. Any other classify skips the
        // database write.
        switch (classify) {
            case 1:
                orderCacheEntity.tag = "211";
                CacheDataDbUtil.getInstance().updateOrderCacheEntity(orderCacheEntity);
                break;
            case 2:
                orderCacheEntity.tag = "212";
                CacheDataDbUtil.getInstance().updateOrderCacheEntity(orderCacheEntity);
                break;
            case 3:
                orderCacheEntity.tag = "213";
                CacheDataDbUtil.getInstance().updateOrderCacheEntity(orderCacheEntity);
                break;
            case 4:
                orderCacheEntity.tag = "210";
                CacheDataDbUtil.getInstance().updateOrderCacheEntity(orderCacheEntity);
                break;
        }
    }

    @Override
    public void getData(int requesCode) {
        // pageNo and callback come from the base fragment, so paging state lives there.
        SFactory.getClubService().getUserOrderByClassify(callback, requesCode, classify, pageNo);
    }

    @Override
    public ArrayList<OrderEntity> getList(int requestCode, String infoJson) {
        // Returns only the list from the page wrapper; the other Pagination fields are not used
        // here.
        Pagination<OrderEntity> pagination = GsonUtil.from(infoJson, new TypeToken<Pagination<OrderEntity>>() {
        });
        return pagination.list;
    }

    @Override
    public void onRefreshSuccess() {
        super.onRefreshSuccess();
        // Cancel before creating the new task, so only the newest countdown keeps running after a
        // refresh.
        cancelCountDown();
        startCountDown();
    }

    @Override
    public void onListItemClick(int position) {
        // Remembered so the result from the detail screen, under request code 1, can be applied to
        // this row.
        clickPosition = position;
        OrderEntity orderEntity = getListItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("orderNo", orderEntity.orderNo);
        bundle.putInt("orderType", orderEntity.type);
        ActivityUtil.startActivityForResult(context, MyOrderDetailActivity.class, 1, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Defaults to -1 when the detail screen sent no status extra.
            int orderStatus = data.getIntExtra("orderStatus", -1);
            String orderStatusText = data.getStringExtra("orderStatusText");
            switch (requestCode) {
                case 1:
                    OrderEntity orderEntity = getListItem(clickPosition);
                    // Rewrites the row only when the status changed, so an unchanged order is not
                    // redrawn.
                    if (orderEntity.status != orderStatus) {
                        orderEntity.status = orderStatus;
                        orderEntity.statusText = orderStatusText;
                        set(clickPosition, orderEntity);
                    }
                    break;
            }
        }
    }

    private void startCountDown() {
        mCountDownTask = CountDownTask.create();
        orderAdapter.setCountDownTask(mCountDownTask);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelCountDown();
    }

    private void cancelCountDown() {
        // The adapter is cleared in every case; the task is cancelled only if one was created.
        orderAdapter.setCountDownTask(null);

        if (mCountDownTask != null) {
            mCountDownTask.cancel();
        }
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_order;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview;
    }

    @Override
    public int getDividerHeight() {
        return 5;
    }

    @Override
    public void onEmptyButtonClick() {
        super.onEmptyButtonClick();
        // The empty-state button sends the user to the clubs list.
        ActivityUtil.startActivity(context, ClubsActivity.class);
    }

    /**
     * 展示缓存数据
     */
    @Override
    public void showCacheData() {
        super.showCacheData();
        // This local shadows the field. It stays null for classify values outside 1 to 4, and then
        // nothing is shown.
        OrderCacheEntity orderCacheEntity = null;
        switch (classify) {
            case 1:
                orderCacheEntity = CacheDataDbUtil.getInstance().getOrderCacheEntityInfo("211");
                break;
            case 2:
                orderCacheEntity = CacheDataDbUtil.getInstance().getOrderCacheEntityInfo("212");
                break;
            case 3:
                orderCacheEntity = CacheDataDbUtil.getInstance().getOrderCacheEntityInfo("213");
                break;
            case 4:
                orderCacheEntity = CacheDataDbUtil.getInstance().getOrderCacheEntityInfo("210");
                break;
        }
        if (NullUtil.isNotNull(orderCacheEntity)) {
            Pagination<OrderEntity> pagination = GsonUtil.from(orderCacheEntity.c_infojson, new TypeToken<Pagination<OrderEntity>>() {
            });
            ArrayList<OrderEntity> orderEntityList = pagination.list;
            // A cached page with no list leaves the current list untouched.
            if (NullUtil.isNotNull(orderEntityList))
                setList(orderEntityList);
        }
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    //更新我的订单列表
    @Subscribe
    public void updateOrderList(MyOrderListEvent myOrderListEvent) {
        // Only the classify 4 fragment reloads, with request code 24; other categories ignore the
        // event.
        if (classify == 4 && myOrderListEvent.updateOrderList) {
            getData(24);
        }
    }
}
