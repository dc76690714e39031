/*
 * Lists club product cards from a single request and routes a tap by card type. getData asks the
 * club service for the cards, and getList parses the reply as a JSON array of ProductEntity.
 * onListItemClick then opens either the member centre or the card list.
 */
package com.lanlador.find.main.activity;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.main.adapter.CommodityCardListAdapter;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.my.account.activity.MemberCenterActivity;
import com.lanlador.my.integral.activity.ExclusiveCardListActivity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

public class CommodityCardListActivity extends BaseRecyclerActivity<ProductEntity> {

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_recyclerview_default;
    }

    @Override
    public BaseRecyclerAdapter<ProductEntity> getAdapter() {
        return new CommodityCardListAdapter(context);
    }

    @Override
    public void getData(int requestCode) {
        SFactory.getClubService().getClubProductCard(callback, requestCode);
    }

    @Override
    public ArrayList<ProductEntity> getList(int requestCode, String result) {
        return GsonUtil.from(result, new TypeToken<ArrayList<ProductEntity>>() {
        });
    }

    /**
     * Card type 2 opens MemberCenterActivity with isFromCommodityCard set to 0 when status is 0
     * and to 1 for any other status; for example, status 3 gives 1. Every other card type opens
     * ExclusiveCardListActivity.
     */
    @Override
    public void onListItemClick(int position) {
        super.onListItemClick(position);
        ProductEntity data = getListItem(position);
        if(data.cardType==2){
            if(data.status==0){
                ActivityUtil.startActivity(context, MemberCenterActivity.class,"isFromCommodityCard",0);
            }else{
                ActivityUtil.startActivity(context, MemberCenterActivity.class,"isFromCommodityCard",1);
            }
        }else{//跳转到会员卡列表
            ActivityUtil.startActivity(context, ExclusiveCardListActivity.class);
        }
    }

    /**
     * Load-more is off, so no further pages are requested and getData passes no page number.
     */
    @Override
    public boolean isSupportLoadmore() {
        return false;
    }

    @Override
    public String getTitleStr() {
        return "会员卡";
    }
}
