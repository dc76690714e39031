// Stand-in for XRecyclerView's com.jcodecraeer.xrecyclerview.XRecyclerView (not served): a
// RecyclerView with a pull-to-refresh header, the app's header views, and a footer that asks the
// LoadingListener for more when the last row is scrolled into view.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER = 10002;

    private final ArrowRefreshHeader refreshHeader;
    private final TextView footer;
    private final List<View> headerViews = new ArrayList<>();
    private final WrapAdapter wrap = new WrapAdapter();
    private Adapter inner;
    private LoadingListener listener;
    private View emptyView;
    private boolean loadingMoreEnabled = true;
    private boolean loadingMore;
    private boolean noMore;
    private float lastY = -1;

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            wrap.notifyDataSetChanged();
            if (emptyView != null) {
                boolean empty = inner.getItemCount() == 0;
                emptyView.setVisibility(empty ? VISIBLE : GONE);
                setVisibility(empty ? GONE : VISIBLE);
            }
        }

        @Override
        public void onItemRangeChanged(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int from, int to, int count) {
            onChanged();
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshHeader = new ArrowRefreshHeader(context);
        refreshHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        footer.setPadding(0, padding, 0, padding);
        footer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        footer.setVisibility(GONE);
    }

    /** One spinner style is drawn whatever the style number. */
    public void setRefreshProgressStyle(int style) {
    }

    /** One spinner style is drawn whatever the style number. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        refreshHeader.setArrowImageView(resId);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        wrap.notifyDataSetChanged();
    }

    public void setLoadingListener(LoadingListener listener) {
        this.listener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            footer.setVisibility(GONE);
        }
        wrap.notifyDataSetChanged();
    }

    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        footer.setText("没有更多了");
        footer.setVisibility(noMore ? VISIBLE : GONE);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        if (inner != null) {
            observer.onChanged();
        }
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return refreshHeader;
    }

    /** Shows the header as refreshing and asks the listener for fresh data. */
    public void refresh() {
        if (listener != null) {
            refreshHeader.setState(ArrowRefreshHeader.STATE_REFRESHING);
            refreshHeader.setVisibleHeight(refreshHeader.refreshHeight);
            listener.onRefresh();
        }
    }

    public void refreshComplete() {
        refreshHeader.setState(ArrowRefreshHeader.STATE_NORMAL);
        refreshHeader.setVisibleHeight(0);
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (inner != null) {
            inner.unregisterAdapterDataObserver(observer);
        }
        inner = adapter;
        inner.registerAdapterDataObserver(observer);
        super.setAdapter(wrap);
        observer.onChanged();
    }

    /** A grid set after the adapter gives the header and footer the whole row too. */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (inner != null) {
            wrap.onAttachedToRecyclerView(this);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only a LinearLayoutManager or its GridLayoutManager subclass can trigger loading more
        // here, so a StaggeredGridLayoutManager never calls onLoadMore, whereas XRecyclerView also
        // finds the last visible row of a staggered grid.
        if (state != SCROLL_STATE_IDLE || listener == null || loadingMore || noMore || !loadingMoreEnabled
                || refreshHeader.getState() == ArrowRefreshHeader.STATE_REFRESHING
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();
        if (last >= wrap.getItemCount() - 1) {
            loadingMore = true;
            footer.setText("正在加载...");
            footer.setVisibility(VISIBLE);
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        boolean onTop = refreshHeader.getParent() != null;
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY == -1 ? 0 : e.getRawY() - lastY;
                lastY = e.getRawY();
                if (onTop && listener != null && refreshHeader.getState() != ArrowRefreshHeader.STATE_REFRESHING) {
                    refreshHeader.onMove(dy / 2);
                    if (refreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (onTop && listener != null && refreshHeader.getState() != ArrowRefreshHeader.STATE_REFRESHING
                        && refreshHeader.releaseAction()) {
                    listener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    /** Refresh header, header views, the app's rows, then the load-more footer. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private int offset() {
            return 1 + headerViews.size();
        }

        private boolean isOwn(int position) {
            return position < offset() || position >= offset() + inner.getItemCount();
        }

        @Override
        public int getItemCount() {
            return inner == null ? 0 : offset() + inner.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            } else if (position < offset()) {
                return TYPE_HEADER + position - 1;
            } else if (position >= offset() + inner.getItemCount()) {
                return TYPE_FOOTER;
            }
            return inner.getItemViewType(position - offset());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = viewType == TYPE_REFRESH_HEADER ? refreshHeader : viewType == TYPE_FOOTER ? footer
                    : viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headerViews.size()
                    ? headerViews.get(viewType - TYPE_HEADER) : null;
            if (view == null) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new ViewHolder(view) {
            };
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (!isOwn(position)) {
                inner.onBindViewHolder(holder, position - offset());
            }
        }

        /**
         * Only the grid span lookup is set here: the call is not passed on to the app's adapter,
         * and no header or footer is given a full span in a staggered grid, whereas
         * XRecyclerView's own wrapping adapter does both.
         */
        @Override
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isOwn(position) ? grid.getSpanCount() : 1;
                    }
                });
            }
        }
    }
}
