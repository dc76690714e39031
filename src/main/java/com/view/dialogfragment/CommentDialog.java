/*
 * A builder-style DialogFragment. create stores the FragmentManager, each setter stores one option
 * and returns this, and show adds the fragment under the stored tag. onCreateView inflates the
 * layout and passes its root to the ViewListener. onStart then turns the window into a full-width
 * panel at the bottom that resizes for the keyboard. Options live only in fields, not fragment
 * arguments, so a recreated instance has none of them.
 */
package com.view.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanlador.info.event.CommentDialogDismissEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部弹出的输入对话框（评论、分享）：内容布局由setLayoutRes指定，视图由ViewListener绑定；
 * 关闭时发送CommentDialogDismissEvent，宿主据此保存草稿
 */
public class CommentDialog extends DialogFragment {

    /**
     * Kept only so the no-argument show() can work; it is not saved with the fragment state.
     */
    private FragmentManager fragmentManager;
    /**
     * Zero means unset, and both onCreate and onCreateView treat it as having no content.
     */
    private int layoutRes;
    private ViewListener viewListener;
    private boolean cancelOutside = true;
    /**
     * Dim behind the window, from 0 (none) to 1 (fully dark).
     */
    private float dimAmount = 0.5f;
    private String tag = "CommentDialog";

    public static CommentDialog create(FragmentManager manager) {
        CommentDialog dialog = new CommentDialog();
        dialog.fragmentManager = manager;
        return dialog;
    }

    public CommentDialog setLayoutRes(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public CommentDialog setViewListener(ViewListener viewListener) {
        this.viewListener = viewListener;
        return this;
    }

    public CommentDialog setCancelOutside(boolean cancelOutside) {
        this.cancelOutside = cancelOutside;
        return this;
    }

    public CommentDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public CommentDialog setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * create must come first, because this passes the stored fragmentManager to the framework
     * show.
     */
    public CommentDialog show() {
        show(fragmentManager, tag);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, 0);
        // A dialog restored by the system has lost its layout and listener; it closes at once.
        if (savedInstanceState != null && layoutRes == 0) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null leaves the dialog with no content view; a restored instance reaches this
        // path.
        if (layoutRes == 0) {
            return null;
        }
        View view = inflater.inflate(layoutRes, container, false);
        if (viewListener != null) {
            // Runs on every view creation, so the listener binds each freshly inflated view.
            viewListener.bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and then no window
        // settings apply.
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        // Applied in onStart because the dialog and its window exist by then.
        dialog.setCanceledOnTouchOutside(cancelOutside);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        // Full width with bottom gravity makes the panel span the bottom edge, and WRAP_CONTENT
        // sizes its height to the layout.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so inputs in the layout stay
        // visible.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted after every dismissal, including the restored instance closed in onCreate, and
        // the event always carries true.
        EventBus.getDefault().post(new CommentDialogDismissEvent(true));
    }

    public interface ViewListener {
        void bindView(View v);
    }
}
