/*
 * Lists the users who have joined a club and lets the signed-in user join or leave it from the
 * title bar's right button. Request tags set how replies are handled: tag 2 checks membership, tag
 * 4 joins, tag 3 leaves, and success relabels the button and updates isInClub for each. After a
 * successful join or leave it clears the adapter and pulls down to refresh so the member list is
 * reloaded. Paging and list display come from BaseRefreshLoadActivity through getAdapter, getData
 * and getList. Registering itself as statusListener lets login and logout re-run the membership
 * check and the list refresh.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;
import android.view.View;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.InHereUserEntity;
import com.lanlador.my.social.activity.PersonalHomePageActivity;
import com.lanlador.my.social.adapter.UserListAdapter;
import com.lanlador.publics.callback.LoginStatusListener;
import com.lanlador.publics.resultjson.NewPageInfo;
import com.lanlador.publics.resultjson.NewSingleBooleanResult;
import com.lanlador.publics.resultjson.NewSingleIntegerResult;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;
import java.util.Map;

/**
 * 俱乐部 类说明：这里显示俱乐部加入人群，展示这个俱乐部加入的用户信息。
 */
public class ClubUserListActivity extends BaseRefreshLoadActivity<InHereUserEntity> implements LoginStatusListener{
	private String clubId = "";
	/**
	 * Only 0 and 1 are acted on by rightBtnOnclick; any other value from the server makes the
	 * button do nothing.
	 */
	private int isInClub;// 0 - 未加入，显示加入的按钮 1- 已加入 显示退出的按钮
	@Override
	public void success(int tag, String result) {
		super.success(tag, result);
		switch (tag) {
		case 2:// 查询是否已经加入的俱乐部 成功
			// The server's integer is stored as is, and any nonzero value shows the "退出" label.
			NewSingleIntegerResult isAdded = new NewSingleIntegerResult(result);
			isInClub = isAdded.returnValue;
			if (isInClub == 0) {
				setRightButtonText("加入");
			} else {
				setRightButtonText("退出");
			}
			break;
		case 3:// 退出俱乐部 成功
			NewSingleBooleanResult cancelInfo = new NewSingleBooleanResult(result);
			boolean is = cancelInfo.returnValue;
			// On false, state and label stay as they were.
			if (is) {
				isInClub = 0;
				setRightButtonText("加入");
				SToast.showShort(context, "已退出");
				// The list is emptied first so the pull-down refresh rebuilds it from page one
				// with the changed membership shown.
				adapter.clearList();
				showProgress();
				onPullDownToRefresh();
			}
			break;
		case 4:// 加入俱乐部 成功
			NewSingleResult<Map<String, Object>> addInfo=new NewSingleResult<Map<String, Object>>(result,Map.class);
			// Join counts as successful only when the returned map's "value" entry equals "ok".
			if(addInfo.returnValue.get("value").equals("ok")){
				isInClub = 1;
				setRightButtonText("退出");
				SToast.showShort(context, "已加入");
				adapter.clearList();
				showProgress();
				onPullDownToRefresh();
			}
			break;
		}
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_club_in_here);
	}

	@Override
	public int getContentViewId() {
		return R.layout.public_pullrefresh_listview_default;
	}

	@Override
	public void initView() {
		super.initView();
		// Registering here lets userLoginSuccess and userExitSuccess be called on login status
		// changes.
		statusListener = this;
		clubId = getIntent().getStringExtra("clubId");
		// The button label stays unset until this tag 2 reply arrives.
		SFactory.getClubService().isInClub(callback, 2,clubId);// 查询是否已经加入的俱乐部
	}

	@Override
	protected BaseDyeAdapter<InHereUserEntity> getAdapter() {
		return new UserListAdapter(context, list);
	}

	@Override
	protected void getData(int startTag) {
		// startTag comes from the base class and is passed through as the callback tag, so the
		// reply goes to getList; pageNo is the base class's current page.
		SFactory.getClubService().getThereInHereList(callback, startTag, clubId, pageNo);
	}

	@Override
	protected ArrayList<InHereUserEntity> getList(int startTag, String result) {
		// Only the page's list is returned; other paging fields are not read here.
		return new NewPageInfo<InHereUserEntity>(result,InHereUserEntity.class).list;
	}
	
	@Override
	protected void onPullItemClick(int position) {
		// Does nothing when the user is not logged in.
		if (UserUtil.isLogin(context)) {
			Intent intent = new Intent(context,PersonalHomePageActivity.class);
			// userId is turned into a String by concatenating it with the empty string.
			intent.putExtra("userId", "" + list.get(position).userId);
			intent.putExtra("userName", list.get(position).nickName);
			context.startActivity(intent);
		}
	}

	@Override
	public void userLoginSuccess() {
		// Membership is checked again because it depends on the user who has just logged in.
		SFactory.getClubService().isInClub(callback, 2,clubId);// 查询是否已经加入的俱乐部
		onPullDownToRefresh();
	}

	@Override
	public void userExitSuccess() {
		onPullDownToRefresh();
	}
	@Override
	public void rightBtnOnclick(View v) {//右击按钮，加入和退出
		// Nothing happens when not logged in, and no join or leave request is sent until the tag 2
		// reply has set isInClub.
		if (UserUtil.isLogin(context)) {
			switch (isInClub) {
			case 0:// 未加入，显示加入的按钮
				SFactory.getClubService().addInClub(callback, 4, clubId);// 加入俱乐部
				break;
			case 1:// 已加入 显示退出的按钮
				SFactory.getClubService().exitInClub(callback, 3, clubId);// 退出俱乐部
				break;
			}
		}
	}

}
