/*
 * Shows a paged list of recommended users by filling in the hooks of BaseRecyclerActivity. The
 * base class calls getData to start a request through the info service with its own callback,
 * getList to parse each JSON response into a Pagination's list, and onListItemClick when a row is
 * tapped. A tap opens the chosen user's home page only when a user is logged in.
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
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.my.social.adapter.FindUserListAdapter;
import com.lanlador.my.social.entity.UserInfoEntity;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 推荐的人列表
 */
public class InfoRecommendUsersActivity extends BaseRecyclerActivity<UserInfoEntity>{

    @Override
    public BaseRecyclerAdapter<UserInfoEntity> getAdapter() {
        return new FindUserListAdapter(context);
    }

    @Override
    public void getData(int action) {
        // Only when action equals 48 and NullUtil.isNotNull accepts the current list is the id of
        // its first item sent; in every other case the request carries the empty default.
        String infoId = "";
        if(action == 48 && NullUtil.isNotNull(this.getList())){
            infoId = this.getList().get(0).id;
        }
        SFactory.getInfoService().getInfoRecommendUserList(callback, action, pageNo, infoId);
    }

    @Override
    public ArrayList<UserInfoEntity> getList(int action, String json) {
        // The anonymous TypeToken subclass keeps the generic type Pagination<UserInfoEntity> so
        // Gson can build the entity list; only its list field is returned.
        return GsonUtil.from(json, new TypeToken<Pagination<UserInfoEntity>>() {}).list;
    }

    @Override
    public void onListItemClick(int position) {
        // If no user is logged in the tap is ignored, with nothing shown.
        if(UserUtil.isLogin(context)){
            Intent intent = new Intent(context,HomeCharacterDataActivity.class);
            // The numeric userId is passed as a String extra, next to the nickname under userName.
            intent.putExtra("userId",String.valueOf(getListItem(position).userId));
            intent.putExtra("userName",getListItem(position).nickname);
            startActivity(intent);//他人主页
        }
    }

    @Override
    public int getTitleRes() {
        return R.string.recommend_friend_wrap;
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }
}
