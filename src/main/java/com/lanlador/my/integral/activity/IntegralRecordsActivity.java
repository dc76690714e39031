/*
 * Lists the user's points history page by page with MyPointsGrowthRecordsAdapter. getData asks the
 * account service for the current pageNo under the request code it is given, and getList takes the
 * list field of the paginated JSON.
 */
package com.lanlador.my.integral.activity;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.UserPointEntity;
import com.lanlador.my.personal.adapter.MyPointsGrowthRecordsAdapter;

import java.util.ArrayList;

/**
 * 积分记录
 */
public class IntegralRecordsActivity extends BaseRecyclerActivity<UserPointEntity> {

    @Override
    public BaseRecyclerAdapter<UserPointEntity> getAdapter() {
        return new MyPointsGrowthRecordsAdapter(context,true);
    }

    @Override
    public void getData(int what) {
        SFactory.getMyAccountService().getMyIntegralRecords(callback, what, pageNo);
    }

    @Override
    public ArrayList<UserPointEntity> getList(int what, String json) {
        // The TypeToken keeps the generic type so Gson builds Pagination<UserPointEntity>; only
        // its list is returned.
        return GsonUtil.from(json, new TypeToken<Pagination<UserPointEntity>>(){}).list;
    }

    @Override
    public void onListItemClick(int position) {

    }

    @Override
    public String getTitleStr() {
        return getString(R.string.title_my_points_records);
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }
}
