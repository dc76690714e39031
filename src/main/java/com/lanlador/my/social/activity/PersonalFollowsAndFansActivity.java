/*
 * Lists either the fans or the follows of a user, chosen by the isLookFans intent extra, as a
 * paged list. getTitleStr reads the userId, userName and isLookFans extras and sets isMine when
 * the logged-in user's id equals userId. getAdapter, getData and the empty-state methods all read
 * these fields, so they only see the intent values once getTitleStr has run. Clicking an item
 * opens HomeCharacterDataActivity for that user, and the empty-state button, shown only on one's
 * own list, opens RecommendUserActivity.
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
import com.lanlador.my.social.adapter.PersonalFollowsAndFansAdapter;
import com.lanlador.my.social.entity.UserInfoEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

//关注与粉丝列表
public class PersonalFollowsAndFansActivity extends BaseRecyclerActivity<UserInfoEntity> {

    /**
     * These three fields start as false, null and false until getTitleStr fills them. The
     * isLookFans extra itself defaults to true, meaning fans.
     */
    private  boolean isLookFans;//true:查看粉丝 false:查看关注
    private String userId;
    private boolean isMine;//是不是自己的页面,true是，false不是

    @Override
    public BaseRecyclerAdapter<UserInfoEntity> getAdapter() {
        // The adapter receives isLookFans and isMine when it is built, so both must already be set
        // by that time.
        return new PersonalFollowsAndFansAdapter(context, isLookFans, isMine);
    }

    @Override
    public void getData(int method) {
        // Both services are given the same userId and the base class's pageNo. Only the endpoint
        // differs between fans and follows.
        if (isLookFans)
            SFactory.getMyRelationService().getFansList(callback, method, userId, pageNo);
        else
            SFactory.getMyRelationService().getFollowsList(callback, method, userId, pageNo);

    }

    @Override
    public ArrayList<UserInfoEntity> getList(int method, String result) {
        // The response is a paginated JSON object, and only its list is used.
        return GsonUtil.from(result, new TypeToken<Pagination<UserInfoEntity>>() {
        }).list;
    }

    @Override
    public void onListItemClick(final int position) {
        Intent intent = new Intent(context, HomeCharacterDataActivity.class);
        // The extras use the same userId and userName keys this activity reads itself. The numeric
        // userId is turned into a String to match.
        intent.putExtra("userId", String.valueOf(getList().get(position).userId));
        intent.putExtra("userName", getList().get(position).nickname);
        context.startActivity(intent);
    }

    @Override
    public int getEmptyTextId() {
        // Example: on someone else's fans list, isMine is false and isLookFans is true, so
        // empty_text_no_fans_others is shown.
        if (isMine)
            return isLookFans ? R.string.empty_text_5 : R.string.empty_text_4;
        else
            return isLookFans ? R.string.empty_text_no_fans_others : R.string.empty_text_no_follow_others;
    }

    @Override
    public boolean isShowEmptyButton() {
        // The find-friends button is only offered on the user's own lists.
        return isMine;
    }

    @Override
    public int getEmptyButtonTextId() {
        return R.string.empty_button_text_find_reiend;
    }

    @Override
    public void onEmptyButtonClick() {
        super.onEmptyButtonClick();
        ActivityUtil.startActivity(context,RecommendUserActivity.class);
    }

    @Override
    public String getTitleStr() {
        // Besides building the title, this method loads the intent extras into the fields that the
        // other overrides read.
        userId = getIntent().getStringExtra("userId");
        String userName = getIntent().getStringExtra("userName");
        isLookFans = getIntent().getBooleanExtra("isLookFans", true);
        // isMine is only ever set to true, and only when logged in with a matching id. If the user
        // is logged out, it stays false.
        if (UserUtil.isLogin())
            if (UserUtil.getUserId().equals(userId))
                isMine = true;
        // Example: with isLookFans true and userName "A", the title becomes "A的粉丝".
        return isLookFans ? userName + "的粉丝" : userName + "的关注";
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }
}
