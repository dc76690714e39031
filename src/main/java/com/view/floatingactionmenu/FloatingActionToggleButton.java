/*
 * Tracks an open/closed flag. On each change it rotates itself and walks the whole tree under
 * getRootView, setting every FloatingActionMenu and FadingBackgroundView it finds to visible or
 * gone. While shown, the background also gets a click listener that closes the menu.
 */
package com.view.floatingactionmenu;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 浮动菜单开关：点击打开/收起同一界面中的FloatingActionMenu和FadingBackgroundView，
 * 点击背景也会收起
 */
public class FloatingActionToggleButton extends AppCompatImageView {

    private boolean toggleOn;

    public FloatingActionToggleButton(Context context) {
        this(context, null);
    }

    public FloatingActionToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> {
            if (toggleOn) {
                toggleOff();
            } else {
                toggleOn();
            }
        });
    }

    public boolean isToggleOn() {
        return toggleOn;
    }

    public void toggleOn() {
        toggleOn = true;
        // Rotates to 45 degrees over 200 ms; toggleOff animates back to 0.
        animate().rotation(45).setDuration(200).start();
        // The search starts at the root, so matching views anywhere in the window change, not only
        // siblings.
        apply(getRootView(), VISIBLE);
    }

    public void toggleOff() {
        toggleOn = false;
        animate().rotation(0).setDuration(200).start();
        apply(getRootView(), GONE);
    }

    private void apply(View view, int visibility) {
        // A matched view is still descended into below, so a matching view nested inside another
        // also changes.
        if (view instanceof FloatingActionMenu || view instanceof FadingBackgroundView) {
            view.setVisibility(visibility);
            if (view instanceof FadingBackgroundView) {
                // Tapping the background closes the menu while it is visible; the listener is
                // removed again when it is hidden.
                view.setOnClickListener(visibility == VISIBLE ? v -> toggleOff() : null);
            }
        }
        // Depth-first over every descendant.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i), visibility);
            }
        }
    }
}
