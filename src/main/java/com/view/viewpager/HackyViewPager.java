/*
 * Extends ViewPager with a lock flag and a guard on touch interception. While locked, it neither
 * intercepts nor handles touches, so swipes reach the children or go unhandled; unlocked, it
 * behaves as a ViewPager except that an IllegalArgumentException during interception is swallowed.
 */
package com.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 用于图片缩放浏览的ViewPager：缩放手势在多指切换时会让ViewPager抛出IllegalArgumentException，这里吞掉；
 * 锁定时不再拦截滑动
 */
public class HackyViewPager extends ViewPager {

    private boolean isLocked;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, touches go to the child page and the pager never starts a swipe.
        if (isLocked) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Treats the failed event as not intercepted so the child keeps the gesture.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits so the superclass never sees the event while locked.
        return !isLocked && super.onTouchEvent(event);
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }
}
