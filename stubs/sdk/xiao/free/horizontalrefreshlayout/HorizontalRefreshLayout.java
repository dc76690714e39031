// Stand-in for HorizontalRefreshLayout's xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout
// (JitPack only): its content can be pulled sideways past either edge, showing the header of that
// side; released far enough it stays open and tells the RefreshCallBack until onRefreshComplete.
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

public class HorizontalRefreshLayout extends FrameLayout {
    private static final int START = 0;
    private final int headerWidth;
    private final int touchSlop;
    private RefreshCallBack callback;
    private View content;
    private float downX;
    private int dragSide = -1;
    private boolean refreshing;

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerWidth = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        this.callback = callback;
    }

    /** startOrEnd: 0 for the left edge, 1 for the right one. */
    public void setRefreshHeader(LoadingRefreshHeader header, int startOrEnd) {
        if (content == null && getChildCount() > 0) {
            content = getChildAt(0);
        }
        addView(header, 0, new LayoutParams(headerWidth, LayoutParams.MATCH_PARENT,
                startOrEnd == START ? Gravity.START : Gravity.END));
    }

    public void onRefreshComplete() {
        refreshing = false;
        dragSide = -1;
        if (content != null) {
            content.setTranslationX(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (content == null || refreshing) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            dragSide = -1;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - downX;
            if (dx > touchSlop && !content.canScrollHorizontally(-1)) {
                dragSide = START;
            } else if (dx < -touchSlop && !content.canScrollHorizontally(1)) {
                dragSide = 1;
            }
        }
        return dragSide != -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragSide == -1 || refreshing) {
            return super.onTouchEvent(event);
        }
        float offset = (event.getX() - downX) / 2;
        offset = dragSide == START ? Math.max(0, offset) : Math.min(0, offset);
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationX(offset);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(offset) >= headerWidth && callback != null) {
                    refreshing = true;
                    content.setTranslationX(dragSide == START ? headerWidth : -headerWidth);
                    if (dragSide == START) {
                        callback.onLeftRefreshing();
                    } else {
                        callback.onRightRefreshing();
                    }
                } else {
                    onRefreshComplete();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                onRefreshComplete();
                break;
        }
        return true;
    }
}
