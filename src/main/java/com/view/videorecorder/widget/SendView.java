/*
 * Builds two 70 dp translucent white buttons labelled in code, both centred on top of each other,
 * and keeps the whole view gone until startAnim. startAnim makes it visible and slides the buttons
 * apart over 250 ms; stopAnim cancels the slide, puts both back in the centre and hides the view
 * again. Callers use the public layout fields to attach click handling.
 */
package com.view.videorecorder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanlador.activity.R;

/**
 * 拍摄完成后的操作按钮：左边重拍（backLayout），右边确定（selectLayout）。
 * startAnim从中间向两边展开显示，stopAnim收起隐藏
 */
public class SendView extends RelativeLayout {

    /**
     * Public so callers can set click listeners on the two buttons directly.
     */
    public RelativeLayout backLayout, selectLayout;

    public SendView(Context context) {
        this(context, null);
    }

    public SendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converts 70 dp to pixels, e.g. 140 px at density 2, for a square button size.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
        backLayout = button(context, "重拍");
        // Only the back button gets a resource id; the select button has none.
        backLayout.setId(R.id.return_layout);
        selectLayout = button(context, "确定");
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(CENTER_IN_PARENT);
        addView(backLayout, lp);
        // Copies the params so each child has its own instance; both are centred, so they start
        // stacked in the same spot.
        addView(selectLayout, new LayoutParams(lp));
        // Starts hidden; startAnim is what makes it visible.
        setVisibility(GONE);
    }

    private static RelativeLayout button(Context context, String text) {
        RelativeLayout layout = new RelativeLayout(context);
        layout.setBackgroundColor(0xccffffff);
        TextView label = new TextView(context);
        label.setText(text);
        label.setGravity(Gravity.CENTER);
        layout.addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    public void startAnim() {
        setVisibility(VISIBLE);
        // Each button moves a quarter of the screen width from the centre, e.g. 270 px on a 1080
        // px screen, so they end half a screen apart.
        float offset = getResources().getDisplayMetrics().widthPixels / 4f;
        backLayout.animate().translationX(-offset).setDuration(250).start();
        selectLayout.animate().translationX(offset).setDuration(250).start();
    }

    /**
     * Cancelling before resetting the translation stops an unfinished slide from moving the
     * buttons again after they are put back.
     */
    public void stopAnim() {
        backLayout.animate().cancel();
        selectLayout.animate().cancel();
        backLayout.setTranslationX(0);
        selectLayout.setTranslationX(0);
        setVisibility(GONE);
    }
}
