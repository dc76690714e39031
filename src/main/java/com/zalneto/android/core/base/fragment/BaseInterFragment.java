package com.zalneto.android.core.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.base.inter.IContentView;

/**
 * ================================================
 * Description: 处理Fragment内部的一些逻辑如初始化布局，初始化数据，初始化View等
 * ================================================
 */
public abstract class BaseInterFragment extends Fragment implements IContentView {

    /**
     * The inflated layout, kept across view recreation.
     */
    protected View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // The host activity leaves page start and end to its fragments.
        if (AppConfig.isUmengStatistics) {
            MobclickAgent.onPageStart(getClass().getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.isUmengStatistics) {
            MobclickAgent.onPageEnd(getClass().getName());
        }
    }

    /**
     * 初始化传入的参数, called only when arguments were set.
     */
    public void initArgumentsData(Bundle arguments) {
    }

    /**
     * The title views are optional: R.id.toolbar_title in the layout shows getTitleRes or, when not
     * null, getTitleStr.
     */
    public void initToolbar() {
        TextView toolbar_title = rootView.findViewById(R.id.toolbar_title);
        if (toolbar_title != null) {
            if (getTitleRes() != 0)
                toolbar_title.setText(getTitleRes());
            if (getTitleStr() != null)
                toolbar_title.setText(getTitleStr());
        }
    }

    public int getTitleRes() {
        return 0;
    }

    public String getTitleStr() {
        return null;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // Exceptions from showCacheData are printed and swallowed, so unreadable cache data does
        // not stop the view from being built.
        try {
            showCacheData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认为false，如果有订阅方法onEventBus请在子类返回true
     */
    public boolean isRegistEventBus() {
        return false;
    }

    public void showCacheData() {
    }

    public void savaCacheData(String json) {
    }
}
