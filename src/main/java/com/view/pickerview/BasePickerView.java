/*
 * Builds a bottom-anchored dialog entirely in code. Its white vertical column holds a bar of
 * cancel, title and confirm texts above a horizontal row, and subclasses add equal-width
 * NumberPicker wheels to that row through addWheel. Pressing confirm calls the subclass's onSubmit
 * and then dismisses the dialog, while cancel only dismisses it. show opens the dialog, stretches
 * its window to full width at the bottom of the screen and plays the slide-in animation when a
 * resource for it exists.
 */
package com.view.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.view.pickerview.utils.PickerViewAnimateUtil;

/**
 * 底部弹出的滚轮选择对话框：顶部为取消、标题、确定，下面横排若干滚轮
 */
public abstract class BasePickerView {

    protected final Context context;
    protected final Dialog dialog;
    /**
     * The root column holds the bar at index 0 and the wheel row after it; subclasses may insert
     * views at index 1, between the two.
     */
    protected final LinearLayout root;
    protected final LinearLayout wheels;
    private final TextView titleView;

    protected BasePickerView(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消");
        titleView = barText("");
        TextView submit = barText("确定");
        submit.setTextColor(0xffff8800);
        bar.addView(cancel);
        // A zero width with weight 1 lets the title take all the space left between cancel and
        // confirm.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        wheels = new LinearLayout(context);
        root.addView(wheels);
        dialog.setContentView(root);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            // onSubmit runs before dismiss, so any listener it calls still sees the dialog open.
            onSubmit(v);
            dismiss();
        });
    }

    private TextView barText(String text) {
        TextView textView = new TextView(context);
        int pad = dp(12);
        textView.setPadding(pad, pad, pad, pad);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        return textView;
    }

    protected int dp(float value) {
        // Converts dp to pixels with the display density and truncates the result; for example,
        // dp(12) on a density-2 screen gives 24.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    protected void setTitleText(String title) {
        titleView.setText(title);
    }

    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(context);
        // Stops the picker's inner text field from taking focus, so tapping a wheel selects a
        // value instead of opening the keyboard for editing.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * Called when 确定 is pressed, before the dialog closes.
     */
    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
        // The window is adjusted after show() and only when getWindow returns one, giving full
        // width and bottom gravity.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        int anim = PickerViewAnimateUtil.getAnimationResource(Gravity.BOTTOM, true);
        // A returned -1 means there is no animation resource, so the dialog appears without one.
        if (anim != -1) {
            root.startAnimation(AnimationUtils.loadAnimation(context, anim));
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
