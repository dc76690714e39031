/*
 * Builds a dialog from a layout resource that subclasses name and wire in bindView, then styles
 * its window. onCreateView strips the title bar, applies the cancel-outside choice and inflates
 * the layout. onStart passes the overridable getters' dim, gravity, height and width to
 * updataConfig, which also sets getStyleRes as the window animation. show adds the fragment under
 * getFragmentTag.
 */
package com.zalneto.android.core.view.dialogfragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Dialog from a layout: getLayoutRes is inflated, bindView wires it, and the window takes the
 * gravity, dim, size and animation style given by the overridable getters when the dialog starts.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    private static final float DEFAULT_DIM = 0.5f;

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void bindView(View v);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Requested here, before the inflated view becomes the dialog's content, because a
            // window feature can only be requested before content is set.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(getCancelOutside());
        }
        View v = inflater.inflate(getLayoutRes(), container, false);
        bindView(v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, after super.onStart, so the window takes the getters' current
        // values each time the dialog is shown.
        updataConfig(getDimAmount(), getGravity(), getHeight(), getWidth());
    }

    /**
     * Applies dim, gravity and size to the window, with a transparent window background so the
     * layout's own background shows.
     */
    public void updataConfig(float dimAmount, int gravity, int height, int width) {
        // getDialog() is null when the fragment is not shown as a dialog, and then nothing is
        // changed.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background and shape show without
        // a frame around them.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = dimAmount;
        params.gravity = gravity;
        params.height = height;
        params.width = width;
        if (getStyleRes() != 0) {
            window.setWindowAnimations(getStyleRes());
        }
        // The changed attributes reach the window only when they are set back here.
        window.setAttributes(params);
    }

    public float getDimAmount() {
        return DEFAULT_DIM;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * 窗口动画样式, 0 for none.
     */
    public int getStyleRes() {
        return 0;
    }

    public boolean getCancelOutside() {
        return true;
    }

    public String getFragmentTag() {
        // Fragments of the same subclass are all added under this one tag.
        return getClass().getSimpleName();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, getFragmentTag());
    }
}
