/*
 * Shows the user's activities in a pull-to-refresh list backed by MyActivityAdapter. The list
 * comes from the attribute service and is parsed straight from JSON with no filtering. Tapping a
 * row switches on the entry's numeric type to open the matching screen.
 */
package com.lanlador.my.finds.activity;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.RecommendLotteryAcitvity;
import com.lanlador.find.spokenman.activity.InterviewsActivity;
import com.lanlador.find.spokenman.activity.SpokensActivity;
import com.lanlador.my.finds.adapter.MyActivityAdapter;
import com.lanlador.my.main.entity.news.MyActivitiesEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

@SuppressLint("InflateParams")
public class MyFindsActivity extends BaseRefreshActivity<MyActivitiesEntity> {

    @Override
    protected BaseDyeAdapter<MyActivitiesEntity> getAdapter() {
        return new MyActivityAdapter(context, list);
    }

    @Override
    protected void getData(int caseKey) {
        SFactory.getMyAttributeService().getMyActivitys(callback, caseKey);
    }

    @Override
    protected ArrayList<MyActivitiesEntity> getList(String result) {
        return GsonUtil.from(result, new TypeToken<ArrayList<MyActivitiesEntity>>() {
        });
    }

    @Override
    protected void onPullItemClick(int position) {
        // Types 2, 4, 5, 6 and 9 open a fixed screen with no extras. Any type not listed, such as
        // 1 or 7, falls to default and the tap does nothing.
        switch (list.get(position).type) {
            case 2:
                ActivityUtil.startActivity(context, SpokensActivity.class);//代言人
                break;
            case 3:
                // Type 3 is the only case that passes data, so it builds its own Intent to carry
                // the entry's id, converted to a string, as the activityId extra.
                Intent mIntent = new Intent();
                mIntent.putExtra("activityId", list.get(position).id + "");
                mIntent.setClass(this, RecommendLotteryAcitvity.class);
                startActivity(mIntent);
                break;
            case 4:
                ActivityUtil.startActivity(context, MyInviteFriendsActivity.class);//推荐好友，拉新
                break;
            case 5:
                ActivityUtil.startActivity(context, MyRecommendClubsActivity.class);//推荐俱乐部
                break;
            case 6:
                ActivityUtil.startActivity(context, InterviewsActivity.class);//访谈
                break;
            case 9:
                ActivityUtil.startActivity(context, MyCLubsQuizDetailsActivity.class);//三局两胜
                break;
            default:
                break;
        }
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.activity);
    }

    @Override
    public int getContentViewId() {
        // Uses the shared pull-to-refresh list layout variant that has no right-hand button.
        return R.layout.public_pullrefresh_listview_no_right_btn;
    }
}
