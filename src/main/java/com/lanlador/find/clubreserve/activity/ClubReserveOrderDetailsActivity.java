/*
 * Lists reserved-table orders on a refresh-and-load screen whose layout has no right-hand title
 * button, and opens the detail screen for a tapped row.
 */
package com.lanlador.find.clubreserve.activity;

import android.content.Intent;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * 团桌预定订单详情Ｌiｓｔ
 */


public class ClubReserveOrderDetailsActivity extends BaseRefreshLoadActivity<Object> {
    @Override
    protected BaseDyeAdapter<Object> getAdapter() {
        return null;
    }

    @Override
    protected void getData(int requestCode) {

    }

    @Override
    protected ArrayList<Object> getList(int requestCode, String responseStr) {
        return null;
    }

    @Override
    protected void onPullItemClick(int position) {
        // The intent carries no extras, so the detail screen gets no indication of which row was
        // tapped.
        Intent mIntent = new Intent();
        mIntent.setClass(context,ClubReserveOrderDetailActivity.class);
        startActivity(mIntent);
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.confirm_order);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_listview_no_right_btn;
    }
}
