/*
 * Base for a list screen on XRecyclerView. initView wires the list, an optional header, divider
 * and loading view, and the adapter, all through overridable hooks; initData then starts a
 * refresh. The pull-down and load-more callbacks post delayed runnables that set pageNo and call
 * getData with request code 24 or 48. success and failure route on that code: they end the
 * matching animation, then replace or append adapter rows or show an empty view. Most remaining
 * public methods are hooks with defaults or forward list edits to the adapter.
 */
package com.zalneto.android.core.base.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zalneto.android.core.R;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.inter.IRecyclerRefreshLoad;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.view.divider.SpaceItemDecoration;

import java.util.ArrayList;

/**
 * 刷新Activity: the list screen of BaseRecyclerFragment as an Activity. The layout holds
 * R.id.refresh_recyclerview inside R.id.refresh_recyclerview_rela; requests with code 24 refresh
 * page 1, code 48 loads page pageNo.
 */
public abstract class BaseRecyclerActivity<T> extends BaseActivity
        implements XRecyclerView.LoadingListener, IRecyclerRefreshLoad<T> {

    protected RelativeLayout refresh_recyclerview_rela;

    /**
     * Starts at 1; a refresh resets it to 1 and a load more increments it before the request.
     */
    protected int pageNo = 1;

    protected XRecyclerView refreshRecyclerView;

    protected BaseRecyclerAdapter<T> adapter;

    /**
     * Built once by setEmptyView when getEmptyView() is null and getEmptyTextId() is not 0.
     */
    private View emptyView;

    //刷新
    private Runnable refreshRunnable = () -> {
        // Runs after the 400 ms delay posted by onRefresh. Resetting pageNo here means the next
        // load more counts up from 1, to 2.
        pageNo = 1;
        getData(24);
    };

    //加载更多
    private Runnable loadMoreRunnable = () -> {
        // Incremented before the request, so the first load more after a refresh asks for page 2.
        pageNo++;
        getData(48);
    };

    @Override
    protected void success(int code, String response) {
        super.success(code, response);
        switch (code) {
            case 24://刷新成功
                try {
                    // Only a refresh response is cached. A caching exception is printed and
                    // ignored, so the list still updates.
                    savaCacheData(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Ends the pull-down animation whether or not the page has rows.
                refreshRecyclerView.refreshComplete();
                ArrayList<T> refresh = getList(code, response);
                // Old rows are cleared even when the new page is empty, so an empty response
                // leaves an empty list and shows the empty view.
                clear();
                if (NullUtil.isNotNull(refresh)) {
                    hideEmptyView();
                    adapter.setList(refresh);
                } else {
                    setEmptyView();
                }
                onRefreshSuccess();
                break;
            case 48://加载更多
                refreshRecyclerView.loadMoreComplete();
                ArrayList<T> loadmore = getList(code, response);
                if (NullUtil.isNotNull(loadmore)) {
                    adapter.addList(loadmore);
                } else {
                    // An empty page marks the list as having no more pages and calls the
                    // onLoadMoreNoData hook; pageNo stays at the page that came back empty.
                    refreshRecyclerView.setNoMore(true);
                    onLoadMoreNoData();
                }
                onLoadMoreSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    protected void failure(int code, String response) {
        super.failure(code, response);
        // refreshRecyclerView is null until initView runs; in that case the failure only reaches
        // super.
        if (refreshRecyclerView == null) {
            return;
        }
        switch (code) {
            case 24://刷新失败
                refreshRecyclerView.refreshComplete();
                break;
            case 48://加载更多失败
                refreshRecyclerView.loadMoreComplete();
                // A failed load more is handled like an empty page: no more pages are marked and
                // onLoadMoreNoData is called.
                refreshRecyclerView.setNoMore(true);
                onLoadMoreNoData();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        refreshRecyclerView = (XRecyclerView) findViewById(R.id.refresh_recyclerview);
        refresh_recyclerview_rela = (RelativeLayout) findViewById(R.id.refresh_recyclerview_rela);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshRecyclerView.setLayoutManager(layoutManager);
        refreshRecyclerView.setRefreshProgressStyle(22);
        refreshRecyclerView.setLoadingMoreProgressStyle(22);
        refreshRecyclerView.setArrowImageView(R.drawable.icon_pulltorefresh);

        // getLoadingView is called again on the next line, so an override must return the same
        // instance each time, or the view added differs from the one checked.
        if (getLoadingView() != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            refresh_recyclerview_rela.addView(getLoadingView(), layoutParams);
        }
        //设置顶部View
        if (getHeadViewLayoutId() != 0) {
            // Inflated with the list as parent for its layout params but not attached; it is then
            // given match-width, wrap-height AbsListView params before being added as a header.
            View header = LayoutInflater.from(context).inflate(getHeadViewLayoutId(), refreshRecyclerView, false);
            header.setLayoutParams(new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
            refreshRecyclerView.addHeaderView(header);
            initHeadView(header);
        }
        //分割线设置, getDividerHeight() in dp
        if (getDividerHeight() != 0) {
            // The dp value is converted to pixels by DipUtil.dip2px before it becomes the item
            // spacing.
            refreshRecyclerView.addItemDecoration(new SpaceItemDecoration(DipUtil.dip2px(context, getDividerHeight())));
        }
        refreshRecyclerView.setLoadingListener(this);
        // isSupportLoadmore decides whether load more is enabled; the default is true.
        refreshRecyclerView.setLoadingMoreEnabled(isSupportLoadmore());

        // A subclass may assign adapter before initView; getAdapter is called only when it has
        // not.
        if (adapter == null) {
            adapter = getAdapter();
        }
        refreshRecyclerView.setAdapter(adapter);
        // Click hooks are attached only after the adapter exists and receive the position the
        // adapter reports.
        if (isSetItemClick()) {
            adapter.setOnItemClickListener((view, position) -> onListItemClick(position));
        }
        if (isSetItemLongClick()) {
            adapter.setOnItemLongClickListener((view, position) -> onListItemLongClick(position));
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The header animation calls onRefresh, which posts the request 400 ms later.
        refresh();
    }

    /**
     * 刷新
     */
    protected void refresh() {
        refreshRecyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // Posting on the list view lets onDestroy remove a pending runnable.
        refreshRecyclerView.postDelayed(refreshRunnable, 400);
    }

    @Override
    public void onLoadMore() {
        refreshRecyclerView.postDelayed(loadMoreRunnable, 400);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped before super.onDestroy cancels the running ones.
        if (refreshRecyclerView != null) {
            refreshRecyclerView.removeCallbacks(refreshRunnable);
            refreshRecyclerView.removeCallbacks(loadMoreRunnable);
        }
        super.onDestroy();
    }

    public void onRefreshSuccess() {
    }

    public void onLoadMoreSuccess() {
    }

    public void onLoadMoreNoData() {
    }

    /**
     * 返回顶部
     */
    public void returnTop() {
        // Does nothing if called before initView has found the list.
        if (refreshRecyclerView != null) {
            refreshRecyclerView.scrollToPosition(0);
        }
    }

    public boolean isSupportLoadmore() {
        return true;
    }

    public boolean isSetItemClick() {
        return true;
    }

    public void onListItemClick(int position) {
    }

    public boolean isSetItemLongClick() {
        return false;
    }

    public void onListItemLongClick(int position) {
    }

    public View getLoadingView() {
        return null;
    }

    public int getEmptyTextId() {
        return 0;
    }

    /**
     * A custom empty view, already in the layout; it must be the same instance on every call.
     */
    public View getEmptyView() {
        return null;
    }

    public int getEmptyImgId() {
        return 0;
    }

    public boolean isShowEmptyButton() {
        return false;
    }

    public int getEmptyButtonTextId() {
        return 0;
    }

    public void onEmptyButtonClick() {
    }

    /**
     * Hides both kinds of empty view, whichever exist; nothing happens if neither does.
     */
    public void hideEmptyView() {
        if (getEmptyView() != null) {
            getEmptyView().setVisibility(View.GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置空白页面
     */
    public void setEmptyView() {
        // Uses the first available view: the subclass's getEmptyView, then the view built earlier,
        // then a new one built from getEmptyTextId. With none of these, nothing is shown.
        if (getEmptyView() != null) {
            getEmptyView().setVisibility(View.VISIBLE);
        } else if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        } else if (getEmptyTextId() != 0) {
            // The decor view only supplies layout params during inflation. The view is attached
            // later, to the list's RelativeLayout; being added after the list, it draws above it.
            emptyView = LayoutInflater.from(context).inflate(R.layout.public_empty_view, (ViewGroup) getWindow().getDecorView(), false);
            ((TextView) emptyView.findViewById(R.id.tv_empty_text)).setText(getEmptyTextId());
            if (getEmptyImgId() != 0) {
                emptyView.findViewById(R.id.img_empty_icon).setBackgroundResource(getEmptyImgId());
            }
            if (isShowEmptyButton()) {
                Button emptyBtn = emptyView.findViewById(R.id.btn_empty);
                emptyBtn.setVisibility(View.VISIBLE);
                // When the button is shown, getEmptyButtonTextId must return a real string
                // resource; setText with id 0 throws.
                emptyBtn.setText(getEmptyButtonTextId());
                emptyBtn.setOnClickListener(view -> onEmptyButtonClick());
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            refresh_recyclerview_rela.addView(emptyView, layoutParams);
        }
    }

    public int getDividerHeight() {
        return 0;
    }

    public int getHeadViewLayoutId() {
        return 0;
    }

    public void initHeadView(View headview) {
    }

    /**
     * These list methods forward to adapter, so they need it set, either by initView or earlier by
     * the subclass.
     */
    public void setList(ArrayList<T> ts) {
        adapter.setList(ts);
    }

    public void set(int position, T t) {
        adapter.set(position, t);
    }

    public T getListItem(int position) {
        return adapter.getListItem(position);
    }

    public void remove(int position) {
        adapter.remove(position);
    }

    public void remove(T t) {
        adapter.remove(t);
    }

    public void add(T t) {
        adapter.add(t);
    }

    public ArrayList<T> getList() {
        return adapter.getList();
    }

    public void clear() {
        adapter.clear();
    }

    /**
     * 添加顶部View made by the screen itself (getHeadViewLayoutId covers layouts inflated here).
     */
    public void addHeadView(View headview) {
        // Added as it is, without the layout params that initView gives to an inflated header.
        refreshRecyclerView.addHeaderView(headview);
    }

    public void showListView() {
        refreshRecyclerView.setVisibility(View.VISIBLE);
    }

    public void hideListView() {
        refreshRecyclerView.setVisibility(View.GONE);
    }
}
