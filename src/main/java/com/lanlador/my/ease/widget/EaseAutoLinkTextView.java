/*
 * A text view that runs the normal touch handling, then reports the touch as consumed only when a
 * ClickableSpan lies within the current selection range, so touches on plain text can pass on to
 * the parent; it also reports having no focusable content.
 */
package com.lanlador.my.ease.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class EaseAutoLinkTextView extends AppCompatTextView {

    public EaseAutoLinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EaseAutoLinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EaseAutoLinkTextView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // The text is copied into a SpannableString so that getSpans can be called whatever
        // CharSequence type getText returns.
        SpannableString buffer = new SpannableString(getText());
        ClickableSpan[] links = buffer.getSpans(getSelectionStart(), getSelectionEnd(), ClickableSpan.class);
        if (links.length != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean hasFocusable() {
        return false;
    }

}
