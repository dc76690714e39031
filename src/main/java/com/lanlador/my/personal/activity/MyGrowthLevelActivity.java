/*
 * Shows the user's growth level in a header above a paged list of growth records. initHeadView
 * finds the header views, and initData adds a grade query with request code 1 to the base class's
 * loading. success fills the header from that response, while getData and getList load and unwrap
 * each page of records using the base class's pageNo.
 */
package com.lanlador.my.personal.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.main.entity.UserGradeEntity;
import com.lanlador.my.main.entity.UserPointEntity;
import com.lanlador.my.personal.adapter.MyPointsGrowthRecordsAdapter;
import com.lanlador.util.ShowUtil;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 成长等级：当前等级、成长值及其在本级范围内的进度，下面是成长值记录
 */
public class MyGrowthLevelActivity extends BaseRecyclerActivity<UserPointEntity> {

    private ImageView mgl_grade;
    private TextView mgl_score;
    private ProgressBar mgl_progress;
    private TextView mgl_range;

    @Override
    public BaseRecyclerAdapter<UserPointEntity> getAdapter() {
        return new MyPointsGrowthRecordsAdapter(context);
    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.my_growth_level_head;
    }

    @Override
    public void initHeadView(View headview) {
        mgl_grade = (ImageView) headview.findViewById(R.id.mgl_grade);
        mgl_score = (TextView) headview.findViewById(R.id.mgl_score);
        mgl_progress = (ProgressBar) headview.findViewById(R.id.mgl_progress);
        mgl_range = (TextView) headview.findViewById(R.id.mgl_range);
    }

    @Override
    public void initData() {
        super.initData();
        // Code 1 marks the grade query; success uses it to pick this response out from others.
        SFactory.getMyAttributeService().queryUserGradeInfo(callback, 1);
    }

    @Override
    protected void success(int code, String response) {
        super.success(code, response);
        if (code == 1) {
            UserGradeEntity grade = GsonUtil.from(response, UserGradeEntity.class);
            // If the response does not parse into a grade, the header is left as it was.
            if (grade != null) {
                ShowUtil.displayUserLevelImg(grade.grade, mgl_grade);
                mgl_score.setText(getString(R.string.growth_value, grade.scoreCount));
                // Progress within the current grade: from its minimum score to its maximum.
                mgl_progress.setMax(Math.max(grade.gradeMaxScore - grade.gradeMinScore, 1));
                mgl_progress.setProgress(Math.max(grade.scoreCount - grade.gradeMinScore, 0));
                mgl_range.setText(String.format(Locale.getDefault(), "%d/%d", grade.scoreCount, grade.gradeMaxScore));
            }
        }
    }

    @Override
    public void getData(int what) {
        SFactory.getMyAccountService().getMyGrowthRecords(callback, what, pageNo);
    }

    @Override
    public ArrayList<UserPointEntity> getList(int what, String json) {
        // Only the list inside the paging wrapper is returned to the base class.
        return GsonUtil.from(json, new TypeToken<Pagination<UserPointEntity>>() {
        }).list;
    }

    /**
     * Tapping a record does nothing.
     */
    @Override
    public void onListItemClick(int position) {
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.growth_level);
    }

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_refresh_recyclerview_default;
    }
}
