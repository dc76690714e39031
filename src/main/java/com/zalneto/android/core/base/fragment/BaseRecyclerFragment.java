/*
 * Paged list fragment built on XRecyclerView. Pull-to-refresh resets to page 1 and load-more moves
 * to the next page; each calls getData after a 400 ms delay. getData is given code 24 or 48, the
 * codes that success and failure switch on. Results parsed by getList either replace the adapter's
 * list or are appended to it. An empty or failed result shows the empty page or stops paging.
 * initView wires the list once per inflation, initData starts a refresh and shows cached data, and
 * small overridable hooks configure the empty page, header, divider and clicks.
 */
package com.zalneto.android.core.base.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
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
 * 刷新Fragment
 */
public abstract class BaseRecyclerFragment<T> extends BaseFragment
        implements XRecyclerView.LoadingListener, IRecyclerRefreshLoad<T> {

    /**
     * Container that holds the list and also receives the optional loading view and the generated
     * empty view.
     */
    protected RelativeLayout refresh_recyclerview_rela;

    /**
     * One-based page number: set to 1 on refresh and incremented before each load-more request.
     */
    protected int pageNo = 1;

    //刷新
    private Runnable refreshRunnable = () -> {
        //开始业务
        pageNo = 1;
        // Code 24 marks a refresh; success and failure handle it as such.
        getData(24);
    };

    //加载更多
    private Runnable loadMoreRunnable = () -> {
        //开始业务
        pageNo++;
        // Starting from a refresh at page 1, the first load-more requests page 2 with code 48.
        getData(48);
    };

    protected XRecyclerView refreshRecyclerView;

    /**
     * Created once by getAdapter and kept, so its data survives a new list view.
     */
    private BaseRecyclerAdapter<T> adapter;

    @Override
    public void success(int code, String response) {
        super.success(code, response);
        switch (code) {
            case 24://刷新成功
                // A failure while saving the cache is only printed, so the list still updates.
                try {
                    savaCacheData(response);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                refreshRecyclerView.refreshComplete();

                ArrayList<T> refresh = getList(code, response);
                // The list is cleared before the check, so an empty refresh shows the empty page
                // instead of old rows.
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
                // An empty page result switches load-more off through setNoMore and reports
                // onLoadMoreNoData.
                refreshRecyclerView.loadMoreComplete();
                ArrayList<T> loadmore = getList(code, response);
                if (NullUtil.isNotNull(loadmore)) {
                    adapter.addList(loadmore);
                } else {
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
    public void failure(int code, String response) {
        super.failure(code, response);
        switch (code) {
            case 24://刷新失败
                if (refreshRecyclerView != null) {
                    refreshRecyclerView.refreshComplete();
                }
                break;
            case 48://加载更多失败
                if (refreshRecyclerView != null) {
                    refreshRecyclerView.loadMoreComplete();
                    // A failed load-more ends paging in the same way as an empty page.
                    refreshRecyclerView.setNoMore(true);
                    onLoadMoreNoData();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        //每次初始化都要判空
        super.initView();
        // Views are looked up only when not yet held, since the root view is reused.
        if (refreshRecyclerView == null) {
            refreshRecyclerView = rootView.findViewById(R.id.refresh_recyclerview);
        }
        if (refresh_recyclerview_rela == null) {
            refresh_recyclerview_rela = rootView.findViewById(R.id.refresh_recyclerview_rela);
        }

        // BaseFragment calls initView only when it inflates a new root view, so the header and
        // divider added below are not added twice to one list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        refreshRecyclerView.setLayoutManager(layoutManager);
        refreshRecyclerView.setRefreshProgressStyle(22);
        refreshRecyclerView.setLoadingMoreProgressStyle(22);

        refreshRecyclerView.setArrowImageView(R.drawable.icon_pulltorefresh);

        if (getLoadingView() != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            refresh_recyclerview_rela.addView(getLoadingView(), layoutParams);
        }

        //设置顶部View
        if (getHeadViewLayoutId() != 0) {
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    AbsListView.LayoutParams.WRAP_CONTENT);
            View header = LayoutInflater.from(context).inflate(getHeadViewLayoutId(), refreshRecyclerView, false);
            header.setLayoutParams(layoutParams);
            refreshRecyclerView.addHeaderView(header);
            initHeadView(header);
        }
        //分割线设置
        if (getDividerHeight() != 0) {
            // getDividerHeight is in dp and is converted to pixels for the spacing.
            refreshRecyclerView.addItemDecoration(new SpaceItemDecoration(DipUtil.dip2px(context, getDividerHeight())));
        }

        refreshRecyclerView.setLoadingListener(this);
        refreshRecyclerView.setLoadingMoreEnabled(isSupportLoadmore());

        if (adapter == null) {
            adapter = getAdapter();
        }
        refreshRecyclerView.setAdapter(adapter);

        // Click listeners pass only the position on to the overridable actions.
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
        refresh();
        // Cached data is shown straight after the refresh starts; a successful refresh clears it
        // and saves the new response as the cache.
        showCacheData();
    }

    /**
     * 刷新
     */
    protected void refresh() {
        refreshRecyclerView.refresh();
    }

    @Override
    public void onRefresh() {
        // Posted on the list view so that onDestroy can remove it before it runs.
        refreshRecyclerView.postDelayed(refreshRunnable, 400);
    }

    @Override
    public void onLoadMore() {
        refreshRecyclerView.postDelayed(loadMoreRunnable, 400);
    }

    @Override
    public void onDestroy() {
        // Removing queued runnables keeps getData from firing after the fragment's requests have
        // been cancelled.
        if (refreshRecyclerView != null) {
            if (refreshRunnable != null) {
                refreshRecyclerView.removeCallbacks(refreshRunnable);
            }
            if (loadMoreRunnable != null) {
                refreshRecyclerView.removeCallbacks(loadMoreRunnable);
            }
        }
        super.onDestroy();
    }

    /**
     * Empty hooks, called after each successful refresh or load-more.
     */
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
        if (refreshRecyclerView != null) {
            // Focus is taken first, then the list jumps to its first position.
            refreshRecyclerView.requestFocusFromTouch();
            refreshRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * 是否支持加载更多
     */
    public boolean isSupportLoadmore() {
        return true;
    }

    /**
     * 是否设置列表点击事件
     */
    public boolean isSetItemClick() {
        return true;
    }

    /**
     * 列表项点击动作
     */
    public void onListItemClick(int position) {

    }

    /**
     * 是否设置列表长按事件
     */
    public boolean isSetItemLongClick() {
        return false;
    }

    /**
     * 列表项长按动作
     */
    public void onListItemLongClick(int position) {

    }

    /**
     * 开启加载时的加载框View
     */
    public View getLoadingView() {
        return null;
    }

    /**
     * 空白页文字信息
     */
    public int getEmptyTextId() {
        return 0;
    }

    /**
     * 自定义空白页View
     */
    public View getEmptyView() {
        return null;
    }

    /**
     * 空白页图标Id
     */
    public int getEmptyImgId() {
        return 0;
    }

    /**
     * 是否显示空白页按钮
     */
    public boolean isShowEmptyButton() {
        return false;
    }

    /**
     * 空白页按钮文字
     */
    public int getEmptyButtonTextId() {
        return 0;
    }

    /**
     * 空白页按钮点击动作
     */
    public void onEmptyButtonClick() {

    }

    /**
     * Built once from public_empty_view and reused, so repeated empty results do not add more
     * copies.
     */
    private View emptyView;

    public void hideEmptyView() {
        // Both the custom and the generated empty view are hidden.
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
        // Order of choice: a custom getEmptyView, then an already built view, then a new one only
        // when getEmptyTextId is nonzero. With every default (null and 0), nothing is shown. A
        // custom view only has its visibility changed, so it must already be in the layout.
        if (refreshRecyclerView != null) {
            if (getEmptyView() != null) {
                getEmptyView().setVisibility(View.VISIBLE);
            } else if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            } else if (getEmptyTextId() != 0) {
                // The decor view serves only as the parent for layout parameters; the view is not
                // attached to it.
                emptyView = LayoutInflater.from(context).inflate(R.layout.public_empty_view,
                        (ViewGroup) context.getWindow().getDecorView(), false);
                TextView emptyText = emptyView.findViewById(R.id.tv_empty_text);
                emptyText.setText(getEmptyTextId());
                if (getEmptyImgId() != 0) {
                    ImageView emptyBtn = emptyView.findViewById(R.id.img_empty_icon);
                    emptyBtn.setBackgroundResource(getEmptyImgId());
                }
                if (isShowEmptyButton()) {
                    // The button is set up only when isShowEmptyButton is true, using
                    // getEmptyButtonTextId for its text.
                    Button emptyBtn = emptyView.findViewById(R.id.btn_empty);
                    emptyBtn.setVisibility(View.VISIBLE);
                    emptyBtn.setText(getEmptyButtonTextId());
                    emptyBtn.setOnClickListener(view -> onEmptyButtonClick());
                }
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                // Added over the list area of the same container, filling it.
                refresh_recyclerview_rela.addView(emptyView, layoutParams);
            }
        }
    }

    /**
     * 获取分割线高度
     */
    public int getDividerHeight() {
        return 0;
    }

    /**
     * 获取顶部布局Id
     */
    public int getHeadViewLayoutId() {
        return 0;
    }

    /**
     * 初始化头部View
     */
    public void initHeadView(View headview) {

    }

    /**
     * These delegates need the adapter, which exists only after initView has run.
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

    public ArrayList<T> getList() {
        return adapter.getList();
    }

    public void clear() {
        adapter.clear();
    }
}
