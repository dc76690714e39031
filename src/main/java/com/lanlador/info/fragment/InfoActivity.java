/*
 * Hosts a swipeable pager of six tabbed list fragments, with a navigation button that closes the
 * screen. initIntentData reads which tab to show first. initView builds the fragments and a title
 * array in matching order, hands both to the SlidingTabLayout, then selects that tab, so the
 * intent value must be read before initView runs. A reference to the second fragment lets
 * dispatchKeyEvent close that fragment's toggle button on back before the activity handles the
 * key. Each page selection is reported as an analytics event with the user's nickname.
 */
package com.lanlador.info.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.view.tablayout.SlidingTabLayout;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * @desc 斯诺克信息
 */
public class InfoActivity extends BaseActivity {

    /**
     * Filled by InfoActivity_ViewBinding from the layout given by getContentViewId.
     */
    @BindView(R.id.info_tab)
    SlidingTabLayout info_tab;
    @BindView(R.id.info_vp)
    ViewPager info_vp;
    @BindView(R.id.info_navigation_button)
    FrameLayout info_navigation_button;
    @BindView(R.id.info_navigation_button_icon)
    ImageView info_navigation_button_icon;
    @BindView(R.id.public_cover_view)
    View public_cover_view;

    private ArrayList<Fragment> fragments;
    //初始显示的分类页
    private int courrentType;
    /**
     * Kept apart from the list so dispatchKeyEvent can reach its floatingActionToggleButton.
     */
    private InfoUserFragment infoUserFragment;

    /**
     * The navigation button closes the activity.
     */
    @OnClick({R.id.info_navigation_button})
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.info_navigation_button:
                finish();
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // Defaults to 0, the first tab, when the intent has no courrentType extra.
        courrentType = intent.getIntExtra("courrentType", 0);

    }

    @Override
    public void initView() {
        super.initView();
        // Titles are matched to fragments by position, so this order must follow the order of the
        // adds below.
        String[] title = {getString(R.string.interview_recommend), getString(R.string.title_snooker_diary), getString(R.string.xiaoke_news),
                getString(R.string.title_interview), getString(R.string.title_office), getString(R.string.follow)};
        fragments = new ArrayList<>();
        // Types 2, 4 and 5 share InfoCommonFragment and differ only by the infoType argument.
        fragments.add(InfoRecommendFragment.newInstance());
        infoUserFragment = InfoUserFragment.newInstance();
        fragments.add(infoUserFragment);
        fragments.add(InfoCommonFragment.newInstance(2));
        fragments.add(InfoInterviewFragment.newInstance());
        fragments.add(InfoCommonFragment.newInstance(4));
        fragments.add(InfoCommonFragment.newInstance(5));
        info_tab.setViewPager(info_vp, title, context, fragments);
        // A limit equal to the page count keeps all six fragments alive, so infoUserFragment's
        // views stay available while other tabs are shown.
        info_vp.setOffscreenPageLimit(fragments.size());
        info_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int positionc, float positionOffsetc, int positionOffsetPixelsc) {
            }

            // Fires on every tab change, whether by swipe or by tapping a title.
            @Override
            public void onPageSelected(int position) {
                //友盟统计
                UmengUtil.onEvent(context, "info_menu", UserUtil.getNickName());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Done after the pager is set up; courrentType is not range-checked here, so 2 opens the
        // third tab.
        info_vp.setCurrentItem(courrentType);
        // Gives the cover view a fixed light-grey background.
        public_cover_view.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f5f5f5));
    }

    @Override
    protected void success(int requestCode, String resultJson) {
        super.success(requestCode, resultJson);
    }

    /**
     * On back key-down, an open toggle button in the user fragment is switched off and the event
     * consumed, so the first back press closes it and only a later press reaches the activity.
     */
    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {

        //判断当用户点击关注的按钮弹出的蒙板和文章弹出按钮的关闭
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    // The button can be null before the fragment's view exists; then back falls
                    // through.
                    if (infoUserFragment.floatingActionToggleButton != null) {
                        if (infoUserFragment.floatingActionToggleButton.isToggleOn()) {
                            infoUserFragment.floatingActionToggleButton.toggleOff();
                            return true;
                        }
                    }
            }
        }
        // Other keys, key-up events and back with the toggle already off go to the normal
        // handling.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public int getContentViewId() {
        // Supplies the layout in which all bound views are looked up.
        return R.layout.informations;
    }
}
