/*
 * Checks the window's visible frame on every global layout pass while attached, and compares what
 * lies below it with the root view's height. Only a change of the open or closed state is
 * reported, to each of the two listener slots. Each setKeyboardListener overload fills its own
 * slot.
 */
package com.view.keyboard;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 监听软键盘弹出和收起的布局：窗口可见区域比根视图矮出四分之一以上时视为键盘弹出
 */
public class KeyboardLayout extends FrameLayout {

    /**
     * Last state that was reported. Callbacks fire only when a layout pass finds a different
     * state.
     */
    private boolean isKeyboardActive;
    private KeyboardLayoutListener layoutListener;
    private KeyboardListener keyboardListener;

    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = () -> {
        Rect visible = new Rect();
        getWindowVisibleDisplayFrame(visible);
        int rootHeight = getRootView().getHeight();
        // Height of the part of the root view lying below the visible frame.
        int hidden = rootHeight - visible.bottom;
        // For example, a root 2000 px high with the visible frame ending at 1200 hides 800 px,
        // which is more than 500, so the keyboard counts as open with height 800. A root with zero
        // height never counts as open.
        boolean active = rootHeight > 0 && hidden > rootHeight / 4;
        if (active != isKeyboardActive) {
            isKeyboardActive = active;
            int keyboardHeight = active ? hidden : 0;
            if (layoutListener != null) {
                layoutListener.onKeyboardStateChanged(active, keyboardHeight);
            }
            if (keyboardListener != null) {
                keyboardListener.onKeyboardChange(active, keyboardHeight);
            }
        }
    };

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Added on attach and removed on detach, so the check only runs while the view is in a
        // window.
        getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.onDetachedFromWindow();
    }

    /**
     * Reflects the state found on the last layout pass.
     */
    public boolean isKeyboardActive() {
        return isKeyboardActive;
    }

    /**
     * Stored apart from the KeyboardListener slot, so one of each can be set and both are called.
     */
    public void setKeyboardListener(KeyboardLayoutListener listener) {
        this.layoutListener = listener;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public interface KeyboardLayoutListener {
        void onKeyboardStateChanged(boolean isActive, int keyboardHeight);
    }

    /**
     * Also a KeyboardLayoutListener, so a lambda handed to setKeyboardListener picks this (the
     * more specific) overload.
     */
    public interface KeyboardListener extends KeyboardLayoutListener {
        void onKeyboardChange(boolean isActive, int keyboardHeight);

        @Override
        default void onKeyboardStateChanged(boolean isActive, int keyboardHeight) {
            onKeyboardChange(isActive, keyboardHeight);
        }
    }
}
