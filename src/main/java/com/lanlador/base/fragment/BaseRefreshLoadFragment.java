/*
 * Adds paging to the refresh-list pattern: a pull from the top posts a task that sets pageNo to 1
 * and requests code 24, and a pull from the bottom posts one that increments pageNo and requests
 * code 48. The subclass fetches in getData and parses in getList, and the success and failure
 * callbacks bring the result back here. A refresh replaces the adapter's items and a load-more
 * appends them. Both tasks are posted with a 400 ms delay and removed when the view is destroyed.
 * An optional back-to-top button appears once the list has scrolled far and refreshes when
 * clicked.
 */
package com.lanlador.base.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.lanlador.base.adapter.BaseDyeAdapter;
import com.lanlador.util.DateUtil;
import com.lanlador.util.NullUtil;
import com.lanlador.util.SToast;
import com.we.pulltorefresh.PullToRefreshBase;
import com.we.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;

public abstract class BaseRefreshLoadFragment<T> extends BaseV4Fragment implements PullToRefreshBase.OnRefreshLoadListener<ListView>   {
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
                // getList also receives the request code, so a subclass can parse refresh and
                // load-more results differently.
                ArrayList<T> refresh = getList(requestCode,result);
                clear();
                if (NullUtil.isNotNull(refresh)) {
                    adapter.setList(refresh);
                } else {
                    setEmptyView(getEmptyView());
                }
                pullToRefreshListView.getLoadingLayoutProxy(true, false).setLastUpdatedLabel(DateUtil.getFormat(new Date(), "yyyy-MM-dd HH:mm"));
                pullToRefreshListView.onRefreshComplete();
                this.onRefreshSuccess();
                break;
            case 48: // 加载更多
                ArrayList<T> loadmore = getList(requestCode,result);
                if (NullUtil.isNotNull(loadmore)) {
                    // Appends after the current rows; a rejected result leaves the rows as they
                    // are and shows the no-more-data toast.
                    adapter.addList(loadmore);
                } else {
                    SToast.noMoreData(context);
                }
                // This tests the fragment's own list, not the adapter's rows, so the empty view
                // here depends on subclasses filling that list.
                if (!NullUtil.isNotNull(list)) {
                    setEmptyView(getEmptyView());
                }
                pullToRefreshListView.onRefreshComplete();
                this.onLoadMoreSuccess();
                break;
            default:break;
        }
    }
    protected abstract void getData(int requestCode);

    protected abstract ArrayList<T> getList(int requestCode, String result);

    protected abstract BaseDyeAdapter<T> getAdapter();

    protected void onRefreshSuccess(){}

    protected void onLoadMoreSuccess(){}

    @Override
    public void failure(int requestCode, String result) {
        super.failure(requestCode, result);
        switch (requestCode){
            case 24: // 刷新
                pullToRefreshListView.onRefreshComplete();
                SToast.requestFailure(context);
                break;
            case 48: // 加载更多
                // loadMoreRunnable raised pageNo before the request, so a failure steps it back:
                // page 3 failing returns pageNo to 2 and the next pull-up asks for 3 again. The
                // check keeps it at 1 or more.
                if (pageNo > 1) {
                    pageNo--;
                }
                pullToRefreshListView.onRefreshComplete();
                SToast.noMoreData(context);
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

    @Override
    protected void initView() {
        super.initView();
        if(pullToRefreshListView==null){
            pullToRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_listview);
        }
        if (this.getEmptyView() != null) {
            setEmptyView(getLoadingView());
        }
        btn_top = rootView.findViewById(R.id.btn_top);
        if (btn_top != null) {
            pullToRefreshListView.setOnScrollListener(new MyScrollerListener(pullToRefreshListView, btn_top));
        }
        pullToRefreshListView.setOnRefreshListener(this);
        // BOTH enables pull from the top for refresh and pull from the bottom for load-more.
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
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
        // The first page loads through the same path as a user pull from the top.
        this.onPullDownToRefresh();
    }

    protected abstract void onPullItemClick(int position);

    protected void onPullDownToRefresh() {
        pullToRefreshListView.setRefreshing();
        onPullDownToRefresh(pullToRefreshListView);
    }

    private Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            pageNo = 1;
            getData(24);
        }
    };
    private Runnable loadMoreRunnable = new Runnable() {

        @Override
        public void run() {
            // The counter is raised before the fetch so getData sees the page to load; failure
            // undoes it.
            pageNo++;
            getData(48);
        }
    };

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        pullToRefreshListView.postDelayed(refreshRunnable, 400);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Load-more waits 400 ms like refresh; the two tasks are separate objects, so one pending
        // refresh and one pending load can coexist.
        pullToRefreshListView.postDelayed(loadMoreRunnable, 400);
    }

    @Override
    public void onDestroyView() {
        if (pullToRefreshListView != null) {
            // Both pending tasks are removed so neither calls getData after the view is gone.
            if (refreshRunnable != null) {
                pullToRefreshListView.removeCallbacks(refreshRunnable);
            }
            if(loadMoreRunnable != null){
                pullToRefreshListView.removeCallbacks(loadMoreRunnable);
            }
        }
        super.onDestroyView();
    }

    /**
     * 列表滚动较远时显示回到顶部按钮，点击后回到顶部并刷新
     */
    public class MyScrollerListener implements AbsListView.OnScrollListener {
        private View topView;

        public MyScrollerListener(final PullToRefreshListView listView, final View topView) {
            this.topView = topView;
            topView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posting to the list runs the jump to row 0, the refresh and the hiding of
                    // the button after the current click handling returns.
                    listView.post(new Runnable() {
                        @Override
                        public void run() {
                            listView.requestFocusFromTouch();
                            listView.getRefreshableView().setSelection(0);
                            // Calls the fragment's no-argument onPullDownToRefresh, which shows
                            // the spinner and posts the refresh task.
                            onPullDownToRefresh();
                            topView.setVisibility(View.GONE);
                        }
                    });
                }
            });
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // State 1 is the touch-scroll state of AbsListView; the button shows once the first
            // visible row is 14 or more, so row 13 hides it and row 14 shows it.
            if (scrollState == 1) {
                if (view.getFirstVisiblePosition() < 7 * 2) {
                    topView.setVisibility(View.GONE);
                } else {
                    topView.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // The same 14-row threshold is applied on every scroll callback, including flings, so
            // the button follows the position continuously.
            if (view.getFirstVisiblePosition() < 7 * 2) {
                topView.setVisibility(View.GONE);
            } else {
                topView.setVisibility(View.VISIBLE);
            }
        }
    };
}
