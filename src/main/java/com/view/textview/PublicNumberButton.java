/*
 * A horizontal minus, number and plus control whose value stays between 1 and 99. step applies the
 * clicks; refresh updates the shown number and disables a button at its bound. Only clicks report
 * the new value to the callback, while setNumber clamps the value and refreshes without reporting.
 */
package com.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalneto.android.core.base.callback.SCallBack;

/**
 * 减、数字、加组成的数量选择（1到99）。只有用户点加减改变数量时才回调，setNumber不回调
 */
public class PublicNumberButton extends LinearLayout {

    private static final int MIN = 1;
    private static final int MAX = 99;

    private final TextView subtract, number, add;
    private int value = MIN;
    private SCallBack<Integer> sCallBack;

    public PublicNumberButton(Context context) {
        this(context, null);
    }

    public PublicNumberButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Buttons are 30 dp squares, and the number cell is half again as wide.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        subtract = cell(context, "-");
        number = cell(context, String.valueOf(value));
        add = cell(context, "+");
        addView(subtract, new LayoutParams(size, size));
        addView(number, new LayoutParams(size * 3 / 2, size));
        addView(add, new LayoutParams(size, size));
        subtract.setOnClickListener(v -> step(-1));
        add.setOnClickListener(v -> step(1));
        // Disables minus at the start, since the value begins at the minimum.
        refresh();
    }

    private static TextView cell(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    private void step(int delta) {
        int next = value + delta;
        // Changes past either bound are ignored, so the callback fires only when the value
        // actually changes.
        if (next < MIN || next > MAX) {
            return;
        }
        value = next;
        refresh();
        if (sCallBack != null) {
            sCallBack.onCallBack(value);
        }
    }

    private void refresh() {
        number.setText(String.valueOf(value));
        subtract.setEnabled(value > MIN);
        add.setEnabled(value < MAX);
    }

    /**
     * 设置数值（限制在1到99之间）
     */
    public void setNumber(int num) {
        // Clamps the input; for example, 0 becomes 1 and 150 becomes 99.
        value = Math.max(MIN, Math.min(MAX, num));
        refresh();
    }

    /**
     * 设置数量变化回调
     */
    public void setOnValueChangeCallback(SCallBack<Integer> sCallBack) {
        this.sCallBack = sCallBack;
    }
}
