package com.view.textview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 内容文本：其中的链接（@、话题）可点击，点击链接时不再触发整条文本的点击；
 * 长按之后抬手也不会触发链接。
 */
public class SContentTextView extends AppCompatTextView {

    /** Set by a span click; swallows the text view's own click that follows on the same tap. */
    private boolean preventClick;
    /** Set once a long press fired during the current touch, so the span must not act. */
    private boolean longPressed;

    public SContentTextView(Context context) {
        super(context);
    }

    public SContentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SContentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            longPressed = false;
            preventClick = false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performLongClick() {
        longPressed = true;
        return super.performLongClick();
    }

    @Override
    public boolean performClick() {
        if (preventClick) {
            preventClick = false;
            return false;
        }
        return super.performClick();
    }

    /**
     * 行间距（dp），行距倍数不变
     */
    public void setLineSpacing(int extraDp) {
        setLineSpacing(extraDp * getResources().getDisplayMetrics().density, getLineSpacingMultiplier());
    }

    /**
     * 是否忽略链接点击（刚刚长按过）
     */
    public boolean ignoreSpannableClick() {
        return longPressed;
    }

    /**
     * 链接已处理本次点击，屏蔽文本自身的下一次点击
     */
    public void preventNextClick() {
        preventClick = true;
    }
}
