/*
 * Shows paged search results for a nickname. initView stores the nickname from the intent.
 * BaseRefreshActivity then calls getData, parses each response with getList and fills list, which
 * FindUserListAdapter displays. Tapping a row opens that user's personal home page.
 */
package com.lanlador.my.im.activity;

import android.content.Intent;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.adapter.FindUserListAdapter;
import com.lanlador.my.main.entity.MemberInfoEntity;
import com.lanlador.my.main.entity.MemberInfoPageEntity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class FindSuccessActivity extends BaseRefreshActivity<MemberInfoEntity> {

    private String nickName;

    @Override
    protected BaseDyeAdapter<MemberInfoEntity> getAdapter() {
        return new FindUserListAdapter(context,list);
    }

    @Override
    protected void getData(int i) {
        // Sends the current nickName together with pageNo, so nickName must already be read from
        // the intent when the first request starts.
        SFactory.getImService().searchFriendsByNickName(callback,i,pageNo,nickName);
    }

    @Override
    protected ArrayList<MemberInfoEntity> getList(String json) {
        MemberInfoPageEntity entity = GsonUtil.from(json, MemberInfoPageEntity.class);
        // Only the entity's list is returned; any paging fields in the response are not used here.
        return entity.list;
    }

    @Override
    protected void onPullItemClick(int position) {
        Intent intent = new Intent(this, PersonalHomePageActivity.class);
        // Concatenating with "" turns userId into a string; a null nickName would become the text
        // "null".
        intent.putExtra("userId", "" + list.get(position).userId);
        intent.putExtra("userName",""+ list.get(position).nickName);
        startActivity(intent);
    }

    @Override
    public void initView() {
        super.initView();
        // FindFriendsActivity.search puts this key, and getData relies on the value.
        nickName = getIntent().getStringExtra("nickName");
    }

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_search_result);
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_pullrefresh_listview_no_right_btn;
    }
}
