/*
 * Draws a square stroked outline that is hidden until a focus call shows it in a state colour.
 * focus() also scales the box down from 1.3 to 1 over 300 ms. After success or fail, focusCancel
 * runs 800 ms later, cancels any running scale, restores the scale and hides the box.
 */
package com.view.videorecorder.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 手动对焦指示框：对焦中白色并缩小，成功变绿，失败变红，取消隐藏
 */
public class FocusIndicator extends View {

    /**
     * Opaque ARGB colours for the three visible states.
     */
    private static final int FOCUSING = 0xffffffff, SUCCESS = 0xff33cc33, FAIL = 0xffff3333;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FocusIndicator(Context context) {
        this(context, null);
    }

    public FocusIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // Sets a 2 dp stroke, so the line stays the same physical width at any screen density.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setVisibility(INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 70 dp square, which resolveSize lets the parent's spec shrink or override.
        setMeasuredDimension(resolveSize((int) (70 * density), widthMeasureSpec), resolveSize((int) (70 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets the rectangle by half the stroke width; a stroke is centred on its path, so
        // without the inset half of it would be clipped at the view edges.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
    }

    private void show(int color) {
        paint.setColor(color);
        setVisibility(VISIBLE);
        invalidate();
    }

    public void focus() {
        show(FOCUSING);
        setScaleX(1.3f);
        setScaleY(1.3f);
        // The scale is set to 1.3 first so that the animation shrinks the box into place from a
        // fixed size.
        animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    public void focusSuccess() {
        show(SUCCESS);
        // Hides the box 800 ms later; a focus() call made within that time is still hidden when
        // the delay ends.
        postDelayed(this::focusCancel, 800);
    }

    public void focusFail() {
        show(FAIL);
        postDelayed(this::focusCancel, 800);
    }

    public void focusCancel() {
        // Stops a scale animation that may still be running, so it cannot leave a partial scale on
        // the next show.
        animate().cancel();
        setScaleX(1f);
        setScaleY(1f);
        setVisibility(INVISIBLE);
    }
}
