/*
 * Shows three tabs, each holding a collection fragment, on a sliding tab bar linked to a view
 * pager. The layout and view ids come from the core library's resources, while the title string
 * comes from the app's own resources.
 */
package com.lanlador.my.main.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.main.fragment.MyCollectClubFragment;
import com.lanlador.my.main.fragment.MyCollectEquipmentFragment;
import com.lanlador.my.main.fragment.MyCollectInfoFragment;

import java.util.ArrayList;

public class MyCollectionsActivity  extends BaseActivity {
    @BindView(R.id.public_tab_layout)
    SlidingTabLayout public_tab_layout;

    @BindView(R.id.public_view_page)
    ViewPager public_view_page;

    @Override
    public int getContentViewId() {
        return com.zalneto.android.core.R.layout.public_tablayout;
    }

    @Override
    public void initView() {
      MyCollectEquipmentFragment mEquipmentCollection =new  MyCollectEquipmentFragment();
      MyCollectClubFragment mClubCollection =new MyCollectClubFragment();
      MyCollectInfoFragment mSnookerFragment =new MyCollectInfoFragment();
        // Titles are matched to fragments by position, so the title array and the fragment list
        // must keep the same order and length.
        String[] titles = {"装备", "球馆", "台球圈"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(mEquipmentCollection);
        fragments.add(mClubCollection);
        fragments.add(mSnookerFragment);
        public_tab_layout.setViewPager(public_view_page, titles, this, fragments);
    }
    @Override
    public String getTitleStr() {
        return getString(com.lanlador.activity.R.string.my_collect);
    }
}
