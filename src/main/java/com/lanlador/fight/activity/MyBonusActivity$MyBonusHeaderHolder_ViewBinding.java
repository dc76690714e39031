/*
 * Binds a MyBonusHeaderHolder to its header view. The constructor fills the holder's bonus text,
 * claim button and status layout, and routes debounced clicks on the button to getBonus. unbind,
 * allowed once, nulls those fields and detaches the button's listener.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyBonusActivity$MyBonusHeaderHolder_ViewBinding implements Unbinder {
    private MyBonusActivity.MyBonusHeaderHolder target;

    /**
     * Kept so that unbind can clear the button's listener after the holder's own field has been
     * nulled.
     */
    private View view2131756037;

    @UiThread
    public MyBonusActivity$MyBonusHeaderHolder_ViewBinding(final MyBonusActivity.MyBonusHeaderHolder target,
            View source) {
        this.target = target;

        target.fbh_bonus = Utils.findRequiredViewAsType(source, R.id.fbh_bonus, "field 'fbh_bonus'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.fbh_get, "field 'fbh_get' and method 'getBonus'");
        target.fbh_get = Utils.castView(view, R.id.fbh_get, "field 'fbh_get'", Button.class);
        view2131756037 = view;
        // getBonus takes no view argument; the debounced listener ignores a repeat tap delivered
        // while a click is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getBonus();
            }
        });
        target.statue_layout = Utils.findRequiredViewAsType(source, R.id.statue_layout, "field 'statue_layout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBonusActivity.MyBonusHeaderHolder target = this.target;
        // A second call throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fbh_bonus = null;
        target.fbh_get = null;
        target.statue_layout = null;

        view2131756037.setOnClickListener(null);
        view2131756037 = null;
    }
}
