/*
 * Binds a reason row's text view and check image onto its holder. UnAccetpOrdersReasonAdapter's
 * setView then fills them with the reason text and a checked or unchecked picture. A missing id or
 * a wrong view type throws while binding. unbind clears both fields and throws on a second call.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class UnAccetpOrdersReasonAdapter$UnAccetpOrdersReasonHolder_ViewBinding implements Unbinder {
    private UnAccetpOrdersReasonAdapter.UnAccetpOrdersReasonHolder target;

    @UiThread
    public UnAccetpOrdersReasonAdapter$UnAccetpOrdersReasonHolder_ViewBinding(UnAccetpOrdersReasonAdapter.UnAccetpOrdersReasonHolder target, View source) {
        this.target = target;

        target.reasonText = Utils.findRequiredViewAsType(source, R.id.unaccept_reason_text, "field 'reasonText'", TextView.class);
        target.reasonCheck = Utils.findRequiredViewAsType(source, R.id.unaccept_reason_check, "field 'reasonCheck'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UnAccetpOrdersReasonAdapter.UnAccetpOrdersReasonHolder target = this.target;
        // This check only works because target is set to null just after it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reasonText = null;
        target.reasonCheck = null;
    }
}
