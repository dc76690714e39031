/*
 * Shows one single-line, HTML-formatted TextView at a time inside a ViewFlipper, sliding each new
 * line up from below every three seconds. startWithList replaces all children and starts flipping
 * only when there are at least two, and the startFlipping override enforces the same rule for any
 * caller. Text color and size are stored so that lines created later use them, and
 * setTextSizeAndColor also applies them to current lines. A click on a line reports its list
 * position to the listener.
 */
package com.view.textview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 垂直滚动公告：每条文字按html显示，一次一行，由下往上轮播
 */
public class HtmlVerticalMarqueeView extends ViewFlipper {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;

    private int textColor = 0xff333333;
    private int textSizeSp = 14;
    private OnItemClickListener onItemClickListener;

    public HtmlVerticalMarqueeView(Context context) {
        this(context, null);
    }

    public HtmlVerticalMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Translation is relative to the view's own height: new lines enter from one height below,
        // and old lines leave to one height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * 设置文字颜色和大小（sp），对已显示的条目同样生效
     */
    public void setTextSizeAndColor(int color, int sizeSp) {
        this.textColor = color;
        this.textSizeSp = sizeSp;
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds as long as children come only from startWithList, which adds nothing
            // but TextViews.
            TextView textView = (TextView) getChildAt(i);
            textView.setTextColor(color);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        }
    }

    /**
     * 替换轮播内容；多于一条时开始轮播。null或空列表清空内容
     */
    public void startWithList(List<String> list) {
        // Stopping and clearing first means an empty or null list leaves nothing showing and
        // nothing flipping.
        stopFlipping();
        removeAllViews();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // The index is copied into a final local so each click listener reports its own line's
            // position.
            final int position = i;
            final TextView textView = new TextView(getContext());
            // A null entry is shown as empty text.
            String text = list.get(i) == null ? "" : list.get(i);
            textView.setText(Html.fromHtml(text));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(textColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            // The click callback reads the listener field at click time, so a listener set after
            // startWithList still receives clicks.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (list.size() > 1) {
            startFlipping();
        }
    }

    @Override
    public void startFlipping() {
        // A single line has nothing to cycle to.
        if (getChildCount() > 1) {
            super.startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
