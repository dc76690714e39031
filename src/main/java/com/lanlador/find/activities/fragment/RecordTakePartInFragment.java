/*
 * Shows every user's dig-treasure records one page at a time. getData asks the activity service
 * for the inherited pageNo under the caller's request code. getList parses the reply into a
 * Pagination and hands its list to DigTreasureParticipantsAdapter, and initView sets the list
 * background. The layout is the shared refresh-list layout from the core library.
 */
package com.lanlador.find.activities.fragment;

import android.support.v4.content.ContextCompat;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.adapter.DigTreasureParticipantsAdapter;
import com.lanlador.find.activities.entity.DigTreasureRecordEntity;

import java.util.ArrayList;

public class RecordTakePartInFragment extends BaseRecyclerFragment<DigTreasureRecordEntity> {

    @Override
    public BaseRecyclerAdapter<DigTreasureRecordEntity> getAdapter() {
        return new DigTreasureParticipantsAdapter(context);
    }

    @Override
    public void getData(final int REQ_DEFAULT) {
        // pageNo is an inherited field; this method only passes it through together with the
        // request code.
        SFactory.getActivityService().getAllDigTreasureRecord(callback, REQ_DEFAULT, pageNo);
    }

    @Override
    public ArrayList<DigTreasureRecordEntity> getList(int REQ_DEFAULT, String resultInfo) {
        Pagination<DigTreasureRecordEntity> pagination = GsonUtil.from(resultInfo, new TypeToken<Pagination<DigTreasureRecordEntity>>() {
        });
        return pagination.list;
    }

    @Override
    public void initView() {
        super.initView();
        // Runs after the base initView so that refreshRecyclerView already exists.
        refreshRecyclerView.setBackgroundColor(ContextCompat.getColor(context, R.color.public_item_bg));
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview;
    }
}
