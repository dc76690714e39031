/*
 * Pages through the AuctionOtherStatusEntity records that getMyInvitedFriendsQuizInfo returns for
 * the period passed in the "periods" extra. It supplies the request, the JSON parsing and the
 * QuizMyInviteFriendsAdapter for the inherited refresh-and-load list, and item taps do nothing.
 */
package com.lanlador.find.clubquiz.activity;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.clubquiz.adapter.QuizMyInviteFriendsAdapter;
import com.lanlador.find.clubquiz.entity.AuctionOtherStatusEntity;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 *我分享竞猜俱乐部
 */
public class QuizMyInviteFriendsActivity extends BaseRefreshLoadActivity<AuctionOtherStatusEntity> {
    private String periods;

    @Override
    protected String getTitleName() {
        // The period id is captured here, not in getData, so requests carry null unless the title
        // has been built first.
        periods = getIntent().getStringExtra("periods");
        return ValuesUtil.getString(context,R.string.bidding_clubs_my_invite_friends);
    }

    @Override
    public int getContentViewId(){
        return R.layout.quiz_invite_from_me;
    }
    @Override
    protected void getData(int pageNo) {
        // Forwards both the pageNo argument and the inherited pageNo field; which value the
        // service uses for what is decided there.
        SFactory.getThreeRitesService().getMyInvitedFriendsQuizInfo(callback,pageNo,periods,this.pageNo);
    }

    @Override
    protected ArrayList<AuctionOtherStatusEntity> getList(int flag, String json) {
        // Gson needs the anonymous TypeToken to keep the Pagination type; the flag is ignored and
        // just the page's list is handed back.
        Pagination<AuctionOtherStatusEntity> paginationEntity = GsonUtil.from(json, new TypeToken<Pagination<AuctionOtherStatusEntity>>() {
        });
        return paginationEntity.list;
    }

    @Override
    protected BaseDyeAdapter<AuctionOtherStatusEntity> getAdapter() {
        return new QuizMyInviteFriendsAdapter(context, list);
    }

    @Override
    protected void onPullItemClick(int position) {
    }
}
