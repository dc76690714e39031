/*
 * Connects GetLevelActivity's four bound views and sends clicks from its two share buttons to
 * onViewClicked. unbind clears the fields and removes the click listeners.
 */
package com.lanlador.my.social.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class GetLevelActivity_ViewBinding implements Unbinder {
    private GetLevelActivity target;
    /**
     * The two share buttons are kept here so that unbind can remove their listeners.
     */
    private View view2131756240;
    private View view2131756241;

    @UiThread
    public GetLevelActivity_ViewBinding(final GetLevelActivity target, View source) {
        this.target = target;

        target.gradeSeal = Utils.findRequiredViewAsType(source, R.id.grade_seal, "field 'gradeSeal'", ImageView.class);
        target.gradeDesc = Utils.findRequiredViewAsType(source, R.id.grade_desc, "field 'gradeDesc'", TextView.class);
        target.signtureLayout = Utils.findRequiredViewAsType(source, R.id.signture_layout, "field 'signtureLayout'", LinearLayout.class);
        target.gradeCertificateLayout = Utils.findRequiredViewAsType(source, R.id.grade_certificate_layout, "field 'gradeCertificateLayout'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.grade_certificate_share_monents, "method 'onViewClicked'");
        view2131756240 = view;
        // DebouncingOnClickListener drops clicks that arrive again too quickly, so one tap
        // triggers at most one share call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.grade_certificate_share_wechat, "method 'onViewClicked'");
        view2131756241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetLevelActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.gradeSeal = null;
        target.gradeDesc = null;
        target.signtureLayout = null;
        target.gradeCertificateLayout = null;

        // Removing the listeners releases their references to target, whose fields were nulled
        // above.
        view2131756240.setOnClickListener(null);
        view2131756240 = null;
        view2131756241.setOnClickListener(null);
        view2131756241 = null;

        this.target = null;
    }
}
