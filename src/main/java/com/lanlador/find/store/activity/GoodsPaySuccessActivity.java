/*
 * Screen shown after a payment succeeds, offering to open the order's details or to share the
 * store.
 */
package com.lanlador.find.store.activity;

import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.wallet.activity.MyEquipmentOrderDetailActivity;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.util.ActivityUtil;

public class GoodsPaySuccessActivity extends BaseActivity {

    @OnClick(R.id.rcps_check_order_detail) void checkOrderDetail(){
        // The orderNo extra of the starting intent is passed on under the same key, and is null if
        // it was not supplied.
        ActivityUtil.startActivity(context, MyEquipmentOrderDetailActivity.class,"orderNo",getIntent().getStringExtra("orderNo"));
    }

    @OnClick(R.id.rcps_invite_friends) void inviteFriends(){
        ShareContentManager.shareGoodsStore(context);
    }

    @Override
    protected String getTitleName() {
        return getString(R.string.pay_success);
    }

    @Override
    public int getContentViewId() {
        return R.layout.goods_pay_success;
    }
}
