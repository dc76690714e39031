/*
 * Puts the feedback screen's EditText onto the activity in ButterKnife fashion. The constructor
 * finds the view in the source view and stores it. unbind clears that field and the stored target.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubFeedBackActivity_ViewBinding implements Unbinder {
    private ClubFeedBackActivity target;

    @UiThread
    public ClubFeedBackActivity_ViewBinding(ClubFeedBackActivity target, View source) {
        this.target = target;

        target.strFeedBack = Utils.findRequiredViewAsType(source, R.id.edit_feedback_id, "field 'strFeedBack'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClubFeedBackActivity target = this.target;
        // Because target was nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.strFeedBack = null;
    }
}
