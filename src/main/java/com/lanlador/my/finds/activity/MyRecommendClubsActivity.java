/*
 * Shows a paged list of recommended clubs, fetched by getMyRecommendClubs with the current pageNo.
 * Responses parse into a Pagination whose list becomes the page's rows. On caseKey 24, the club
 * total is appended to the header.
 */
package com.lanlador.my.finds.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.finds.adapter.MyRecommendClubsAdapter;
import com.lanlador.my.finds.entity.MyRecommendClubEntity;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class MyRecommendClubsActivity extends BaseRefreshLoadActivity<MyRecommendClubEntity> {
    /**
     * Package-visible because the binder assigns it from the same package.
     */
    @Bind(R.id.my_recommend_clubs_title)
    TextView my_recommend_clubs_title;
    @Override
    protected BaseDyeAdapter<MyRecommendClubEntity> getAdapter() {
        return new MyRecommendClubsAdapter(context,list);
    }

    @Override
    protected void getData(int caseKey) {
        SFactory.getMyAttributeService().getMyRecommendClubs(callback, caseKey,pageNo);
    }

    @Override
    protected ArrayList<MyRecommendClubEntity> getList(int caseKey, String result) {
        Pagination<MyRecommendClubEntity> paginationEntity = GsonUtil.from(result, new TypeToken<Pagination<MyRecommendClubEntity>>() {
        });
        // A zero totalCount leaves the header as the layout set it. A count of 5 produces the
        // my_recommend_clubs string followed by 5.
        if(caseKey == 24 && paginationEntity.totalCount != 0){
            my_recommend_clubs_title.setText(getString(R.string.my_recommend_clubs) + paginationEntity.totalCount);
        }
        return paginationEntity.list;
    }

    /**
     * Rows carry no click action; the empty override only satisfies the base class.
     */
    @Override
    protected void onPullItemClick(int position) {

    }

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_club_recommend);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_recommend_clubs;
    }
}
