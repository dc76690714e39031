/*
 * A RelativeLayout that inflates a minus, number and plus row and tracks an integer value between
 * min and max, which default to 1 and 99 with a starting value of 1. The inner holder gets its
 * three views bound by id, and its click handler reads and changes the outer component's value,
 * min, max and holder fields directly. Each step updates the text, greys the button whose bound
 * was just reached, turns the opposite button yellow, and then notifies the callback. setNumber
 * instead recomputes both backgrounds from the value through setButtonStatus.
 */
package com.view.textview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalneto.android.core.base.callback.SCallBack;
import com.lanlador.activity.R;
import com.lanlador.base.holder.ViewHolder;

/**
 * 包含减、数字和加的组件
 */
public class PublicNumberExclusiveButton extends RelativeLayout {

    /**
     * The class is not static, so each instance can reach the enclosing component's value, bounds,
     * callback and holder.
     */
    class NumberButtonExclusiveHolder extends ViewHolder {

        @BindView(R.id.btn_subtract)
        ImageView btn_subtract;
        @BindView(R.id.text_number)
        TextView text_number;
        @BindView(R.id.btn_add)
        ImageView btn_add;

        public NumberButtonExclusiveHolder(View itemView) {
            super(itemView);
        }

        @OnClick({R.id.btn_subtract, R.id.btn_add})
        void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.btn_subtract:
                    // Stepping stops once value reaches or passes min or max, and the callback
                    // fires only when value actually changes.
                    if (value > min) {
                        // For example, with min 1 and value 2, a tap sets value to 1, greys the
                        // minus button and shows 1.
                        value--;
                        if (value == min) {
                            holder.btn_subtract.setBackgroundResource(R.drawable.exclusive_minus_grey);
                        }
                        holder.text_number.setText(String.valueOf(value));
                        // Plus is set to yellow on every decrement, even when it was already
                        // yellow.
                        holder.btn_add.setBackgroundResource(R.drawable.exclusive_plus_yellow);
                        if (sCallBack != null) {
                            sCallBack.onCallBack(value);
                        }
                    }

                    break;
                case R.id.btn_add:
                    if (value < max) {
                        value++;
                        if (value == max) {
                            holder.btn_add.setBackgroundResource(R.drawable.exclusive_plus_grey);
                        }
                        holder.text_number.setText(String.valueOf(value));
                        holder.btn_subtract.setBackgroundResource(R.drawable.exclusive_minus_yellow);
                        if (sCallBack != null) {
                            sCallBack.onCallBack(value);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private Context context;
    private NumberButtonExclusiveHolder holder;
    private SCallBack<Integer> sCallBack;//回调

    private int min = 1;
    private int max = 99;
    private int value = 1;

    public PublicNumberExclusiveButton(Context context) {
        super(context);
        init(context);
    }

    public PublicNumberExclusiveButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PublicNumberExclusiveButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Because the view is inflated without a parent, the layout root's own layout params are
        // not applied, and addView gives it default ones.
        View view = LayoutInflater.from(context).inflate(R.layout.public_number_exclusive_button,null);
        addView(view);
        holder = new NumberButtonExclusiveHolder(view);
        // This runs during construction, before any callback can be set, so here it only sets the
        // starting text and backgrounds.
        setButtonStatus();
    }

    private void setButtonStatus() {
        holder.text_number.setText(String.valueOf(value));
        // min is tested first, so when min equals max the minus button is grey and the plus button
        // is yellow.
        if (value == min) {
            holder.btn_subtract.setBackgroundResource(R.drawable.exclusive_minus_grey);
            holder.btn_add.setBackgroundResource(R.drawable.exclusive_plus_yellow);
        } else if (value == max) {
            holder.btn_subtract.setBackgroundResource(R.drawable.exclusive_minus_yellow);
            holder.btn_add.setBackgroundResource(R.drawable.exclusive_plus_grey);
        } else {
            holder.btn_subtract.setBackgroundResource(R.drawable.exclusive_minus_yellow);
            holder.btn_add.setBackgroundResource(R.drawable.exclusive_plus_yellow);
        }
        // Unlike the click handler, this notifies the callback even when the value has not
        // changed.
        if (this.sCallBack != null) {
            this.sCallBack.onCallBack(this.value);
        }
    }

    /**
     * 设置最小值
     */
    public void setMin(int num) {
        // Only the bound is stored here; the value and backgrounds are not checked again until the
        // next setNumber or click.
        this.min = num;
    }

    /**
     * 设置最大值
     */
    public void setMax(int num) {
        this.max = num;
    }

    /**
     * 设置数值
     */
    public void setNumber(int num) {
        // The value is not clamped to min or max; setButtonStatus then chooses the backgrounds and
        // fires the callback.
        this.value = num;
        setButtonStatus();
    }

    /**
     * 设置回调
     */
    public void setOnValueChangeCallback(SCallBack<Integer> sCallBack) {
        this.sCallBack = sCallBack;
    }

}
