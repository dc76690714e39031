/*
 * Draws an orange arc that starts at the top and grows clockwise as setProgress is called, up to a
 * full circle at 100. Reaching 100 notifies the listener once; setCancel(true) clears progress,
 * hides the arc and re-arms that notice for the next run.
 */
package com.view.videorecorder.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 录制按钮外圈的环形进度：进度以0.1秒计，满100（10秒）时回调一次OnProgressEndListener；
 * setCancel(true)清零并隐藏进度
 */
public class VideoProgressBar extends View {

    private static final int MAX = 100;
    private int progress;
    /**
     * Starts true, so nothing is drawn until the first setProgress.
     */
    private boolean isCancel = true;
    /**
     * Guards the end notice so repeated calls at or past 100 report only once per run.
     */
    private boolean endReported;
    private OnProgressEndListener onProgressEndListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public VideoProgressBar(Context context) {
        this(context, null);
    }

    public VideoProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0xffff8800);
    }

    public void setProgress(int progress) {
        this.isCancel = false;
        // Stored progress is capped at 100, but the end check below uses the argument, so a call
        // with 150 draws a full ring and still counts as reaching the end.
        this.progress = Math.min(progress, MAX);
        invalidate();
        // The flag is set even with no listener, so a listener added later will not hear about a
        // run that already ended.
        if (progress >= MAX && !endReported) {
            endReported = true;
            if (onProgressEndListener != null) {
                onProgressEndListener.onProgressEndListener();
            }
        }
    }

    /**
     * Cancelling resets progress and the end flag; setCancel(false) only redraws with whatever
     * progress is stored.
     */
    public void setCancel(boolean isCancel) {
        this.isCancel = isCancel;
        if (isCancel) {
            progress = 0;
            endReported = false;
        }
        invalidate();
    }

    public void setOnProgressEndListener(OnProgressEndListener onProgressEndListener) {
        this.onProgressEndListener = onProgressEndListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 80 dp square, which resolveSize lets the parent's spec shrink or override.
        setMeasuredDimension(resolveSize((int) (80 * density), widthMeasureSpec), resolveSize((int) (80 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws nothing when cancelled or at zero progress.
        if (isCancel || progress <= 0) {
            return;
        }
        float inset = paint.getStrokeWidth() / 2;
        oval.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starts at -90 degrees, which is 12 o'clock, and sweeps 3.6 degrees per unit, e.g. 25
        // gives a 90 degree quarter ring.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, paint);
    }

    public interface OnProgressEndListener {
        void onProgressEndListener();
    }
}
