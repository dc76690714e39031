/*
 * Shows the spokesman rankings in two sliding lists, women on the left (sex 0) and men on the
 * right (sex 1), built on BaseSlidingViewActivity, which provides leftList, rightList, the page
 * counters, the list views and the callback. getLeftData and getRightData request a page of
 * rankings, and getList turns each page reply into the list of results. When a user is logged in,
 * getTitleName also asks for that user's own rank under request code 1, and success or failure for
 * that code fills in or hides the ranking strip. Tapping a row opens the photo page of the user on
 * that row.
 */
package com.lanlador.find.spokenman.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.reflect.TypeToken;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseSlidingViewActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.find.spokenman.adapter.SpokenRanksAdapter;
import com.lanlador.find.spokenman.entity.SpokesmanRankingResult;
import com.lanlador.my.social.activity.SocialRecentlyPhotoActivity;
import com.lanlador.publics.resultjson.RetrunPagingResultJson;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

/**
 * @Description: 代言人排行榜
 */
public class SpokenRanksActivity extends BaseSlidingViewActivity<SpokesmanRankingResult>{
	
	@Bind(R.id.linear_ranking)
	LinearLayout linear_ranking;
	
	@Bind(R.id.tv_ranking)
	TextView tv_ranking;
	@Bind(R.id.tv_poll)
	TextView tv_poll;
	
	@Override
	public void success(int requestCode, String json) {
		super.success(requestCode, json);
		switch (requestCode) {
		case 1:
			// The user's own rank is shown only when both numbers are non-zero; a zero rank or
			// vote hides the whole strip instead of showing 0.
			int rank = GsonUtil.getInt(json, "rank");//目前排名
			long vote = GsonUtil.getLong(json, "vote");//目前票数
			if (vote==0||rank==0)  {
				linear_ranking.setVisibility(View.GONE);
			}else{
				tv_ranking.setText(String.valueOf(rank));
				tv_poll.setText(String.valueOf(vote)+"票");
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void failure(int requestCode, String error) {
		super.failure(requestCode, error);
		switch (requestCode) {
		case 1:
			// A failed own-rank request also hides the strip, so it never shows stale or empty
			// numbers.
			linear_ranking.setVisibility(View.GONE);
			break;
		default:
			break;
		}
	}

	@Override
	public String getLeftName() {
		return "女";
	}

	@Override
	public String getRightName() {
		return "男";
	}

	@Override
	public void initView() {
		super.initView();
		// initView only ever makes the strip visible; hiding it is left to the request code 1
		// replies.
		if (UserUtil.isLogin()) {
			linear_ranking.setVisibility(View.VISIBLE);
		}
		listViewLeft.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// List positions are one ahead of leftList, so tapping position 3 opens
				// leftList.get(2).
				skipPersonHomeActivity(leftList.get(position-1).userId+"", leftList.get(position-1).nickname);
			}
		});
		listViewRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The same one-row offset applies to rightList.
				skipPersonHomeActivity(rightList.get(position-1).userId+"", rightList.get(position-1).nickname);
			}
		});
	}
	/**
	 * Opens SocialRecentlyPhotoActivity and passes the user id and the nickname as string extras
	 * named userId and userName.
	 */
	private void skipPersonHomeActivity(String userId,String userName) {
		Intent in = new Intent();
		in.putExtra("userId", userId);
		in.putExtra("userName", userName);
		in.setClass(context, SocialRecentlyPhotoActivity.class);
		startActivity(in);
	}
	@Override
	public BaseDyeAdapter<SpokesmanRankingResult> getLeftAdapter() {
		return new SpokenRanksAdapter(context, leftList);
	}

	@Override
	public BaseDyeAdapter<SpokesmanRankingResult> getRightAdapter() {
		return new SpokenRanksAdapter(context, rightList);
	}

	@Override
	protected void getLeftData() {
		// Women's pages go out with sex 0 and the value 24 in the type slot; the men's pages use
		// sex 1 and 48.
		mSpokesmanRanking(0, pageNoLeft, 24);
	}

	@Override
	protected void getRightData() {
		mSpokesmanRanking(1, pageNoRight, 48);
	}

	/**
	 * 代言人排行榜
	 * @param sex 性别(0,女；1，男)
	 */
	private void mSpokesmanRanking(int sex,int currentPage,int type){
		// The type value goes into the same argument slot that getMySpokenRank fills with request
		// code 1; sex is sent as the string "0" or "1".
		SFactory.getSpokenService().getSpokenRanks(callback, type,sex+"", currentPage);
	}
	@Override
	protected ArrayList<SpokesmanRankingResult> getList(int requestCode,
			String json) {
		// Gson reads the whole paged wrapper, but only its list field is returned.
		RetrunPagingResultJson<SpokesmanRankingResult> spmr = GsonUtil.from(json, new TypeToken<RetrunPagingResultJson<SpokesmanRankingResult>>(){}); 
		return spmr.list;
	}

	@Override
	public String getTitleName() {
		if (UserUtil.isLogin()) {
			// Every call to getTitleName sends this request when logged in, using the member's
			// sex, and the reply arrives in success under code 1.
			SFactory.getSpokenService().getMySpokenRank(callback, 1,UserUtil.getLoginUser().member.sex);
		}
		return ValuesUtil.getString(context, R.string.title_spokenman_ranking);
	}

	@Override
	public int getContentViewId() {
		return R.layout.spoken_ranks;
	}
}
