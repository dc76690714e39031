package com.lanlador.my.main.fragment;

import android.os.Bundle;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.ProductDetailsActivity;
import com.lanlador.find.store.entity.ProductEntity;
import com.lanlador.my.main.adapter.EquipmentCollectAdapter;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

/**
 * Description：首页 > 我的 > 我的收藏 > 装备
 */
public class MyCollectEquipmentFragment extends BaseRecyclerFragment<ProductEntity> {

    @Override
    public BaseRecyclerAdapter<ProductEntity> getAdapter() {
        return new EquipmentCollectAdapter(context);
    }

    @Override
    public void getData(int typeAction) {
        SFactory.getStoreService().getUserCollectProductList(callback, typeAction, pageNo);
    }

    @Override
    public ArrayList<ProductEntity> getList(int whichRequest, String json) {
        return GsonUtil.from(json, new TypeToken<Pagination<ProductEntity>>() {
        }).list;
    }

    /**
     * 打开装备详情
     */
    @Override
    public void onListItemClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("productId", getListItem(position).productId);
        ActivityUtil.startActivity(context, ProductDetailsActivity.class, bundle);
    }

    @Override
    public int getEmptyTextId() {
        return R.string.empty_text_no_collection;
    }

    @Override
    public int getDividerHeight() {
        return 10;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview;
    }
}
