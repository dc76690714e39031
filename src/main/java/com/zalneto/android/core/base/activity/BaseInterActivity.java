/*
 * Base layer under BaseActivity that provides empty, overridable hooks for intent data, views,
 * data, toolbar text and menus, and turns their return values into UI. initToolbar copies the hook
 * values into the toolbar views, onCreateOptionsMenu builds menu items from them, and
 * onOptionsItemSelected sends taps back to onMenuItemClick unless taps are blocked. When
 * AppConfig.isUmengStatistics is on, onResume and onPause report sessions to the analytics agent,
 * and also page start and end by class name unless isStatisticsFragment is set.
 */
package com.zalneto.android.core.base.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zalneto.android.core.R;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.base.inter.IContentView;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * ================================================
 * Description: 处理Activity内部的一些逻辑如初始化布局，初始化数据，初始化View等
 * ================================================
 */
public abstract class BaseInterActivity extends AppCompatActivity implements IContentView {
    /**
     * While true, onOptionsItemSelected ignores every menu tap; blockedRightBtn sets it and
     * releaseRightBtn clears it.
     */
    private boolean isMenuOnBlocking;
    protected boolean isStatisticsFragment = false;
    private Toolbar toolbar;
    private TextView toolbar_title, toolbar_right_menu_1;

    @Override
    protected void onResume() {
        super.onResume();
        if (AppConfig.isUmengStatistics) {
            // With isStatisticsFragment true, only the session-level onResume and onPause are
            // reported, not the page named after this class.
            if (!isStatisticsFragment) {
                MobclickAgent.onPageStart(getClass().getName());
            }
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (AppConfig.isUmengStatistics) {
            if (!isStatisticsFragment) {
                MobclickAgent.onPageEnd(getClass().getName());
            }
            MobclickAgent.onPause(this);
        }
    }

    public void setStatisticsFragment(boolean statisticsFragment) {
        isStatisticsFragment = statisticsFragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The default data step shows cached data; any exception it throws is printed and
        // swallowed, so a bad cache does not abort onCreate.
        try {
            showCacheData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void blockedRightBtn() {
        isMenuOnBlocking = true;
    }

    public void releaseRightBtn() {
        isMenuOnBlocking = false;
    }

    public void setMenuTextRes(String resId) {
        // Needs initToolbar to have found a toolbar, because toolbar is used without a null check;
        // only the first item's title changes, and an empty menu is left alone.
        Menu menu = toolbar.getMenu();
        if (menu.size() > 0)
            menu.getItem(0).setTitle(resId);
    }

    public void setMenuTextRes(int resId) {
        Menu menu = toolbar.getMenu();
        if (menu.size() > 0)
            menu.getItem(0).setTitle(resId);
    }

    public void setTitleRes(String resId) {
        // Both title setters do nothing until initToolbar finds a title view, and they skip unset
        // values: a string that NullUtil rejects here, or resource id 0 below.
        if (toolbar_title != null && NullUtil.isNotNull(resId))
            toolbar_title.setText(resId);
    }

    public void setTitleRes(@StringRes int resId) {
        if (toolbar_title != null && resId != 0)
            toolbar_title.setText(resId);
    }

    public void initIntentData(Intent intent) {
    }

    public void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            toolbar_title = (TextView) findViewById(R.id.toolbar_title);
            View toolbar_back = findViewById(R.id.toolbar_back);
            toolbar_right_menu_1 = (TextView) findViewById(R.id.toolbar_right_menu_1);
            if (toolbar_title != null) {
                // If both a title resource and a title string are supplied, the string wins
                // because it is set second.
                if (getTitleRes() != 0)
                    toolbar_title.setText(getTitleRes());
                if (getTitleStr() != null)
                    toolbar_title.setText(getTitleStr());
                if (getTitleRightDrawable() != 0) {
                    Drawable drawable = ContextCompat.getDrawable(this, getTitleRightDrawable());
                    // setCompoundDrawables draws nothing without bounds, so the drawable is sized
                    // to its minimum width and height before it is placed to the right of the
                    // title.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    toolbar_title.setCompoundDrawables(null, null, drawable, null);
                }
            }
            if (toolbar_right_menu_1 != null) {
                // The right text button is shown only when getRightMenuTextRes is non-zero; the
                // colour value is passed straight to setTextColor, and taps go to
                // onRightMenuClick.
                if (getRightMenuTextRes() != 0) {
                    toolbar_right_menu_1.setVisibility(View.VISIBLE);
                    toolbar_right_menu_1.setText(getRightMenuTextRes());
                    if (getRightMenuColorRes() != 0) {
                        toolbar_right_menu_1.setTextColor(getRightMenuColorRes());
                    }
                    toolbar_right_menu_1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onRightMenuClick();
                        }
                    });
                } else
                    toolbar_right_menu_1.setVisibility(View.GONE);
            }
            if (isShowToolbarBack()) {
                toolbar_back.setVisibility(View.VISIBLE);
                // Back closes the keyboard first and then runs the normal back handling.
                toolbar_back.setOnClickListener(view -> {
                    KeyBoardUtil.closeKeybord(toolbar, this);
                    onBackPressed();
                });
            } else toolbar_back.setVisibility(View.GONE);
            // Making the toolbar the action bar is what lets onCreateOptionsMenu put its items on
            // it.
            setSupportActionBar(toolbar);
        }
    }

    public boolean isShowToolbarBack() {
        return true;
    }

    public int getTitleRes() {
        return 0;
    }

    public String getTitleStr() {
        return null;
    }

    public int getMenuTextRes() {
        return 0;
    }

    public String getMenuTextStr() {
        return null;
    }

    public String[] getMenuTextStrs() {
        return null;
    }

    public int getMenuIconRes() {
        return 0;
    }

    public int[] getMenuIconRess() {
        return null;
    }

    public void onMenuItemClick() {
    }

    public void onMenuItemClick(int index) {
    }

    public int getRightMenuTextRes() {
        return 0;
    }

    public int getRightMenuColorRes() {
        return 0;
    }

    public void onRightMenuClick() {
    }

    public void setRightMenuColorRes(int colorId) {
        if (toolbar_right_menu_1 != null && colorId != 0)
            toolbar_right_menu_1.setTextColor(colorId);
    }

    public void setRightMenuTextRes(int resId) {
        if (toolbar_right_menu_1 != null && resId != 0)
            toolbar_right_menu_1.setText(resId);
    }

    public void setRightMenuEnable(boolean isEnable) {
        if (toolbar_right_menu_1 != null)
            toolbar_right_menu_1.setEnabled(isEnable);
    }

    public int getTitleRightDrawable() {
        return 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        String[] titles = getMenuTextStrs();
        // Array items use their index as both id and order, so titles {A, B} give ids 0 and 1 and
        // a tap on B reaches onMenuItemClick(1); an icon array, if given, must be at least as long
        // as the titles.
        if (titles != null && titles.length > 0) {
            int[] imgIds = getMenuIconRess();
            for (int i = 0; i < titles.length; i++) {
                if (imgIds != null)
                    menu.add(0, i, i, titles[i]).setIcon(imgIds[i]);
                else
                    menu.add(0, i, i, titles[i]);
            }
        }

        String title = getMenuTextStr();
        // The single string item and the single resource item get default ids and share
        // getMenuIconRes, so both appear when both getters return values.
        if (title != null) {
            int imgId = getMenuIconRes();
            if (imgId != 0)
                menu.add(title).setIcon(imgId);
            else
                menu.add(title);
        }

        int titleId = getMenuTextRes();
        if (titleId != 0) {
            int imgId = getMenuIconRes();
            if (imgId != 0)
                menu.add(titleId).setIcon(imgId);
            else
                menu.add(titleId);
        }

        // Every item, whatever its source, is forced onto the bar instead of the overflow menu.
        int count = menu.size();
        for (int i = 0; i < count; i++)
            menu.getItem(i).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false while blocked also skips super, so no item is handled at all.
        if (isMenuOnBlocking)
            return false;
        // The no-argument callback runs for any tap when a single title is set, and the indexed
        // callback also runs when an array is set, so both can fire for one tap.
        if (getMenuTextStr() != null || getMenuTextRes() != 0)
            onMenuItemClick();
        if (getMenuTextStrs() != null)
            onMenuItemClick(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    public void onLogout() {
    }

    /**
     * 默认为false，如果有订阅方法onEventBus请在子类返回true
     */
    public boolean isRegistEventBus() {
        // BaseActivity both registers and unregisters on this value, so it should return the same
        // answer for the whole life of the activity.
        return false;
    }

    /**
     * The default initData calls showCacheData; both cache hooks do nothing unless a subclass
     * overrides them.
     */
    public void showCacheData(){}

    public void savaCacheData(String json){}
}
