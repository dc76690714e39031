/*
 * Draws a rounded track with a white knob. Both onDraw and the click handler work from the single
 * isOpen flag. A click flips the flag, requests a redraw and then calls open or close on whichever
 * listener is set at that moment. lastListener only changes when a non-null listener is set.
 */
package com.view.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 滑动开关：点击切换开/关并回调监听；setState只改变显示，不回调
 */
public class SlideSwitch extends View {

    private boolean isOpen;
    private SlideListener listener;
    /** The last non-null listener, kept so a removed listener can be put back. */
    private SlideListener lastListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener is read at click time, so the switch still toggles and redraws when no
        // listener is set.
        setOnClickListener(v -> {
            isOpen = !isOpen;
            invalidate();
            if (listener != null) {
                if (isOpen) {
                    listener.open();
                } else {
                    listener.close();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 50 by 30 dp; at density 2 that is 100 by 60 px, and resolveSize trims it when
        // the parent offers less.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec), resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A wider view keeps the switch at its own size against the right edge.
        float density = getResources().getDisplayMetrics().density;
        // The track is capped at 30 by 50 dp. Its corner radius is half the height, and the knob
        // is inset by a tenth of the height. For example, a 60 px height gives r = 30 and a knob
        // radius of 27.
        float h = Math.min(getHeight(), 30 * density), w = Math.min(getWidth(), 50 * density), r = h / 2, inset = h / 10;
        // top centres the track when the view is taller than the track.
        float left = getWidth() - w, top = (getHeight() - h) / 2;
        rect.set(left, top, left + w, top + h);
        // Orange while open and light grey while closed, both fully opaque.
        paint.setColor(isOpen ? 0xffff8800 : 0xffcccccc);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xffffffff);
        // The knob centre sits one radius in from the right end when open and from the left end
        // when closed.
        canvas.drawCircle(isOpen ? left + w - r : left + r, top + r, r - inset, paint);
    }

    public void setState(boolean isOpen) {
        this.isOpen = isOpen;
        invalidate();
    }

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
        if (listener != null) {
            lastListener = listener;
        }
    }

    /**
     * 最近一次设置的非空监听（即使之后被设为null）
     */
    public SlideListener getListener() {
        return lastListener;
    }

    public interface SlideListener {
        void open();

        void close();
    }
}
