/*
 * Hosts four MyOrderFragment pages (all, waiting for payment, ongoing and finished orders) under a
 * sliding tab bar, and opens on the page chosen by the "classify" extra. Each time the activity
 * resumes, it posts a MyOrderListEvent on the default EventBus.
 */
package com.lanlador.my.order.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.order.event.MyOrderListEvent;
import com.lanlador.my.order.fragment.MyOrderFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:我的订单
 */

public class MyOrdersActivity extends BaseActivity {
    /**
     * The layout and ids come from the core library's R, while the titles come from the app's R,
     * which is why those are fully qualified.
     */
    @BindView(R.id.public_tab_layout) SlidingTabLayout public_tab_layout;
    @BindView(R.id.public_view_page) ViewPager public_view_page;
    /**
     * Set in initIntentData and read in initView, so the Intent must be processed first for the
     * chosen page to open; otherwise the value stays 0.
     */
    private int currentItem;

  @Override public String getTitleStr() {
        return getString(com.lanlador.activity.R.string.order);
    }

  @Override public int getContentViewId() {
        return R.layout.public_tablayout;
    }

  @Override public void initView() {
        String[] tabTitles = new String[]{getString(com.lanlador.activity.R.string.all_order),
                getString(com.lanlador.activity.R.string.waitpaid),
                getString(com.lanlador.activity.R.string.ongoing),
                getString(com.lanlador.activity.R.string.is_over)};
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The fragment order must match tabTitles: newInstance(4) is the all-orders page at index
        // 0, followed by 1, 2 and 3.
        fragmentList.add(MyOrderFragment.newInstance(4));
        fragmentList.add(MyOrderFragment.newInstance(1));
        fragmentList.add(MyOrderFragment.newInstance(2));
        fragmentList.add(MyOrderFragment.newInstance(3));
        public_tab_layout.setViewPager(public_view_page, tabTitles, this, fragmentList);
        public_view_page.setCurrentItem(currentItem);
        // A limit of 4 keeps every page alive while the user switches tabs.
        public_view_page.setOffscreenPageLimit(4);
    }

  @Override public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Maps classify to a page index: 4 or a missing extra gives 0, and 1 to 3 give the same
        // index. Any other value leaves currentItem unchanged.
        int classify = intent.getIntExtra("classify", 4);
        switch (classify) {
            case 1://wait paid
                currentItem = 1;
                break;
            case 2://in progress
                currentItem = 2;
                break;
            case 3://completed
                currentItem = 3;
                break;
            case 4://all
                currentItem = 0;
                break;
        }
    }

  @Override protected void onResume() {
        super.onResume();
        // Exceptions from posting are printed and swallowed, so a failure to post does not escape
        // onResume.
        try {
            EventBus.getDefault().post(new MyOrderListEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
