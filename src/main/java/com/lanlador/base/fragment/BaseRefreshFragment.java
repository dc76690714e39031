/*
 * Drives a pull-to-refresh list screen in which a pull from the top posts a delayed task that
 * resets pageNo to 1 and asks the subclass for data with request code 24. The subclass fetches in
 * getData, and the success and failure callbacks route code 24 back here. On success the result is
 * parsed through getList, the adapter's items are replaced or the empty view is shown, the update
 * time is stamped and the spinner ends. initView wires the list, adapter, optional back-to-top
 * button and item clicks, and initData starts the first refresh.
 */
package com.lanlador.base.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.publics.listener.ScrollerListener;
import com.lanlador.util.DateUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.we.pulltorefresh.PullToRefreshBase;
import com.we.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;

public abstract class BaseRefreshFragment<T> extends BaseV4Fragment implements PullToRefreshBase.OnRefreshListener<ListView>{
    @Bind(R.id.pulltorefresh_listview)
    protected PullToRefreshListView pullToRefreshListView;
    protected BaseDyeAdapter<T> adapter;
    protected int pageNo = 1;
    protected ArrayList<T> list = new ArrayList<>();
    protected View btn_top;

    @Override
    public void success(int requestCode, String result) {
        super.success(requestCode, result);
        switch (requestCode){
            case 24: // 刷新
                ArrayList<T> refresh = getList(result);
                clear();
                // clear() empties only this fragment's list; when NullUtil.isNotNull rejects the
                // parsed result, the adapter keeps its previous rows and only the empty view is
                // set.
                if (NullUtil.isNotNull(refresh)) {
                    adapter.setList(refresh);
                } else {
                    setEmptyView(getEmptyView());
                }
                if (pullToRefreshListView != null) {
                    // The header's last-updated label gets the current time, formatted as
                    // year-month-day hour:minute.
                    pullToRefreshListView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(DateUtil.getFormat(new Date(), "yyyy-MM-dd HH:mm"));
                    pullToRefreshListView.onRefreshComplete();
                }
                this.onRefreshSuccess();
                break;
            default:break;
        }
    }
    protected abstract void getData(int requestCode);

    protected abstract ArrayList<T> getList(String result);

    protected abstract BaseDyeAdapter<T> getAdapter();

    protected void onRefreshSuccess() {
    }


    @Override
    public void failure(int requestCode, String result) {
        super.failure(requestCode, result);
        switch (requestCode){
            case 24: // 刷新
                if (pullToRefreshListView != null) {
                    pullToRefreshListView.onRefreshComplete();
                }
                // A failed refresh only ends the spinner and shows a toast; pageNo and the adapter
                // are left unchanged.
                SToast.requestFailure(context);
                break;
            default:break;
        }
    }

    protected View getLoadingView() {
        return null;
    }

    protected View getEmptyView() {
        return null;
    }

    protected void setEmptyView(View emptyView) {
        if (pullToRefreshListView != null && emptyView != null) {
            pullToRefreshListView.setEmptyView(emptyView);
        }
    }

    protected void clear() {
        list.clear();
    }

    protected T getItem(int i) {
        return list.get(i);
    }

    @Override
    protected void initView() {
        super.initView();
        // Falls back to a direct lookup when ButterKnife has not filled the field.
        if (pullToRefreshListView == null) {
            pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_listview);
        }
        // The loading view is placed only when the subclass supplies an empty view; with the
        // default null getLoadingView, setEmptyView ignores it.
        if (this.getEmptyView() != null) {
            setEmptyView(getLoadingView());
        }
        // The back-to-top button is optional; without it no scroll listener is set.
        btn_top = rootView.findViewById(R.id.btn_top);
        if (btn_top != null) {
            pullToRefreshListView.setOnScrollListener(new ScrollerListener(pullToRefreshListView, btn_top));
        }
        pullToRefreshListView.setOnRefreshListener(this);
        // Only pulling from the top is enabled, so no load-more request starts here.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        if (adapter == null) {
            adapter = getAdapter();
        }
        pullToRefreshListView.setAdapter(adapter);
        pullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is reduced by one before it reaches subclasses: a click at position
                // 1 arrives as 0.
                onPullItemClick(position - 1);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        this.onRefresh();
    }

    protected void onRefresh() {
        // Shows the refreshing state directly, then takes the same delayed path as a user pull.
        pullToRefreshListView.setRefreshing();
        onRefresh(pullToRefreshListView);
    }

    protected abstract void onPullItemClick(int position);

    private Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            pageNo = 1;
            getData(24);
        }
    };

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // The fetch starts 400 ms later from the view's message queue, and another pull inside
        // that window posts the same task again.
        pullToRefreshListView.postDelayed(refreshRunnable, 400);
    }

    @Override
    public void onDestroyView() {
        // Removing the pending task stops getData from running after the view is gone.
        if (pullToRefreshListView != null) {
            if (refreshRunnable != null) {
                pullToRefreshListView.removeCallbacks(refreshRunnable);
            }
        }
        super.onDestroyView();
    }

}
