/*
 * Builds a general-purpose dialog from a layout id through chained setters, then shows it with the
 * FragmentManager given to newInstance. bindView overrides the base hook: it calls the custom
 * ViewListener first, then wires handlers by view id for plain clicks, clicks that dismiss first,
 * and close buttons. onDismiss forwards to an optional no-argument callback. Configure before
 * show(), because bindView uses only the settings stored when it runs.
 */
package com.zalneto.android.core.view.dialogfragment;

import android.content.DialogInterface;
import android.support.annotation.LayoutRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.View;

import com.zalneto.android.core.base.callback.SCallBackNoParams;

import java.util.ArrayList;

public class PublicDialogFragment extends BaseDialogFragment {
    /**
     * Static, so setTag changes the tag for every instance of this class, not just this one.
     */
    private static String TAG = "PublicDialogFragment";
    private FragmentManager mFragmentManager;
    private ViewListener mViewListener;
    private @LayoutRes int mLayoutRes;
    private ArrayMap<Integer, View.OnClickListener> clickListeners;
    /**
     * Maps view id to listener; putting an id that is already present replaces the earlier
     * listener.
     */
    private ArrayMap<Integer, View.OnClickListener> autoDismissClickListeners;
    private boolean mIsCancelOutside = true;
    /**
     * Ids of views whose click only dismisses; adding the same id twice just binds the same
     * handler twice.
     */
    private ArrayList<Integer> closeResIds;//关闭按钮
    private SCallBackNoParams onDismissLister;

    public static PublicDialogFragment newInstance(FragmentManager mFragmentManager) {
        PublicDialogFragment commentDialog = new PublicDialogFragment();
        commentDialog.setFragmentManager(mFragmentManager);
        return commentDialog;
    }

    public interface ViewListener {
        void bindView(View v);
    }

    public interface BindViewListener extends ViewListener {
    }

    /**
     * Dismiss listener by another name; it is an SCallBackNoParams, so setOnDismissLister takes it.
     */
    public interface OnDismissLister extends SCallBackNoParams {
        void Dismiss();

        /**
         * Default bridge: onCallBack, which onDismiss invokes, runs Dismiss(), so implementers
         * only write Dismiss.
         */
        @Override
        default void onCallBack() {
            Dismiss();
        }
    }


    @Override
    public int getLayoutRes() {
        return mLayoutRes;
    }

    /**
     * Order matters here: a view id listed in several places keeps the handler set last. Close ids
     * win over auto-dismiss ids, those win over plain clicks, and plain clicks win over any
     * listener the ViewListener set. Ids with no matching view in the layout are skipped silently.
     */
    @Override
    public void bindView(View v) {
        if (mViewListener != null) {
            mViewListener.bindView(v);
        }
        if (clickListeners != null && clickListeners.size() > 0) {
            for (int i = 0; i < clickListeners.size(); i++) {
                View view = v.findViewById(clickListeners.keyAt(i));
                if (view != null) {
                    view.setOnClickListener(clickListeners.valueAt(i));
                }
            }
        }
        if (autoDismissClickListeners != null && autoDismissClickListeners.size() > 0) {
            for (int i = 0; i < autoDismissClickListeners.size(); i++) {
                View view = v.findViewById(autoDismissClickListeners.keyAt(i));
                if (view != null) {
                    View.OnClickListener onClickListener = autoDismissClickListeners.valueAt(i);
                    // Dismisses before calling the stored listener, so the listener runs while the
                    // dialog is already closing.
                    view.setOnClickListener((View clickedView) -> {
                        dismiss();
                        onClickListener.onClick(clickedView);
                    });
                }
            }
        }
        if (closeResIds != null && closeResIds.size() > 0) {
            for (Integer closeResId : closeResIds) {
                View close = v.findViewById(closeResId);
                if (close != null) {
                    close.setOnClickListener((View clickedView) -> {
                        dismiss();
                    });
                }
            }
        }
    }
    /**
     * Set the dialog gravity. Default is Gravity_Center
     *
     * @return dialog gravity
     */
    @Override
    public int getGravity() {
        // Fixed to center; none of this class's setters change the gravity.
        return Gravity.CENTER;
    }

    @Override
    public int getStyleRes() {
        // Returns 0, so no style resource is supplied.
        return 0;
    }

    @Override
    public float getDimAmount() {
        return super.getDimAmount();
    }

    @Override
    public void updataConfig(float dimAmount, int gravity, int height, int width) {
        super.updataConfig(dimAmount, gravity, height, width);
    }

    @Override
    public boolean getCancelOutside() {
        // Defaults to true until setCancelOutside changes it.
        return mIsCancelOutside;
    }

    public PublicDialogFragment setFragmentManager(FragmentManager manager) {
        this.mFragmentManager = manager;
        return this;
    }

    public PublicDialogFragment setViewListener(ViewListener listener) {
        this.mViewListener = listener;
        return this;
    }

    public PublicDialogFragment setLayoutRes(@LayoutRes int layoutRes) {
        this.mLayoutRes = layoutRes;
        return this;
    }

    public PublicDialogFragment setCancelOutside(boolean cancel) {
        this.mIsCancelOutside = cancel;
        return this;
    }

    public PublicDialogFragment setTag(String tag) {
        TAG = tag;
        return this;
    }

    /**
     * Example: addClick(a, l1).addClick(a, l2) keeps only l2 for id a.
     */
    public PublicDialogFragment addClick(int resId, View.OnClickListener clickListener) {
        if (clickListeners == null) {
            clickListeners = new ArrayMap<>();
        }
        clickListeners.put(resId, clickListener);
        return this;
    }

    public PublicDialogFragment addClickAutoDismiss(int resId, View.OnClickListener clickListener) {
        if (autoDismissClickListeners == null) {
            autoDismissClickListeners = new ArrayMap<>();
        }
        autoDismissClickListeners.put(resId, clickListener);
        return this;
    }

    public PublicDialogFragment addClose(int closeRes) {
        if (closeResIds == null) {
            closeResIds = new ArrayList<>();
        }
        closeResIds.add(closeRes);
        return this;
    }

    public PublicDialogFragment show() {
        setTag(TAG);
        // Uses the manager stored by newInstance or setFragmentManager.
        show(mFragmentManager);
        return this;
    }

    public PublicDialogFragment setOnDismissLister(SCallBackNoParams onDismissLister) {
        this.onDismissLister = onDismissLister;
        return this;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The callback runs after the base class's dismissal handling, whichever way the dialog
        // was closed.
        if (onDismissLister != null) {
            onDismissLister.onCallBack();
        }
    }
}
