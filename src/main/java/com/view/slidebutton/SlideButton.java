/*
 * Draws a grey rounded track with an orange circular thumb that follows a horizontal drag. The
 * touch handler keeps thumbLeft between zero and maxLeft. A release at the far end latches isOver
 * and calls slideOver; otherwise reset snaps the thumb back and slideRestart is called. While
 * isOver is set or the view is disabled, every touch is refused until reset is called.
 */
package com.view.slidebutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 滑动解锁按钮：把滑块拖到最右端时回调slideOver并停在末端，直到reset；
 * 中途松手滑块退回起点并回调slideRestart
 */
public class SlideButton extends View {

    private SlideListner slideListner;
    private float thumbLeft;
    private float downX;
    /**
     * Latched at the end of a finished slide; only reset clears it.
     */
    private boolean isOver;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideListner(SlideListner slideListner) {
        this.slideListner = slideListner;
    }

    /**
     * 滑块回到起点，可再次滑动
     */
    public void reset() {
        isOver = false;
        thumbLeft = 0;
        invalidate();
    }

    private float maxLeft() {
        // The thumb is a square as wide as the view is tall, so its travel is width minus height;
        // for example, 240 by 44 gives 196.
        return Math.max(0, getWidth() - getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isOver || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a press on the thumb starts a slide.
                if (event.getX() > thumbLeft + getHeight()) {
                    return false;
                }
                // Stores where inside the thumb the finger landed, so the thumb moves with the
                // finger instead of jumping to it.
                downX = event.getX() - thumbLeft;
                // Keeps a scrolling parent from taking over the horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                thumbLeft = Math.max(0, Math.min(maxLeft(), event.getX() - downX));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Requiring maxLeft above zero means a view no wider than it is tall never counts
                // as slid to the end.
                if (maxLeft() > 0 && thumbLeft >= maxLeft()) {
                    isOver = true;
                    if (slideListner != null) {
                        slideListner.slideOver();
                    }
                } else {
                    reset();
                    if (slideListner != null) {
                        slideListner.slideRestart();
                    }
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Falls back to 240 by 44 dp when the layout does not fix the size.
        setMeasuredDimension(resolveSize((int) (240 * density), widthMeasureSpec), resolveSize((int) (44 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), r = h / 2;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(0xffdddddd);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xffff8800);
        // The thumb radius is 90 percent of half the height, leaving a margin of track around the
        // thumb.
        canvas.drawCircle(thumbLeft + r, r, r * 0.9f, paint);
    }
}
