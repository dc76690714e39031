/*
 * Shows a paged, refreshable list of another user's activities. getTitleName reads userId,
 * userName and funNum from the launching intent and stores two of them in fields. getData uses the
 * stored userId and pageNo to request that user's activities. getList parses each JSON reply into
 * ActivityEntity items. getData and initView depend on the fields getTitleName sets, so it must
 * run before them. Tapping an item opens either the speeches screen or the lottery screen, chosen
 * by the item's type.
 */
package com.lanlador.my.social.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.RecommendLotteryAcitvity;
import com.lanlador.find.activities.entity.ActivityEntity;
import com.lanlador.find.spokenman.activity.SpokensActivity;
import com.lanlador.my.social.adapter.PresonalFindsAdapter;
import com.lanlador.publics.resultjson.NewPageInfo;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.NullUtil;

import java.util.ArrayList;

/** Ta的活动 */
public class PersonalFindsActivity extends BaseRefreshLoadActivity<ActivityEntity> {
    /**
     * Both fields are filled only in getTitleName. Until it runs they stay null.
     */
    private String userId,funNum;
    @Bind(R.id.tv_funTitle)
    TextView tv_funTitle;
    @Override
    protected BaseDyeAdapter<ActivityEntity> getAdapter() {
        return new PresonalFindsAdapter(context, list);
    }

    @Override
    protected void getData(int loadType) {
        SFactory.getMyAttributeService().getMyFinds(callback, loadType, userId, pageNo);
    }

    @Override
    protected ArrayList<ActivityEntity> getList(int loadType, String jsonString) {
        // Only the parsed list is returned. The other page data in the reply is not used.
        NewPageInfo<ActivityEntity> pageInfo = new NewPageInfo<ActivityEntity>(jsonString, ActivityEntity.class);
        return pageInfo.list;
    }

    @Override
    protected void onPullItemClick(int position) {
        Intent mIntent = new Intent();
        ActivityEntity movementInf = list.get(position);
        // A null type takes the same path as any type other than 2: the lottery screen, given the
        // id as a string extra. Only type 2 opens SpokensActivity, and that path passes no id.
        if (NullUtil.isNotNull(movementInf.type)) {
            if (movementInf.type == 2) {//演讲
                ActivityUtil.startActivity(context, SpokensActivity.class);
            } else {
                // "" + id makes a string, so an id of 15 is sent as "15".
                mIntent.putExtra("activityId", "" + movementInf.id);
                mIntent.setClass(context, RecommendLotteryAcitvity.class);
                startActivity(mIntent);
            }
        } else {
            mIntent.putExtra("activityId", "" + movementInf.id);
            mIntent.setClass(context, RecommendLotteryAcitvity.class);
            startActivity(mIntent);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // funNum is shown as given. If the extra is absent, the title reads "Ta的活动(null)".
        tv_funTitle.setText("Ta的活动(" + funNum + ")");
    }

    @Override
    public String getTitleName() {
        userId = getIntent().getStringExtra("userId");
        String name = getIntent().getStringExtra("userName");
        funNum = getIntent().getStringExtra("funNum");
        return name + "的活动";
    }

    @Override
    public int getContentViewId() {
        return R.layout.social_user_havefun_list_layout;
    }
}
