/*
 * Lists the logged-in user's equipment orders, relying on the base class for pull-to-refresh and
 * paging. getData requests page pageNo under the refresh code it is given. getList pulls the
 * entries out of the paginated reply. Tapping a row opens the detail screen with that order's
 * number.
 */
package com.lanlador.my.wallet.activity;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.wallet.adapter.MyEquipmentOrdersAdapter;
import com.lanlador.my.wallet.entity.OrderEntity;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * @Description:装备订单
 */
public class MyEquipmentOrdersActivity extends BaseRefreshLoadActivity<OrderEntity> {


    @Override
    protected String getTitleName() {
        return getString(R.string.order);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_pullrefresh_listview_no_right_btn;
    }

    @Override
    protected BaseDyeAdapter<OrderEntity> getAdapter() {
        return new MyEquipmentOrdersAdapter(context, list);
    }

    @Override
    protected void getData(int onRefreshCode) {
        // Without a login no request is sent, so the list stays as it was.
        if (UserUtil.isLogin()) {
            SFactory.getMyAccountService().getMyOrders(callback, onRefreshCode, 0, pageNo);
        }
    }

    @Override
    protected ArrayList<OrderEntity> getList(int onRefreshCode, String resultJson) {
        Pagination<OrderEntity> paginationEntity = GsonUtil.from(resultJson, new TypeToken<Pagination<OrderEntity>>() {
        });
        // The reply must parse to a non-null Pagination, since its list is returned directly.
        return paginationEntity.list;
    }

    @Override
    protected void onPullItemClick(int position) {
        // Appending "" passes the order number as a String extra, which the detail screen reads
        // back with getStringExtra.
        ActivityUtil.startActivity(context, MyEquipmentOrderDetailActivity.class, "orderNo", list.get(position).orderNo + "");
    }
}
