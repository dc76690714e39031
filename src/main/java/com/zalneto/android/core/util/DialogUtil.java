/*
 * Builds and shows MaterialDialog confirmation dialogs with a shared background and text color
 * scheme. It also keeps static references to loading dialogs so they can be dismissed from
 * anywhere. Every dialog overload starts from getMaterialDialogBuilder or getSpannedDialogBuilder
 * and then adds a title, a negative button or a checkbox before show(). Loading dialogs come from
 * PublicLoadingDialog.instance and use two independent slots, one for normal and one for
 * manual-dismiss dialogs. Each show call replaces the stored reference, and the matching dismiss
 * call dismisses that dialog and clears the slot.
 */
package com.zalneto.android.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.widget.CompoundButton;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalneto.android.core.R;
import com.zalneto.android.core.view.dialogfragment.PublicLoadingDialog;

public class DialogUtil {

    /**
     * Holds the last dialog from either showLoadingDialog overload; it is null once dismissed.
     */
    private static PublicLoadingDialog publicLoadingDialog;
    /**
     * A separate slot, so dismissLoadingDialog leaves this dialog alone and only
     * dismissManualLoadingDialog closes it.
     */
    private static PublicLoadingDialog loadingDialogManualDismiss;

    /**
     * Color resource ids, resolved against the caller's context on each build so they follow that
     * context's theme.
     */
    private static final int bgColorRes      = R.color.public_dialog_bg;
    private static final int titleColorRes   = R.color.textColorPrimary;
    private static final int contentColorRes = R.color.textColorPrimaryDark;
    private static final int negativeColorRes = R.color.textColorPrimaryDark;

    /**
     * The shared base builder: isOverlay controls whether an outside touch cancels the dialog, and
     * content and colors are set here. The callback is registered with onAny, so it fires for
     * every button and must check which action was pressed.
     */
    public static MaterialDialog.Builder getMaterialDialogBuilder(@NonNull Context context,
                                                                  boolean isOverlay,
                                                                  String content, int PositiveRes,
                                                                  MaterialDialog.SingleButtonCallback singleButtonCallback){
        return new MaterialDialog.Builder(context)
                .canceledOnTouchOutside(isOverlay)
                .backgroundColor(ContextCompat.getColor(context, bgColorRes))
                .content(content)
                .contentColor(ContextCompat.getColor(context, contentColorRes))
                .positiveText(PositiveRes)
                .onAny(singleButtonCallback);
    }

    /**
     * Same as getMaterialDialogBuilder but takes styled Spanned content, keeping its spans.
     */
    public static MaterialDialog.Builder getSpannedDialogBuilder(@NonNull Context context,
                                                                  boolean isOverlay,
                                                                  Spanned spanned, int PositiveRes,
                                                                  MaterialDialog.SingleButtonCallback singleButtonCallback){
        return new MaterialDialog.Builder(context)
                .canceledOnTouchOutside(isOverlay)
                .backgroundColor(ContextCompat.getColor(context, bgColorRes))
                .content(spanned)
                .contentColor(ContextCompat.getColor(context, contentColorRes))
                .positiveText(PositiveRes)
                .onAny(singleButtonCallback);
    }

    public static void instanceMaterialDialog(@NonNull Context context, boolean isOverlay, String content,
                                              int PositiveRes,
                                              MaterialDialog.SingleButtonCallback singleButtonCallback){
        getMaterialDialogBuilder(context, isOverlay, content, PositiveRes, singleButtonCallback).show();
    }

    public static void instanceMaterialDialog(@NonNull Context context, boolean isOverlay, String content,
                                              int positiveRes, int negativeRes,
                                              MaterialDialog.SingleButtonCallback singleButtonCallback){
        getMaterialDialogBuilder(context, isOverlay, content, positiveRes, singleButtonCallback)
                .negativeText(negativeRes)
                .negativeColor(ContextCompat.getColor(context, negativeColorRes))
                .show();
    }

    public static void instanceMaterialDialog(@NonNull Context context, boolean isOverlay, String content,
                                              MaterialDialog.SingleButtonCallback singleButtonCallback){
        // Passes 0 as the positive resource only to reuse the base builder; the positiveText call
        // that follows sets the make-sure label.
        getMaterialDialogBuilder(context, isOverlay, content, 0, singleButtonCallback)
                .positiveText(R.string.make_sure)
                .negativeText(R.string.cancel)
                .negativeColor(ContextCompat.getColor(context, negativeColorRes))
                .show();
    }

    public static void instanceSpannedDialog(@NonNull Context context, boolean isOverlay, Spanned spanned,
                                              MaterialDialog.SingleButtonCallback singleButtonCallback){
        // Same as the overload above, but with spanned content.
        getSpannedDialogBuilder(context, isOverlay, spanned, 0, singleButtonCallback)
                .positiveText(R.string.make_sure)
                .negativeText(R.string.cancel)
                .negativeColor(ContextCompat.getColor(context, negativeColorRes))
                .show();
    }

    public static void instanceMaterialDialog(@NonNull Context context, boolean isOverlay, String content,
                                              int positiveRes, int negativeRes,
                                              boolean isCheckBoxPrompt, CompoundButton.OnCheckedChangeListener checkedChangeListener,
                                              MaterialDialog.SingleButtonCallback singleButtonCallback){
        getMaterialDialogBuilder(context, isOverlay, content, positiveRes, singleButtonCallback)
                .negativeText(negativeRes)
                .negativeColor(ContextCompat.getColor(context, negativeColorRes))
                .checkBoxPromptRes(R.string.next_time_do_not_remind, isCheckBoxPrompt, checkedChangeListener)
                .show();
    }

    public static void instanceMaterialDialog(@NonNull Context context, boolean isOverlay, int titleRes,
                                              String content, int positiveRes,
                                              MaterialDialog.SingleButtonCallback singleButtonCallback){
        getMaterialDialogBuilder(context, isOverlay, content, positiveRes, singleButtonCallback)
                .title(titleRes)
                .titleColor(ContextCompat.getColor(context, titleColorRes))
                .show();
    }

    public static void instanceMaterialDialog(@NonNull Context context, boolean isOverlay, int titleRes,
                                              String content, int positiveRes, int negativeRes,
                                              MaterialDialog.SingleButtonCallback singleButtonCallback){
        getMaterialDialogBuilder(context, isOverlay, content, positiveRes, singleButtonCallback)
                .title(titleRes)
                .titleColor(ContextCompat.getColor(context, titleColorRes))
                .negativeText(negativeRes)
                .negativeColor(ContextCompat.getColor(context, negativeColorRes))
                .show();
    }

    public static void showCallServicePhone(final Context context) {
        // An outside touch does not cancel this dialog, and only the positive button opens the
        // dialer. ACTION_DIAL only prefills the service number, so the user still places the call.
        instanceMaterialDialog(context, false, context.getString(R.string.call_customer_hint), (dialog, which) -> {
            if (which == DialogAction.POSITIVE) {
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + context.getString(R.string.service_tel))));
            }
        });
    }

    public static void showPermissionAlert(@NonNull Context context, String content, MaterialDialog.SingleButtonCallback singleButtonCallback){
        // Shows setting and cancel buttons; the caller's callback decides what the setting button
        // does.
        instanceMaterialDialog(context, false, content, R.string.setting, R.string.cancel, singleButtonCallback);
    }

    public static void showLoadingDialog(Context context, boolean interceptKeyBack) {
        // Overwrites any earlier reference, and interceptKeyBack is passed through unchanged.
        publicLoadingDialog = PublicLoadingDialog.instance(context, interceptKeyBack);
    }

    public static void showLoadingDialogManualDismiss(Context context){
        // Always passes true for interceptKeyBack.
        loadingDialogManualDismiss = PublicLoadingDialog.instance(context, true);
    }

    public static void showLoadingDialog(Context context, boolean interceptKeyBack, float dimAmount) {
        // Same as the two-argument form, with dimAmount passed through.
        publicLoadingDialog = PublicLoadingDialog.instance(context, interceptKeyBack, dimAmount);
    }

    public static void dismissLoadingDialog() {
        if (publicLoadingDialog != null) {
            // dismissAllowingStateLoss still dismisses after the host has saved its state.
            // Clearing the field makes repeated dismiss calls do nothing.
            publicLoadingDialog.dismissAllowingStateLoss();
            publicLoadingDialog = null;
        }
    }

    public static void dismissManualLoadingDialog() {
        if (loadingDialogManualDismiss != null) {
            // Same pattern for the manual-dismiss slot.
            loadingDialogManualDismiss.dismissAllowingStateLoss();
            loadingDialogManualDismiss = null;
        }
    }

}
