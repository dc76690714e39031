/*
 * Lists the user's collected information items page by page and opens their detail screen on tap.
 * getData requests the current page, and getList maps the JSON straight into InformationEntity
 * rows through NewPageInfo.
 */
package com.lanlador.my.main.fragment;

import android.content.Intent;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.base.fragment.BaseRefreshLoadFragment;
import com.lanlador.business.SFactory;
import com.lanlador.publics.resultjson.NewPageInfo;
import com.lanlador.snooker.activity.InformationDetailActivity;
import com.lanlador.snooker.adapter.InformationAdapter;
import com.lanlador.snooker.entity.news.InformationEntity;

import java.util.ArrayList;

/**
 * 我的快球收藏
 */
public class MyCollectSnookerFragment extends BaseRefreshLoadFragment<InformationEntity> {
    /**
     * Unlike the find-collection fragment, this one reloads on every resume, the first one
     * included.
     */
    @Override
    public void onResume() {
        super.onResume();
        onPullDownToRefresh();
    }

    @Override
    protected BaseDyeAdapter<InformationEntity> getAdapter() {
        return new InformationAdapter(context, list);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_pullrefresh_listview_rela;
    }

    @Override
    protected void getData(final int code) {
        SFactory.getMyAttributeService().getSnookerCollectionList(callback, code, pageNo);
    }

    @Override
    protected ArrayList<InformationEntity> getList(int code, String result) {
        // Returns whatever list NewPageInfo extracts from the result, with no further filtering.
        return new NewPageInfo<InformationEntity>(result, InformationEntity.class).list;
    }

    @Override
    protected void onPullItemClick(int pos) {
        // Passes the item's id as the long extra "InformationID", the same key the find-collection
        // fragment uses for objType 6.
        Intent mIntent = new Intent(context, InformationDetailActivity.class);
        mIntent.putExtra("InformationID", list.get(pos).id);
        startActivity(mIntent);
    }
}
