/*
 * Lists the votes cast for one spokesman as a paged pull-to-refresh list built on
 * BaseRefreshLoadActivity. getData asks for the current page of votes for spkmanId, getList pulls
 * the entries out of the paged reply, and tapping a row opens that voter's home page. Both logging
 * in and logging out rerun the pull-down refresh.
 */
package com.lanlador.find.spokenman.activity;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.spokenman.adapter.SpokenVotesAdapter;
import com.lanlador.find.spokenman.entity.SpmBehaviorResult;
import com.lanlador.publics.callback.LoginStatusListener;
import com.lanlador.publics.resultjson.RetrunPagingResultJson;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GsonUtil;

import java.util.ArrayList;

/**
 * @Description: 代言人投票列表
 */
public class SpokersmanVoteListActivity extends BaseRefreshLoadActivity<SpmBehaviorResult> implements LoginStatusListener{
	
	private long spkmanId;
	
	@Override
	protected BaseDyeAdapter<SpmBehaviorResult> getAdapter() {
		return new SpokenVotesAdapter(context, list);
	}

	@Override
	protected void getData(int requestCode) {
		// spkmanId is sent as a string together with the base class's pageNo, under whatever
		// request code the base class passes in.
		SFactory.getSpokenService().getSpokenVotes(callback, requestCode, spkmanId+"",pageNo);
	}

	@Override
	protected ArrayList<SpmBehaviorResult> getList(int requestCode, String json) {
		RetrunPagingResultJson<SpmBehaviorResult> spmBehaviorResult = GsonUtil.from(json, new TypeToken<RetrunPagingResultJson<SpmBehaviorResult>>(){});
		return spmBehaviorResult.list;
	}

	@Override
	protected void onPullItemClick(int position) {
		// The position indexes list directly; the voter's userId is turned into a string and
		// passed along with the nickName.
		ActivityUtil.startHomePageActivity(context, list.get(position).userId + "", list.get(position).nickName);
	}
	
	@Override
	public void initView() {
		super.initView();
		// Read from the long extra spkmanId, which is 0 when the intent does not carry it.
		spkmanId = getIntent().getLongExtra("spkmanId", 0L);
	}

	@Override
	public void userLoginSuccess() {
		// A change of login state reloads the list through the same path as a manual pull-down.
		onPullDownToRefresh();
	}

	@Override
	public void userExitSuccess() {
		onPullDownToRefresh();
	}
	@Override
	public String getTitleName() {
		return "代言人投票";
	}

	@Override
	public int getContentViewId() {
		return R.layout.public_pullrefresh_listview_no_right_btn_return_top;
	}
}
