/*
 * Shows a refreshable, paged list of members, either the ones followed or the fans. The boolean
 * extra "attentionsOrFans" picks the list and defaults to true, which means followed. The same
 * extra sets both the title and which service call fetches each page. Each page's JSON result is
 * parsed into MemberInfoPageEntity, and its list is handed to FindUserListAdapter. Tapping a row
 * opens that member's personal home page.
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

/**
 * 关注或粉丝列表
 */
public class AttentionsOrFansActivity extends BaseRefreshActivity<MemberInfoEntity> {

	@Override
	public String getTitleName() {
		// A missing extra falls back to true, so the follows title is shown.
		boolean attentionsOrFans = getIntent().getBooleanExtra("attentionsOrFans", true);
		return attentionsOrFans ? ValuesUtil.getString(context, R.string.follow) : ValuesUtil.getString(context, R.string.fans);
	}

	@Override
	public int getContentViewId() {
		return R.layout.public_pullrefresh_listview_no_right_btn;
	}

	@Override
	protected BaseDyeAdapter<MemberInfoEntity> getAdapter() {
		return new FindUserListAdapter(context, list);
	}

	@Override
	protected void getData(int pageNO) {
		// The extra is read again on every page request, so the data always matches the title.
		boolean attentionsOrFans = getIntent().getBooleanExtra("attentionsOrFans", true);
		if (attentionsOrFans) {
			SFactory.getImService().getFollowsList(callback, pageNO);
		} else {
			SFactory.getImService().getFansList(callback, pageNO);
		}
	}

	@Override
	protected ArrayList<MemberInfoEntity> getList(String result) {
		MemberInfoPageEntity pageEntity = GsonUtil.from(result, MemberInfoPageEntity.class);
		// Only the page entity's list is passed back to the refresh base class.
		return pageEntity.list;
	}
	
	@Override
	protected void onPullItemClick(int position) {
		Intent intent = new Intent(context, PersonalHomePageActivity.class);
		// userId is sent as a String extra, together with the nickname.
		intent.putExtra("userId", ""+getItem(position).userId);
		intent.putExtra("userName", getItem(position).nickName);
		startActivity(intent);
	}
}
