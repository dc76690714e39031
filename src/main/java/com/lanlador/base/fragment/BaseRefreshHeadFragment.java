/*
 * Holds the shared state of a pull-to-refresh list: the bound list view, a page counter and an
 * item list. It also holds a refresh task that resets pageNo to 1 and requests code 24 from the
 * subclass through getData. The onRefresh callback of the listener interface is left to
 * subclasses.
 */
package com.lanlador.base.fragment;

import android.widget.ListView;

import butterknife.Bind;

import com.lanlador.activity.R;
import com.we.pulltorefresh.PullToRefreshBase;
import com.we.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

public abstract class BaseRefreshHeadFragment<T> extends BaseV4Fragment implements PullToRefreshBase.OnRefreshListener<ListView>{
    @Bind(R.id.pulltorefresh_listview)
    protected PullToRefreshListView pullToRefreshListView;
    protected int pageNo = 1;
    protected ArrayList<T> list = new ArrayList<>();

    protected abstract void getData(int requestCode);

    private Runnable refreshRunnable = new Runnable() {

        @Override
        public void run() {
            pageNo = 1;
            getData(24); // 刷新
        }
    };

    @Override
    public void onDestroyView() {
        // Any queued refresh task is removed before the view is torn down so getData does not run
        // afterwards.
        if (pullToRefreshListView != null) {
            if (refreshRunnable != null) {
                pullToRefreshListView.removeCallbacks(refreshRunnable);
            }
        }
        super.onDestroyView();
    }

}
