/*
 * Wraps a content view between a header and a footer loading row, using negative padding so both
 * rows are hidden until this layout is scrolled. A vertical drag past the touch slop, with the
 * content already at that edge, starts a pull; the pull scrolls the layout by half the finger
 * distance and switches the row text between pull and release. Releasing past one row height moves
 * to refreshing, scrolls the row fully into view and calls the listener; releasing earlier, or
 * calling onRefreshComplete, scrolls back to zero. While refreshing, or when the mode is disabled,
 * touches are not intercepted or handled.
 */
package com.we.pulltorefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载的容器：内容视图（getRefreshableView）滚到顶再下拉，或滚到底再上拉，
 * 拉过加载条的高度后松手即进入刷新状态并回调监听，onRefreshComplete后收回。
 * setRefreshing只显示刷新状态，不回调监听。
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Chooses which ends may be pulled; DISABLED allows neither.
     */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean showHeader() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooter() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** Told of any refresh, from either end. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Told separately of a pull-down refresh and a pull-up load. */
    public interface OnRefreshLoadListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /**
     * RESET is idle; the two pull states follow the finger; REFRESHING holds the row open until
     * onRefreshComplete.
     */
    enum State {RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING}

    /**
     * Divides finger travel by 2, so the content moves half as far as the finger.
     */
    private static final float FRICTION = 2f;

    protected final T refreshableView;
    /** Holds the refreshable view and, once set, its empty view. */
    protected final FrameLayout refreshableWrapper;
    private final LoadingLayout header, footer;
    /**
     * Height of each loading row and the minimum movement that counts as a drag.
     */
    private final int loadingSize, touchSlop;
    /**
     * Which ends may be pulled, set by callers.
     */
    private Mode mode = Mode.PULL_FROM_START;
    /**
     * Which end the current or last pull used, which picks the header or the footer row.
     */
    private Mode currentMode = Mode.PULL_FROM_START;
    private State state = State.RESET;
    private OnRefreshListener<T> onRefreshListener;
    private OnRefreshLoadListener<T> onRefreshLoadListener;
    /**
     * Y at touch down, then reset to the drag start point so the pull begins from zero.
     */
    private float initialY;
    private boolean isBeingDragged;
    private ValueAnimator scrollAnimator;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Each loading row is 60 dp high, e.g. 120 px at density 2; this is also the pull distance
        // needed to release for refresh.
        loadingSize = (int) (60 * getResources().getDisplayMetrics().density);
        header = new LoadingLayout(context, true);
        footer = new LoadingLayout(context, false);
        // The subclass builds the content view here, during the base constructor.
        refreshableView = createRefreshableView(context, attrs);
        refreshableWrapper = new FrameLayout(context);
        refreshableWrapper.addView(refreshableView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, loadingSize));
        // Height 0 with weight 1, so the content takes all the height left by the two rows.
        addView(refreshableWrapper, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, loadingSize));
        // The loading rows sit just outside the visible area and come in by scrolling this view.
        setPadding(0, -loadingSize, 0, -loadingSize);
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return refreshableView;
    }

    /**
     * True when the content cannot scroll any further up, meaning it sits at its top.
     */
    protected boolean isReadyForPullStart() {
        return !refreshableView.canScrollVertically(-1);
    }

    /**
     * True when the content cannot scroll any further down, meaning it sits at its bottom.
     */
    protected boolean isReadyForPullEnd() {
        return !refreshableView.canScrollVertically(1);
    }

    public void setMode(Mode mode) {
        // Takes effect on the next touch; it does not cancel a pull already under way.
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<T> listener) {
        this.onRefreshListener = listener;
    }

    public void setOnRefreshListener(OnRefreshLoadListener<T> listener) {
        // This and the listener above may both be set; only the plain refresh listener is called
        // when it is set.
        this.onRefreshLoadListener = listener;
    }

    public boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    /**
     * 显示下拉刷新状态（不回调监听）
     */
    public void setRefreshing() {
        if (!isRefreshing()) {
            // Always uses the header, so this shows a pull-down refresh and the header row.
            currentMode = Mode.PULL_FROM_START;
            // Passes false so the listener is not called, since the caller started this refresh
            // itself.
            setState(State.REFRESHING, false);
        }
    }

    /**
     * 刷新或加载结束，收起加载条
     */
    public void onRefreshComplete() {
        // Does nothing when already idle, so an extra call does not restart the scroll back.
        if (state != State.RESET) {
            setState(State.RESET, false);
        }
    }

    public ILoadingLayout getLoadingLayoutProxy() {
        return getLoadingLayoutProxy(true, true);
    }

    /**
     * 同时设置所选加载条（顶部、底部）的文字和图标
     */
    public ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        // Picks which rows the proxy forwards to; with both flags false the array is empty and
        // every setter does nothing.
        final LoadingLayout[] layouts = includeStart && includeEnd ? new LoadingLayout[]{header, footer}
                : includeStart ? new LoadingLayout[]{header} : includeEnd ? new LoadingLayout[]{footer} : new LoadingLayout[0];
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                // Stored labels only appear on a row at its next state change, since the setter
                // does not redraw the text.
                for (LoadingLayout layout : layouts) layout.setPullLabel(pullLabel);
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                for (LoadingLayout layout : layouts) layout.setRefreshingLabel(refreshingLabel);
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                for (LoadingLayout layout : layouts) layout.setReleaseLabel(releaseLabel);
            }

            @Override
            public void setLastUpdatedLabel(CharSequence label) {
                for (LoadingLayout layout : layouts) layout.setLastUpdatedLabel(label);
            }

            @Override
            public void setLoadingDrawable(Drawable imageDrawable) {
                for (LoadingLayout layout : layouts) layout.setLoadingDrawable(imageDrawable);
            }
        };
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returns false so the content keeps all touches while refreshing or disabled.
        if (mode == Mode.DISABLED || isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Records where the gesture starts; drag direction is measured from here.
                initialY = event.getY();
                isBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isBeingDragged) {
                    float dy = event.getY() - initialY;
                    // Takes over only for a downward move past the slop while the header is
                    // allowed and the content is at its top.
                    if (dy > touchSlop && mode.showHeader() && isReadyForPullStart()) {
                        startDrag(Mode.PULL_FROM_START, event.getY());
                    } else if (dy < -touchSlop && mode.showFooter() && isReadyForPullEnd()) {
                        startDrag(Mode.PULL_FROM_END, event.getY());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                break;
        }
        // Once dragging starts, returning true steals the rest of the gesture from the content.
        return isBeingDragged;
    }

    private void startDrag(Mode direction, float y) {
        // Stops any scroll-back animation so it cannot fight the finger.
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        isBeingDragged = true;
        currentMode = direction;
        // Restarts the distance from the current finger position, so the slop is not added to the
        // pull.
        initialY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mode == Mode.DISABLED || isRefreshing()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the touch, e.g. over an empty list.
                initialY = event.getY();
                // Claims the gesture so the moves that follow come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!isBeingDragged) {
                    float dy = event.getY() - initialY;
                    // Unlike interception, this skips the edge check, since the content did not
                    // take the touch.
                    if (dy > touchSlop && mode.showHeader()) {
                        startDrag(Mode.PULL_FROM_START, event.getY());
                    } else if (dy < -touchSlop && mode.showFooter()) {
                        startDrag(Mode.PULL_FROM_END, event.getY());
                    }
                }
                // Movement before the slop is crossed does not scroll the layout.
                if (isBeingDragged) {
                    pullEvent(event.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // Releasing past the threshold starts a refresh and notifies the listener;
                    // anything less scrolls back.
                    setState(state == State.RELEASE_TO_REFRESH ? State.REFRESHING : State.RESET, true);
                }
                return true;
        }
        return false;
    }

    private void pullEvent(float y) {
        // Keeps the scroll on the pulled side only: for a pull-down it is zero or negative,
        // revealing the header; for a pull-up zero or positive, revealing the footer.
        float distance = currentMode == Mode.PULL_FROM_START ? Math.min(initialY - y, 0) : Math.max(initialY - y, 0);
        // Halves the distance; e.g. a 300 px downward pull gives -150, which at a 120 px row
        // height passes the release threshold, while 200 px gives -100 and stays at pull.
        int value = Math.round(distance / FRICTION);
        scrollTo(0, value);
        // At zero distance the state is left as it was.
        if (value != 0) {
            setState(Math.abs(value) >= loadingSize ? State.RELEASE_TO_REFRESH : State.PULL_TO_REFRESH, false);
        }
    }

    private void setState(State newState, boolean notify) {
        state = newState;
        // Only the row on the current pull side changes its text, except on reset.
        LoadingLayout layout = currentMode == Mode.PULL_FROM_START ? header : footer;
        switch (newState) {
            case RESET:
                // Both rows go back to their pull text, so neither shows stale release or
                // refreshing text.
                header.show(State.RESET);
                footer.show(State.RESET);
                smoothScrollTo(0);
                break;
            case PULL_TO_REFRESH:
            case RELEASE_TO_REFRESH:
                layout.show(newState);
                break;
            case REFRESHING:
                layout.show(newState);
                // Scrolls exactly one row height, leaving the active loading row fully visible
                // while refreshing.
                smoothScrollTo(currentMode == Mode.PULL_FROM_START ? -loadingSize : loadingSize);
                if (notify) {
                    callRefreshListener();
                }
                break;
        }
    }

    private void callRefreshListener() {
        // At most one listener is called, and the plain refresh listener comes first.
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        } else if (onRefreshLoadListener != null) {
            if (currentMode == Mode.PULL_FROM_START) {
                onRefreshLoadListener.onPullDownToRefresh(this);
            } else {
                onRefreshLoadListener.onPullUpToRefresh(this);
            }
        }
    }

    private void smoothScrollTo(int y) {
        // Cancels the previous animation so two animations never drive the scroll at once.
        if (scrollAnimator != null) {
            scrollAnimator.cancel();
        }
        // Animates from the current scroll to the target over 200 ms, so a release from any pull
        // depth returns smoothly.
        scrollAnimator = ValueAnimator.ofInt(getScrollY(), y);
        scrollAnimator.setDuration(200);
        scrollAnimator.addUpdateListener(animation -> scrollTo(0, (Integer) animation.getAnimatedValue()));
        scrollAnimator.start();
    }

    /**
     * 顶部或底部的加载条：图标、状态文字和最后更新时间
     */
    static class LoadingLayout extends LinearLayout implements ILoadingLayout {
        /**
         * Holds the icon and two labels; the icon and the last-updated label stay hidden until
         * they are given a non-null value.
         */
        private final ImageView image;
        private final TextView label, subLabel;
        private CharSequence pullLabel, releaseLabel, refreshingLabel;

        /**
         * The header and footer differ only in their default texts.
         */
        LoadingLayout(Context context, boolean isHeader) {
            super(context);
            setGravity(Gravity.CENTER);
            image = new ImageView(context);
            image.setVisibility(GONE);
            addView(image);
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            texts.setGravity(Gravity.CENTER_HORIZONTAL);
            label = new TextView(context);
            subLabel = new TextView(context);
            subLabel.setVisibility(GONE);
            texts.addView(label);
            texts.addView(subLabel);
            addView(texts);
            pullLabel = isHeader ? "下拉刷新" : "上拉加载更多";
            releaseLabel = isHeader ? "松开刷新" : "松开加载";
            refreshingLabel = isHeader ? "正在刷新..." : "正在加载...";
            show(State.RESET);
        }

        void show(State state) {
            // RESET and PULL_TO_REFRESH both show the pull text.
            label.setText(state == State.RELEASE_TO_REFRESH ? releaseLabel : state == State.REFRESHING ? refreshingLabel : pullLabel);
        }

        @Override
        public void setPullLabel(CharSequence pullLabel) {
            this.pullLabel = pullLabel;
        }

        @Override
        public void setRefreshingLabel(CharSequence refreshingLabel) {
            this.refreshingLabel = refreshingLabel;
        }

        @Override
        public void setReleaseLabel(CharSequence releaseLabel) {
            this.releaseLabel = releaseLabel;
        }

        @Override
        public void setLastUpdatedLabel(CharSequence text) {
            subLabel.setText(text);
            // A null text hides the line, so clearing it also removes its space in the layout.
            subLabel.setVisibility(text == null ? GONE : VISIBLE);
        }

        @Override
        public void setLoadingDrawable(Drawable imageDrawable) {
            image.setImageDrawable(imageDrawable);
            // A null drawable hides the icon, leaving only the text.
            image.setVisibility(imageDrawable == null ? GONE : VISIBLE);
        }
    }
}
