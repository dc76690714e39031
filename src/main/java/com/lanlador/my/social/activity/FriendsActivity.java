/*
 * Hosts two FriendsCommonFragment pages, rivals and friends, in a ViewPager joined to a sliding
 * tab bar. Both pages receive the same isFromInvite flag, which is read from an integer intent
 * extra. The pager opens on the second page.
 */
package com.lanlador.my.social.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.main.fragment.FriendsCommonFragment;

import java.util.ArrayList;

public class FriendsActivity extends BaseActivity {

    @BindView(R.id.public_view_page)
    ViewPager public_view_page;
    @BindView(R.id.public_tab_layout)
    SlidingTabLayout public_tab_layout;
    /**
     * 是否是从邀请好友进入，如果是参数为true，如果为从好友界面进入，参数为false
     */
    private boolean isFromInvite;

    @Override
    public void initView() {
        super.initView();
        // The titles match the fragments by index: index 0 is the first title and index 1 the
        // second.
        String titles[] = new String[]{"我的劲敌", "我的好友"};

        ArrayList<Fragment> fragmentList = new ArrayList<>();

        // 0为劲敌页面，1为好友页面
        fragmentList.add(FriendsCommonFragment.newInstance(isFromInvite, 0));
        fragmentList.add(FriendsCommonFragment.newInstance(isFromInvite, 1));
        // The limit equals the page count (2), so both fragments stay alive while swiping.
        public_view_page.setOffscreenPageLimit(fragmentList.size());
        public_tab_layout.setViewPager(public_view_page, titles, this, fragmentList);
        // 默认跳转到好友界面
        public_view_page.setCurrentItem(1);

    }


    @Override
    public int getContentViewId() {
        return R.layout.public_tablayout;
    }

    @Override
    public void initIntentData(Intent intent ) {
        super.initIntentData(intent);
        // 获得页面跳转信息
        if(intent.getIntExtra("isFromInvite", 0) == 1){
            isFromInvite = true;
        }else{
            isFromInvite = false;
        }
    }

    @Override
    public String getTitleStr() {
        return "17SNK球友";
    }
}
