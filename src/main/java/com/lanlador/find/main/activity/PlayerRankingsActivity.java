/*
 * Shows player rankings in two tabs, each backed by its own PlayerRankingFragment page.
 */
package com.lanlador.find.main.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.find.main.fragment.PlayerRankingFragment;

import java.util.ArrayList;

public class PlayerRankingsActivity extends BaseActivity {
    @BindView(R.id.public_tab_layout)
    SlidingTabLayout public_tab_layout;

    @BindView(R.id.public_view_page)
    ViewPager public_view_page;

    @Override
    public int getContentViewId() {
        return R.layout.public_tablayout;
    }

    @Override
    public int getTitleRes() {
        return com.lanlador.activity.R.string.standing_ranking;
    }

    @Override
    public void initView() {
        // Titles and fragments pair by position: the first title goes with newInstance(1) and the
        // second with newInstance(2). Both lists must therefore keep the same length and order.
        String[] titles = {"中式","美式"};
        ArrayList<Fragment> fragments = new ArrayList<Fragment>();
        fragments.add(PlayerRankingFragment.newInstance(1));
        fragments.add(PlayerRankingFragment.newInstance(2));
        public_tab_layout.setViewPager(public_view_page, titles, this, fragments);
    }
}
