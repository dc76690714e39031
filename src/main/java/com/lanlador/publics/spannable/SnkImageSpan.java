/*
 * An ImageSpan whose draw moves the canvas so the drawable sits midway between the line's top and
 * bottom, using the drawable's own bounds for its height.
 */
package com.lanlador.publics.spannable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * 表情图片: drawn centred on the line of text instead of on its baseline.
 */
public class SnkImageSpan extends ImageSpan {

    public SnkImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // With top 0, bottom 60 and bounds bottom 40, transY is 0 + (60 - 40) / 2 = 10, leaving 10
        // px above and below.
        int transY = top + ((bottom - top) - drawable.getBounds().bottom) / 2;
        // save and restore keep the translation from shifting whatever is drawn after this span.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
