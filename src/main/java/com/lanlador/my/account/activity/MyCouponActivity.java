/*
 * Lists the user's coupons from a single unpaged request, with a custom image as the empty view
 * and the item background color behind the list.
 */
package com.lanlador.my.account.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.account.adapter.MyCouponAdapter;
import com.lanlador.my.account.entity.ClubCouponEntity;

import java.util.ArrayList;

/**
 * 我的优惠卷
 */
public class MyCouponActivity extends BaseRecyclerActivity<ClubCouponEntity> {
    @BindView(R.id.mc_empty_view)
    ImageView mc_empty_view;

    @Override
    public View getEmptyView() {
        return mc_empty_view;
    }

    @Override
    public BaseRecyclerAdapter<ClubCouponEntity> getAdapter() {
        return new MyCouponAdapter(context);
    }

    @Override
    public boolean isSupportLoadmore() {
        // With load-more off, the whole list comes from one call, matching getData, which passes
        // no page number.
        return false;
    }

    @Override
    public void getData(int tag) {
        SFactory.getMyAccountService().getUserCoupon(callback, tag);
    }

    @Override
    public ArrayList<ClubCouponEntity> getList(int tag, String info) {
        // The reply is parsed as a bare JSON array, not the Pagination wrapper the paged screens
        // read.
        return GsonUtil.from(info, new TypeToken<ArrayList<ClubCouponEntity>>() {
        });
    }


    @Override
    public void initData() {
        super.initData();
        // Applied after super.initData, so these backgrounds are set once the base setup has run.
        refresh_recyclerview_rela.setBackground(ContextCompat.getDrawable(context, R.color.public_item_bg));
        refreshRecyclerView.setBackground(ContextCompat.getDrawable(context, R.color.public_item_bg));
    }

    @Override
    public int getTitleRes() {
        return R.string.my_coupon;
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_coupon;
    }


}
