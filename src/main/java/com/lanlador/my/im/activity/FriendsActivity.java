/*
 * Shows the user's friend list. getData requests a page from the IM service, getList takes the
 * list out of the MemberInfoPageEntity response, and FriendsAdapter shows the rows. Tapping a row
 * opens that friend's personal home page. The right button opens FindFriendsActivity without a
 * skipType extra, so that screen starts in its default mode 1.
 */
package com.lanlador.my.im.activity;

import android.content.Intent;
import android.view.View;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.im.adapter.FriendsAdapter;
import com.lanlador.my.main.entity.MemberInfoEntity;
import com.lanlador.my.main.entity.MemberInfoPageEntity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes","unchecked"})
public class FriendsActivity extends BaseRefreshActivity<MemberInfoEntity> {
	
	@Override
	protected BaseDyeAdapter<MemberInfoEntity> getAdapter() {
		return new FriendsAdapter(context,list);
	}

	@Override
	protected void getData(int i) {
		// Unlike the search screen, only i is passed here and no page number or nickname.
		SFactory.getImService().getFriendList(callback, i);
	}

	@Override
	protected ArrayList<MemberInfoEntity> getList(String json) {
		MemberInfoPageEntity entity = GsonUtil.from(json, MemberInfoPageEntity.class);
		return entity.list;
	}

	@Override
	protected void onPullItemClick(int position) {
		Intent intent = new Intent(context, PersonalHomePageActivity.class);
		// Uses the base class's getItem, while the other screens read list directly.
		intent.putExtra("userId", "" + getItem(position).userId);
		// The nickname goes through unchanged and is not wrapped with "" as userId is.
		intent.putExtra("userName", getItem(position).nickName);
		startActivity(intent);
	}
	
	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.friend);
	}
	
	@Override
	public void rightBtnOnclick(View view) {
		// super runs first so the base class still handles the click before the invite screen
		// opens.
		super.rightBtnOnclick(view);
		ActivityUtil.startActivity(context, FindFriendsActivity.class);
	}
	
	@Override
	protected int getRightBtnImageId() {
		// The icon for the right button whose click is handled above.
		return R.drawable.invite;
	}
	
	@Override
	public int getContentViewId() {
		return R.layout.public_pullrefresh_listview_default;
	}
}
