/*
 * Recycler-fragment base over the core BaseRecyclerFragment. It binds views to rootView with
 * ButterKnife and keeps the Unbinder, supplies the shared request headers and adds the btn_top
 * scroll listener in initView. It reports page start and end to the statistics service in onResume
 * and onPause when AppConfig.isUmengStatistics is set.
 */
package com.lanlador.base.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.baidu.mobstat.StatService;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.http.Params;
import com.lanlador.activity.R;
import com.lanlador.base.request.PublicHeaderUtil;
import com.lanlador.publics.listener.RecyclerViewScrollerListener;

/**
 * @Description: RecyclerView基础Fragment
 */
public abstract class BaseRecyclerFragment<T> extends com.zalneto.android.core.base.fragment.BaseRecyclerFragment<T> {

    /**
     * Set by bind and released in onDestroy, so bind must have run before the fragment is
     * destroyed.
     */
    protected Unbinder unbinder;

    @Override
    public void bind() {
        //标注butterknife(单一)
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public Params getPublicHeaders() {
        return PublicHeaderUtil.getPublicHeaders(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public void initView() {
        super.initView();
        View btn_top = rootView.findViewById(R.id.btn_top);
        if(btn_top != null) {
            // Only layouts containing btn_top get the scroll listener, which can call onRefresh.
            refreshRecyclerView.addOnScrollListener(new RecyclerViewScrollerListener(refreshRecyclerView, btn_top, () -> onRefresh()));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.isUmengStatistics) {
            // The page name is the concrete fragment's class name, so onPageEnd uses the same
            // string to pair with this start.
            StatService.onPageStart(getActivity(), getClass().getName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (AppConfig.isUmengStatistics) {
            StatService.onPageEnd(getActivity(), getClass().getName());
        }
    }
}
