/*
 * Shows paged search results for the nickname passed from FindFriendsActivity. Each page request
 * sends that nickname, and rows open the tapped user's profile when logged in. The base recycler
 * activity calls these overrides to load, parse and display the list.
 */
package com.lanlador.my.social.activity;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.social.adapter.FindUserListAdapter;
import com.lanlador.my.social.entity.UserInfoEntity;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 查询搜索结果
 */

public class FindSuccessActivity extends BaseRecyclerActivity<UserInfoEntity> {

    private String nickName;

    @Override
    public BaseRecyclerAdapter<UserInfoEntity> getAdapter() {

        return new FindUserListAdapter(context);
    }

    @Override
    public void getData(int resultCode) {
        // Sends whatever nickName initView stored, along with the page number kept by the base
        // class.
        SFactory.getImService().searchFriendsByNickName( callback, resultCode, pageNo, nickName );
    }

    @Override
    public ArrayList<UserInfoEntity> getList(int resultCode, String result) {

        // The results use the same paginated JSON shape as the follows and fans lists.
        return GsonUtil.from(result, new TypeToken<Pagination<UserInfoEntity>>() {
        }).list;
    }

    @Override
    public void onListItemClick(int position) {

        // When not logged in, tapping a result does nothing.
        if (UserUtil.isLogin(context)) {

            Intent intent = new Intent(context, HomeCharacterDataActivity.class);

            intent.putExtra("userId", String.valueOf(getListItem(position).userId));
            intent.putExtra("userName", getListItem(position).nickname);

            startActivity(intent);
        }


    }

    @Override
    public int getEmptyTextId() {
        // The empty text shown when the search returns no users.
        return R.string.empty_text_11;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }

    @Override
    public void initView() {

        super.initView();

        // The nickname is read here from the intent, not in initIntentData.
        nickName = getIntent().getStringExtra("nickName");

    }

    @Override
    public String getTitleStr() {
        return getString(R.string.title_search_result);
    }

}
