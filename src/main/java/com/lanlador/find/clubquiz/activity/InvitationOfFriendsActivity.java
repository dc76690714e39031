/*
 * Shows a paged, pull-to-refresh list of the friends who joined through the user's invitation,
 * under a header layout. getData sends the page request using the inherited pageNo. getList
 * unpacks each JSON answer into that page's items. getAdapter wraps the inherited list together
 * with the eligibility flag.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.clubquiz.adapter.InviteMyFriendsAdapter;
import com.lanlador.find.clubquiz.entity.AuctionSuccessPeoEntity;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class InvitationOfFriendsActivity extends BaseRefreshLoadHeadActivity<AuctionSuccessPeoEntity> {


    @Override
    protected BaseDyeAdapter<AuctionSuccessPeoEntity> getAdapter() {
        // isEligible comes from the launch intent and is false when absent; both quiz screens pass
        // it when they open this one.
        boolean isEligible=getIntent().getBooleanExtra("isEligible",false);
        return new InviteMyFriendsAdapter(context,list,isEligible);
    }

    @Override
    protected void getData(int request) {
        // The request number passed in is forwarded unchanged as the callback tag.
        SFactory.getThreeRitesService().getInvitedMeFriends(callback,request,pageNo);
    }

    @Override
    protected int getHeadViewLayoutId() {
        return R.layout.quiz_clubs_invitation_of_friends_attend_tilte;
    }

    @Override
    protected void initHeadHolder(View headView) {

    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context,R.string.bidding_clubs_title);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_pullrefresh_listview_no_right_btn;
    }

    @Override
    protected void onPullItemClick(int position) {

    }

    @Override
    protected ArrayList<AuctionSuccessPeoEntity> getList(int request, String result) {
        // Only the list inside the Pagination wrapper is returned; any other paging fields it
        // holds are dropped here.
        Pagination<AuctionSuccessPeoEntity> paginationEntity=GsonUtil.from(result,new TypeToken<Pagination<AuctionSuccessPeoEntity>>(){});
        return paginationEntity.list;
    }
}
