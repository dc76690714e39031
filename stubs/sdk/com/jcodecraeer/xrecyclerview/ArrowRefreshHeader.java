// Stand-in for XRecyclerView's com.jcodecraeer.xrecyclerview.ArrowRefreshHeader (not served): the
// pull-down header with an arrow and a state line, as tall as it has been pulled.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ArrowRefreshHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    /**
     * The library also has a fourth, refresh-done state; this stub has only these three.
     */
    private static final String[] TEXTS = {"下拉刷新", "释放立即刷新", "正在刷新..."};

    final int refreshHeight;
    private final ImageView arrow;
    private final TextView status;
    private int state = STATE_NORMAL;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        arrow = new ImageView(context);
        status = new TextView(context);
        addView(arrow);
        addView(status);
        // Fixed at 60dp here; the library takes it from the header's measured height.
        refreshHeight = (int) (60 * getResources().getDisplayMetrics().density);
        setState(STATE_NORMAL);
    }

    public int getState() {
        return state;
    }

    void setState(int state) {
        this.state = state;
        status.setText(TEXTS[state]);
        arrow.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180 : 0);
        arrow.setVisibility(state == STATE_REFRESHING ? GONE : VISIBLE);
    }

    void setArrowImageView(int resId) {
        arrow.setImageResource(resId);
    }

    int getVisibleHeight() {
        ViewGroup.LayoutParams params = getLayoutParams();
        return params == null ? 0 : params.height;
    }

    void setVisibleHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = Math.max(0, height);
            setLayoutParams(params);
        }
    }

    /** Follows the finger while not refreshing. */
    void onMove(float delta) {
        setVisibleHeight(getVisibleHeight() + (int) delta);
        setState(getVisibleHeight() > refreshHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
    }

    /** On release: true when pulled far enough to start a refresh. */
    boolean releaseAction() {
        boolean refresh = state == STATE_RELEASE_TO_REFRESH;
        setState(refresh ? STATE_REFRESHING : STATE_NORMAL);
        // Jumps to the new height at once; the library animates the change.
        setVisibleHeight(refresh ? refreshHeight : 0);
        return refresh;
    }
}
