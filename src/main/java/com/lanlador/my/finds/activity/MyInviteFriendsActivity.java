/*
 * Shows a paged list of recommended users, requested from the attribute service with the current
 * pageNo. Each response is parsed into a Pagination whose list feeds the adapter. On caseKey 24,
 * its totalCount is appended to the header TextView.
 */
package com.lanlador.my.finds.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.finds.entity.MyRecommendUserEntity;
import com.lanlador.my.main.adapter.MyInviteFriendAdapter;
import com.lanlador.publics.resultjson.Pagination;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class MyInviteFriendsActivity extends BaseRefreshLoadActivity<MyRecommendUserEntity> {
    /**
     * Package-visible so the binder in this package can assign it directly.
     */
    @Bind(R.id.my_invitefriend_title)
    TextView my_invitefriend_title;
    @Override
    protected BaseDyeAdapter<MyRecommendUserEntity> getAdapter() {
        return new MyInviteFriendAdapter(context,list);
    }

    @Override
    protected void getData(int caseKey) {
        SFactory.getMyAttributeService().getMyRecommendUsers(callback, caseKey, 4 + "", pageNo);
    }

    @Override
    protected ArrayList<MyRecommendUserEntity> getList(int caseKey, String result) {
        Pagination<MyRecommendUserEntity> paginationEntity = GsonUtil.from(result, new TypeToken<Pagination<MyRecommendUserEntity>>() {
        });
        // Skipped when totalCount is 0, which leaves the layout's text. For a count of 12, the
        // header reads the my_invite_friends string followed by 12.
        if(caseKey == 24 && paginationEntity.totalCount != 0){
            my_invitefriend_title.setText(getString(R.string.my_invite_friends) + paginationEntity.totalCount);
        }
        return paginationEntity.list;
    }

    /**
     * Rows have no click action; the empty override only satisfies the base class.
     */
    @Override
    protected void onPullItemClick(int position) {

    }

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.invite_friends);
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_invite_friends;
    }
}
