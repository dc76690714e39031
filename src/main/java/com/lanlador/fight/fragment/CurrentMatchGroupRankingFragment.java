/*
 * Shows a paged list of match groups for one match type, with a header that shows a ranking
 * number. The match type travels from newInstance through the fragment arguments into
 * initArgumentsData; initData then asks for the header ranking under request code 1, getData loads
 * each list page, getList turns each reply into groups, and success fills the header. Tapping a
 * group opens its detail screen with its groupId.
 */
package com.lanlador.fight.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.business.SFactory;
import com.lanlador.fight.activity.GroupDetailActivity;
import com.lanlador.fight.adapter.MatchGroupAdapter;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.util.ActivityUtil;

import java.util.ArrayList;

public class CurrentMatchGroupRankingFragment extends BaseRecyclerFragment<MatchGroupEntity> {

    /**
     * Read from the arguments; 0 when the caller gave none.
     */
    private int matchType;

    private TextView fcmgrh_ranking;


    /**
     * Stores matchType in the arguments bundle so that it survives the fragment being recreated by
     * the system.
     */
    public static CurrentMatchGroupRankingFragment newInstance(int matchType){
        CurrentMatchGroupRankingFragment currentMatchGroupRankingFragment =new CurrentMatchGroupRankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("matchType",matchType);
        currentMatchGroupRankingFragment.setArguments(bundle);
        return currentMatchGroupRankingFragment;
    }


    @Override
    public void success(int requestCode, String result) {
        super.success(requestCode, result);
        switch (requestCode){
            case 1:
                // A positive value is shown large and orange, so value 3 gives "3" at 45sp; zero
                // or below shows the no-ranking text at 15sp in gray.
                if (GsonUtil.getInt(result,"value")>0){
                    fcmgrh_ranking.setText(""+GsonUtil.getInt(result,"value"));
                    fcmgrh_ranking.setTextSize(TypedValue.COMPLEX_UNIT_SP,45);
                    fcmgrh_ranking.setTextColor(ContextCompat.getColor(context,R.color.orange));
                }else {
                    fcmgrh_ranking.setText(getString(com.lanlador.activity.R.string.no_contest_no_ranking));
                    fcmgrh_ranking.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
                    fcmgrh_ranking.setTextColor(ContextCompat.getColor(context,R.color.color_999999));
                }
        }
    }

    @Override
    public BaseRecyclerAdapter<MatchGroupEntity> getAdapter() {
        return new MatchGroupAdapter(context);
    }

    @Override
    public void getData(int requestCode) {
        // Sends the current pageNo and the match type as a string, so each call fetches one page.
        SFactory.getMatchService().queryCurrentMatchGroupRanking(callback, requestCode,pageNo,""+matchType);
    }

    @Override
    public ArrayList<MatchGroupEntity> getList(int requestCode, String json) {
        // Parses the reply as a page of groups and returns only its list.
        Pagination<MatchGroupEntity> pagination = GsonUtil.from(json, new TypeToken<Pagination<MatchGroupEntity>>() {
        });
        return pagination.list;
    }

    @Override
    public void initData() {
        super.initData();
        SFactory.getMatchService().queryMatchRatingHighestRanking(callback,1,matchType);
    }

    @Override
    public void initView() {
        super.initView();
        // Any match type other than 0 turns off loading more pages.
        if (matchType!=0){
            refreshRecyclerView.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void initArgumentsData(Bundle argumentsBundle) {
        super.initArgumentsData(argumentsBundle);
        matchType = argumentsBundle.getInt("matchType",0);
    }

    @Override
    public int getHeadViewLayoutId() {
        return com.lanlador.activity.R.layout.fight_current_match_group_ranking_header;
    }

    @Override
    public void onListItemClick(int position) {
        super.onListItemClick(position);
        MatchGroupEntity matchGroupEntity = getListItem(position);
        ActivityUtil.startActivity(context, GroupDetailActivity.class,"groupId",matchGroupEntity.groupId);
    }

    @Override
    public void initHeadView(View headview) {
        super.initHeadView(headview);
        fcmgrh_ranking = (TextView) headview.findViewById(com.lanlador.activity.R.id.fcmgrh_ranking);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_recyclerview;
    }

}
