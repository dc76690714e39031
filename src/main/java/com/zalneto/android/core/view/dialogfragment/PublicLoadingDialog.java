/*
 * Shows an untitled loading dialog with a transparent background and a spinning progress view.
 * Each factory adds the dialog through FragmentUtil with state loss allowed. It stores its options
 * in the arguments: whether to block back presses and, in the second factory, a dim level.
 * onCreateView applies the back and outside-touch rules and builds the rotation; onStart applies
 * the dim level; onResume and onPause attach and clear the animation.
 */
package com.zalneto.android.core.view.dialogfragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.zalneto.android.core.R;
import com.zalneto.android.core.util.fragment.FragmentUtil;

public class PublicLoadingDialog extends DialogFragment {
    Animation operatingAnim;
    View imgProgress;

    public static PublicLoadingDialog instance(Context context, boolean interceptKeyBack) {
        PublicLoadingDialog dialog = new PublicLoadingDialog();
        // Added under the fixed tag PublicLoadingDialog.
        FragmentUtil.addAllowingStateLoss(context, dialog, "PublicLoadingDialog");
        Bundle bundle = new Bundle();
        bundle.putBoolean("interceptKeyBack", interceptKeyBack);
        dialog.setArguments(bundle);
        return dialog;
    }

    public static PublicLoadingDialog instance(Context context, boolean interceptKeyBack, float dimAmount) {
        PublicLoadingDialog dialog = new PublicLoadingDialog();
        FragmentUtil.addAllowingStateLoss(context, dialog, "PublicLoadingDialog");
        Bundle bundle = new Bundle();
        bundle.putBoolean("interceptKeyBack", interceptKeyBack);
        bundle.putFloat("dimAmount", dimAmount);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // When interceptKeyBack is true, outside touches no longer cancel the dialog and each back
        // press's first key event is consumed. Repeated events, with a repeat count above 0, fall
        // through with false. When it is false, the dialog keeps its default cancel behavior.
        if (getArguments().getBoolean("interceptKeyBack", false)) {
            getDialog().setCanceledOnTouchOutside(!getArguments().getBoolean("interceptKeyBack", false));
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        return true;
                    }
                    return false;
                }
            });
        }
        // Inflated without a parent, so no container layout params are applied to the root view.
        View view = inflater.inflate(R.layout.public_loading_layout, null);
        // Rotates from 0 to 360 degrees around the view's center (0.5 of its own width and
        // height). The linear interpolator gives one full turn every 1000 ms at constant speed,
        // repeating forever.
        operatingAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setDuration(1000);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        imgProgress = view.findViewById(R.id.loading_progress);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only a nonzero value changes the window: for example, 0.5 sets half dimming. Dialogs
        // from the factory without dimAmount read 0 and keep the window's default dim.
        float dimAmount = getArguments().getFloat("dimAmount", 0);
        if (dimAmount != 0 && getDialog() != null) {
            Window window = getDialog().getWindow();
            assert window != null;
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.dimAmount = dimAmount;
            window.setAttributes(windowParams);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Attached on resume and cleared on pause, so the spinner is bound only while the dialog
        // is in the foreground.
        imgProgress.setAnimation(operatingAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reset returns the rotation to its start before the view drops it, so the next resume
        // begins from 0 degrees.
        operatingAnim.reset();
        imgProgress.clearAnimation();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Requests a garbage collection after the base dismissal handling.
        System.gc();
    }
}
