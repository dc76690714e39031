/*
 * Lists the user's quiz participation records on a pull-to-refresh screen built on
 * BaseRefreshActivity. getData asks the service for the records, getList parses the JSON and
 * filters it, and the adapter renders the inherited list. Tapping a row opens one of two screens,
 * chosen from the record's two state fields, and passes its sno as the periods extra.
 */
package com.lanlador.my.finds.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.clubquiz.activity.QuizClubsDetailActivity;
import com.lanlador.find.clubquiz.activity.QuizInviteMeFriendsActivity;
import com.lanlador.find.clubquiz.entity.MyAuctionRecordEntity;
import com.lanlador.my.finds.adapter.MyCLubsQuizDetailsAdapter;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class MyCLubsQuizDetailsActivity extends BaseRefreshActivity<MyAuctionRecordEntity> {

    @Override
    protected BaseDyeAdapter<MyAuctionRecordEntity> getAdapter() {
        return new MyCLubsQuizDetailsAdapter(context, list);
    }

    @Override
    protected void getData(int caseKey) {
        SFactory.getThreeRitesService().getMyAttendedQuizInfo(callback, caseKey);
    }

    @Override
    protected ArrayList<MyAuctionRecordEntity> getList(String result) {
        // Collects the records whose myState and reuserState are both 0 and then removes them from
        // the parsed list. For states (0,0), (0,1) and (1,0), only the last two are returned.
        ArrayList<MyAuctionRecordEntity> records = GsonUtil.from(result, new TypeToken<ArrayList<MyAuctionRecordEntity>>() {
        });
        ArrayList<MyAuctionRecordEntity> me = new ArrayList<MyAuctionRecordEntity>();
        for (MyAuctionRecordEntity myAuctionRecordEntity : records) {
            if (myAuctionRecordEntity.myState == 0 && myAuctionRecordEntity.reuserState == 0) {
                me.add(myAuctionRecordEntity);
            }
        }
        if (NullUtil.isNotNull(me))
            records.removeAll(me);
        return records;
    }

    @Override
    protected void onPullItemClick(int position) {
        MyAuctionRecordEntity entity = list.get(position);
        // A record with myState 0 and a nonzero reuserState, such as (0,2), opens the invite
        // screen. Every other record, such as (1,0), opens the detail screen. Both routes send sno
        // converted to a string.
        if (entity.myState == 0 && entity.reuserState != 0) {
            Intent intent = new Intent(context, QuizInviteMeFriendsActivity.class);
            intent.putExtra("periods", entity.sno + "");
            startActivity(intent);
        } else {
            Intent intent = new Intent(context, QuizClubsDetailActivity.class);
            intent.putExtra("periods", entity.sno + "");
            startActivity(intent);
        }
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.bidding_clubs_title);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_club_quiz_details;
    }
}
