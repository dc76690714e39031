/*
 * Binds a NumberButtonExclusiveHolder to the views inside a source view. The constructor looks up
 * the subtract button, number text and add button by id, assigns them to the holder's fields, and
 * sends clicks on both buttons to the holder's onViewClick through debouncing listeners. unbind
 * undoes this by clearing the holder fields and removing the listeners, and it can succeed only
 * once for each binding.
 */
package com.view.textview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class PublicNumberExclusiveButton$NumberButtonExclusiveHolder_ViewBinding implements Unbinder {
    private PublicNumberExclusiveButton.NumberButtonExclusiveHolder target;

    /**
     * These keep the two clickable views so unbind can remove their listeners: the first is the
     * subtract button, the second the add button.
     */
    private View view2131757394;
    private View view2131757396;

    @UiThread
    public PublicNumberExclusiveButton$NumberButtonExclusiveHolder_ViewBinding(final PublicNumberExclusiveButton.NumberButtonExclusiveHolder target, View source) {
        this.target = target;

        View view;
        // This is a required lookup, so a missing view makes binding fail instead of leaving the
        // field null, and the quoted text names the field in that error.
        view = Utils.findRequiredView(source, R.id.btn_subtract, "field 'btn_subtract' and method 'onViewClick'");
        target.btn_subtract = Utils.castView(view, R.id.btn_subtract, "field 'btn_subtract'", ImageView.class);
        view2131757394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClick'");
        target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", ImageView.class);
        view2131757396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublicNumberExclusiveButton.NumberButtonExclusiveHolder target = this.target;
        // A second call lands here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_subtract = null;
        target.text_number = null;
        target.btn_add = null;

        view2131757394.setOnClickListener(null);
        view2131757394 = null;
        view2131757396.setOnClickListener(null);
        view2131757396 = null;
    }
}
