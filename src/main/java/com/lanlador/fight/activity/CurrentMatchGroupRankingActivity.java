/*
 * Shows the current match standings as two tabs over a ViewPager, each holding a
 * CurrentMatchGroupRankingFragment. The layout and view ids come from the core library's R. The
 * title comes from the app's own R, written out in full.
 */
package com.lanlador.fight.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.fight.fragment.CurrentMatchGroupRankingFragment;

import java.util.ArrayList;

/**
 * 当前赛事积分榜
 */
public class CurrentMatchGroupRankingActivity extends BaseActivity {
    @BindView(R.id.public_tab_layout)
    SlidingTabLayout public_tab_layout;
    @BindView(R.id.public_view_page)
    ViewPager public_view_page;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // Titles pair with fragments by index: the first tab gets newInstance(2) and the second
        // gets newInstance(1).
        String[] mTitles = {"搏金K8", "欢乐K8"};
        ArrayList<Fragment> fragmentList = new ArrayList<>();

        fragmentList.add(CurrentMatchGroupRankingFragment.newInstance(2));
        fragmentList.add(CurrentMatchGroupRankingFragment.newInstance(1));

        public_tab_layout.setViewPager(public_view_page, mTitles, this, fragmentList);

    }

    @Override
    public int getTitleRes() {
        return com.lanlador.activity.R.string.current_match_group_ranking;
    }

    @Override
    public int getContentViewId() {
        return R.layout.public_tablayout;
    }
}
