/*
 * Lists the user's point records page by page below the total handed in by MyPointsDetailActivity.
 * getData asks the account service for page pageNo with the given index, getList parses the
 * response as a NewPageInfo of UserScoreEntity items, and MyGrowthRecordsAdapter renders the
 * shared list.
 */
package com.lanlador.my.main.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.UserScoreEntity;
import com.lanlador.my.personal.adapter.MyGrowthRecordsAdapter;
import com.lanlador.publics.resultjson.NewPageInfo;
import com.lanlador.util.ValuesUtil;

import java.util.ArrayList;

public class MyPointsRecordsActivity extends BaseRefreshLoadActivity<UserScoreEntity> {

	@Bind(R.id.tv_mine_pointNum)
	TextView tv_mine_pointNum;

	@Override
	public int getContentViewId() {
		return R.layout.mine_point_record_layout;
	}

	@Override
	protected ArrayList<UserScoreEntity> getList(int requestCode, String result) {
		NewPageInfo<UserScoreEntity> pageInfo = new NewPageInfo<UserScoreEntity>(result, UserScoreEntity.class);
		return pageInfo.list;
	}

	@Override
	protected BaseDyeAdapter<UserScoreEntity> getAdapter() {
		return new MyGrowthRecordsAdapter(context, list);
	}

	@Override
	protected void getData(int index) {
		SFactory.getMyAccountService().getMyPointsRecords(callback, index, pageNo);
	}

    /**
     * Record rows have no detail screen, so clicks do nothing.
     */
    @Override
    protected void onPullItemClick(int position) {

    }

	@Override
	public void initData() {
		super.initData();
		// The total comes only from the "pointNum" extra and is 0 when the extra is absent; it is
		// shown with the same suffix MyPointsDetailActivity uses.
		int minPointNum = getIntent().getIntExtra("pointNum", 0);
		tv_mine_pointNum.setText(minPointNum + "分");
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_my_points_records);
	}
}
