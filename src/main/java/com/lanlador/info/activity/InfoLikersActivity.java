/*
 * Lists the users who liked one info item, named by the infoId extra, in a paged pull-to-refresh
 * list. getData sends the page number and an anchor id to the info service. getList parses each
 * reply as a Pagination of InfoEntity and keeps that page in likeList, which the next getData
 * reads. Tapping a row opens that user's profile, but only when logged in.
 */
package com.lanlador.info.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.info.adapter.InfoLikersAdapter;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * Description: 资讯点赞用户列表
 */
public class InfoLikersActivity extends BaseRecyclerActivity<InfoEntity> {
    private String infoId;
    private ArrayList<InfoEntity> likeList;

    @Override
    public int getTitleRes() {
        return R.string.title_likes_list;
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_refresh_recyclerview_return_top_toolbar;
    }

    @Override
    public BaseRecyclerAdapter<InfoEntity> getAdapter() {
        return new InfoLikersAdapter(context);
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        infoId = intent.getStringExtra("infoId");
    }

    @Override
    public void getData(int resultCode) {
        // The anchor stays empty for a first load or refresh; for a next-page request it becomes
        // the infoId of the first entry on the last parsed page, e.g. if that page began with id
        // X, X is sent with the next page number.
        String firstLikeId = "";
        // 48: loading the next page
        if (resultCode == 48 && NullUtil.isNotNull(likeList)) {
            firstLikeId = likeList.get(0).infoId;
        }
        SFactory.getInfoService().getInfoLikeList(callback, resultCode, infoId, pageNo, firstLikeId);
    }

    @Override
    public ArrayList<InfoEntity> getList(int resultCode, String json) {
        likeList = GsonUtil.from(json, new TypeToken<Pagination<InfoEntity>>() {}).list;
        return likeList;
    }

    @Override
    public void onListItemClick(int position) {
        if (UserUtil.isLogin(context)) {
            Intent intent = new Intent(context, HomeCharacterDataActivity.class);
            intent.putExtra("userId", String.valueOf(getListItem(position).userId));
            intent.putExtra("userName", getListItem(position).nickname);
            context.startActivity(intent);
        }
    }
}
