/*
 * Shows, page by page, the users who liked or voted on one news item; the item arrives as a
 * parcelable InformationEntity in the launching intent. Tapping a user opens that user's personal
 * home page, but only when the viewer is logged in.
 */
package com.lanlador.snooker.activity;

import android.content.Intent;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.InHereUserEntity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.my.social.adapter.UserListAdapter;
import com.lanlador.publics.resultjson.NewPageInfo;
import com.lanlador.snooker.entity.news.InformationEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

public class InformationUserListActivity extends BaseRefreshLoadActivity<InHereUserEntity> {
    /**
     * Assigned in getTitleName, not in initView. getData dereferences it, so the title has to be
     * requested before the first page load.
     */
    private InformationEntity infoDto;

    @Override
    public int getContentViewId() {
        return R.layout.public_pullrefresh_listview_no_right_btn_return_top;
    }

    @Override
    protected BaseDyeAdapter<InHereUserEntity> getAdapter() {
        return new UserListAdapter(context, list);
    }

    @Override
    protected void getData(int page) {
        // The id and type are turned into strings by joining them to an empty string, so id 42 is
        // sent as "42".
        SFactory.getSnookerService().getInfoLikeList(callback, page, "" + infoDto.id, "" + infoDto.type, pageNo);
    }

    @Override
    protected ArrayList<InHereUserEntity> getList(int requestCode, String result) {
        return new NewPageInfo<InHereUserEntity>(result, InHereUserEntity.class).list;
    }


    @Override
    protected void onPullItemClick(int position) {
        // 判断是否登录
        if (!UserUtil.isLogin(context)) {
            return;
        }
        Intent intent = new Intent(context, PersonalHomePageActivity.class);
        // The user id goes out as a string extra, not a number.
        intent.putExtra("userId", "" + list.get(position).userId);
        intent.putExtra("userName", list.get(position).nickName);
        context.startActivity(intent);
    }

    @Override
    public String getTitleName() {
        infoDto = ActivityUtil.getParcelableEntity(this,InformationEntity.class);
        // A source value of 3 picks the "they voted" title; any other value picks the "they all
        // like" title.
        return infoDto.source==3?"Ta们投过票":"Ta们都喜欢";
    }
}
