/*
 * Shows the points-store product list, with the user's points balance above it while logged in.
 * BaseRecyclerActivity drives paging: it calls getData with a tag and pageNo, and the raw response
 * passes through getList, savaCacheData and success. The balance takes a separate path. onResume
 * requests it with tag 1, and success writes it into tv_mine_pointNum. The last response string is
 * cached so that showCacheData can redraw the list from it, but only for a logged-in user.
 */
package com.lanlador.my.integral.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.IntegralStoreCacheEntity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.my.integral.adpter.IntegralStoreListAdapter;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 积分商城列别
 */
public class IntegralStoreListActivity extends BaseRecyclerActivity<ProductEntity> {

    /**
     * Holds the points balance. It starts with the "myIntegral" intent extra and is overwritten
     * when the tag-1 response reaches success.
     */
    @BindView(R.id.tv_mine_pointNum)
    TextView tv_mine_pointNum;
    /**
     * Made visible or hidden on every onResume, according to login state.
     */
    @BindView(R.id.ll_integral_mine_layout)
    RelativeLayout ll_integral_mine_layout;//我的积分

    @Override
    public int getContentViewId() {
        return R.layout.integral_store_list;
    }

    @Override
    public int getTitleRes() {
        return R.string.str_integral_store;
    }

    @Override
    public BaseRecyclerAdapter<ProductEntity> getAdapter() {
        return new IntegralStoreListAdapter(context);
    }

    @Override
    public int getEmptyImgId() {
        return com.zalneto.android.core.R.drawable.img_empty_image;
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_17;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        String myIntegral = intent.getStringExtra("myIntegral");

        if (NullUtil.isNotNull(myIntegral)) {//用来展示而已
            tv_mine_pointNum.setText(myIntegral);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (UserUtil.isLogin()) {//已经登陆
            ll_integral_mine_layout.setVisibility(View.VISIBLE);
            SFactory.getMyAccountService().getMyIntegral(callback, 1);
        } else {//未登陆
            ll_integral_mine_layout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_mine_point_explain)
    void integralExplain() {//什么是积分
        ActivityUtil.startWebActivity(context, DeclareUrl.HOW_TO_GET_POINT, getString(R.string.how_to_get_integral));
    }

    /**
     * One instance is reused for every save. Only c_infojson is written, and each save overwrites
     * the previous value.
     */
    private IntegralStoreCacheEntity integralStoreCacheEntity = new IntegralStoreCacheEntity();

    @Override
    public void showCacheData() {
        super.showCacheData();
        IntegralStoreCacheEntity integralStoreCache = CacheDataDbUtil.getInstance().getIntegralStoreCache();
        if (NullUtil.isNotNull(integralStoreCache) && UserUtil.isLogin()) {
            if (NullUtil.isNotNull(integralStoreCache.c_infojson)) {
                Pagination<ProductEntity> all = GsonUtil.from(integralStoreCache.c_infojson, new TypeToken<Pagination<ProductEntity>>() {
                });
                setList(all.list);
            }
        }
    }

    @Override
    public void savaCacheData(String result) {
        super.savaCacheData(result);
        integralStoreCacheEntity.c_infojson = result;
        CacheDataDbUtil.getInstance().updateIntegralStoreCache(integralStoreCacheEntity);
    }

    @Override
    public ArrayList<ProductEntity> getList(int tag, String result) {
        Pagination<ProductEntity> all = GsonUtil.from(result, new TypeToken<Pagination<ProductEntity>>() {
        });
        return all.list;
    }

    @Override
    public void getData(int currentTag) {
        SFactory.getStoreService().getIntegral(callback, currentTag, pageNo);
    }

    @Override
    public void success(int tag, String result) {
        super.success(tag, result);
        switch (tag) {
            case 1://我的积分
                int minPointNum = GsonUtil.from(result, SingleIntResult.class).value;
                tv_mine_pointNum.setText(String.valueOf(minPointNum));
                break;
        }
    }

    @Override
    public void onListItemClick(int position) {
        final ProductEntity entity = getListItem(position);

        Bundle bundle = new Bundle();
        bundle.putString("commodityId", String.valueOf(entity.productId));
        UmengUtil.onEvent(context, "integral_convert_detail", UserUtil.getNickName());
        ActivityUtil.startActivity(context, IntegralCommodityDetailActivity.class, bundle);
    }

}
