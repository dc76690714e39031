/*
 * Builds a title-less dialog in code: a centred text view above a row of two equal-width buttons.
 * The constructor ends by showing it, so every setter afterwards changes views already on screen.
 * The three final fields keep those views reachable for the setters.
 */
package com.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.StringRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 提示对话框：一段提示文字和左右两个按钮，创建即显示；按钮不自动关闭对话框，
 * 由调用方在回调中调用setOnDialogDismiss关闭
 */
public class MyTipsDialog extends Dialog {

    private final TextView tipsText;
    private final Button leftBtn;
    private final Button rightBtn;

    public MyTipsDialog(Context context) {
        super(context);
        // The window feature must be requested before setContentView; the platform rejects it once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16 dp in pixels, with half of it used as bottom padding; for example, 32 and 16 px at
        // density 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        tipsText = new TextView(context);
        tipsText.setGravity(Gravity.CENTER);
        tipsText.setPadding(0, 0, 0, pad);
        root.addView(tipsText);
        LinearLayout buttons = new LinearLayout(context);
        leftBtn = new Button(context);
        rightBtn = new Button(context);
        // A zero width with weight 1 on both buttons splits the row evenly whatever the label
        // lengths.
        buttons.addView(leftBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(rightBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        // The dialog appears before any text is set; the setters called afterwards fill in the
        // visible views.
        show();
    }

    public void setTipsText(CharSequence text) {
        tipsText.setText(text);
    }

    /**
     * Takes a string resource id, while setTipsText accepts any CharSequence.
     */
    public void setLeftBtnText(@StringRes int resId) {
        leftBtn.setText(resId);
    }

    public void setRightBtnText(@StringRes int resId) {
        rightBtn.setText(resId);
    }

    public void setOnLeftBtnClick(View.OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    public void setOnRightBtnClick(View.OnClickListener listener) {
        rightBtn.setOnClickListener(listener);
    }

    public void setOnDismiss(DialogInterface.OnDismissListener listener) {
        // Dialog keeps a single dismiss listener, so this replaces any set earlier.
        setOnDismissListener(listener);
    }

    /**
     * 关闭对话框
     */
    public void setOnDialogDismiss() {
        dismiss();
    }
}
