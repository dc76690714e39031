/*
 * Shows a paged, refreshable list of gold-ball match rating records from the match service, either
 * the current user's own or everyone's, depending on the isMine intent extra. The base recycler
 * activity drives loading: getData sends the request for the current page, getList unpacks each
 * JSON reply into rows, and any posted refreshEvent calls refresh.
 */
package com.lanlador.fight.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.adapter.GoldBallAdapter;
import com.lanlador.fight.entity.MatchRatingGoldListEntity;
import com.lanlador.info.entity.refreshEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

public class GoldBallActivity extends BaseRecyclerActivity<MatchRatingGoldListEntity> {

    /**
     * Set once from the intent; it chooses the query scope, the empty-list text and the title.
     */
    private boolean isMine;

    @Override
    public BaseRecyclerAdapter<MatchRatingGoldListEntity> getAdapter() {
        return new GoldBallAdapter(context);
    }

    @Subscribe
    public void updateGoldBallData(refreshEvent refreshEvent) {
        refresh();
    }

    @Override
    public void getData(int flag) {
        // isMine is sent along with the page number, so the same request serves both the
        // own-records view and the all-records view.
        SFactory.getMatchService().getMatchRatingRecordGroupByDate(callback, flag, pageNo, isMine);
    }

    @Override
    public ArrayList<MatchRatingGoldListEntity> getList(int flag, String jsonObjectValue) {
        // The anonymous TypeToken subclass keeps the generic Pagination type for Gson; only the
        // page's list is handed back, and any other pagination fields are dropped.
        return GsonUtil.from(jsonObjectValue, new TypeToken<Pagination<MatchRatingGoldListEntity>>() {
        }).list;
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // When the extra is absent this defaults to false, which gives the all-records view.
        isMine = intent.getBooleanExtra("isMine", false);
    }

    @Override
    public int getEmptyTextId() {
        return isMine ? R.string.You_havent_participated_in_the_K8_challenge_yet : R.string.No_in_the_K8_challenge_yet;
    }

    @Override
    public String getTitleStr() {
        return isMine ? "我的搏金进球" : "搏金进球";
    }

    @Override
    public int getDividerHeight() {
        return 10;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }

    @Override
    public boolean isRegistEventBus() {
        // Opting in matters because updateGoldBallData is only reached while the activity is
        // registered with EventBus.
        return true;
    }
}
