/*
 * Shows the user's medals in a list on top of BaseRecyclerActivity. getData asks the attribute
 * service for the medals, passing the base class callback and method code, and getList parses the
 * returned JSON string as a bare array of MedalEntity.
 */
package com.lanlador.my.social.activity;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.social.adapter.MyMedalAdapter;
import com.lanlador.my.social.entity.MedalEntity;

import java.util.ArrayList;

//我的勋章
public class MyMedalActivity extends BaseRecyclerActivity<MedalEntity> {


    @Override
    public BaseRecyclerAdapter<MedalEntity> getAdapter() {
        return new MyMedalAdapter(context);
    }

    @Override
    public void getData(int method) {
        SFactory.getMyAttributeService().getUserMedal(callback, method);
    }

    @Override
    public ArrayList<MedalEntity> getList(int method, String result) {
        // The response is read as a plain array, not a Pagination wrapper, which fits the paging
        // being switched off below.
        return GsonUtil.from(result, new TypeToken<ArrayList<MedalEntity>>() {
        });
    }

    /**
     * All medals come in one response, so there is no next page to load.
     */
    @Override
    public boolean isSupportLoadmore() {
        return false;
    }

    @Override
    public int getTitleRes() {
        return R.string.my_medal;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }
}
