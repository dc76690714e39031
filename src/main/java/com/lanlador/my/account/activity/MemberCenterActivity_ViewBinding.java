/*
 * Connects MemberCenterActivity's annotated fields to views in the inflated layout and routes two
 * clicks to its handler methods; unbind undoes all of it. The constructor looks up each ID in
 * source, failing with the given description if a view is absent or of the wrong type. It assigns
 * the activity fields directly, so those fields must stay non-private. The back and pay views are
 * kept in their own fields so unbind can detach their listeners after the activity's fields are
 * cleared.
 */
package com.lanlador.my.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.listview.SocListView;
import com.view.scrollview.ObservableScrollView;

public class MemberCenterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    private MemberCenterActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from these two views.
     */
    private View backView;
    private View dredgeView;

    @UiThread
    public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
        this.target = target;

        // findRequiredView throws when source has no view with this ID, so every ID here must
        // exist in the activity's layout.
        target.title_layout = Utils.findRequiredView(source, R.id.title_layout, "field 'title_layout'");
        // The description names both the field and the click method, so an error for a missing
        // view reports both.
        View view = Utils.findRequiredView(source, R.id.menbercenter_back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.menbercenter_back, "field 'back'", ImageView.class);
        backView = view;

        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on back
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });

        // findRequiredViewAsType also checks the view's class and fails if it differs from the
        // given type.
        target.menbercenterTitle = Utils.findRequiredViewAsType(source, R.id.menbercenter_title, "field 'menbercenterTitle'", TextView.class);
        target.menbership_scroll = Utils.findRequiredViewAsType(source, R.id.menbership_scroll, "field 'menbership_scroll'", ObservableScrollView.class);
        target.layout_nomembership = Utils.findRequiredViewAsType(source, R.id.layout_nomembership, "field 'layout_nomembership'", LinearLayout.class);
        // This field name differs from its view ID, nomembership_lin_lv.
        target.nomembership_lin = Utils.findRequiredViewAsType(source, R.id.nomembership_lin_lv, "field 'nomembership_lin'", LinearLayout.class);
        target.nomembership_lv = Utils.findRequiredViewAsType(source, R.id.nomembership_lv, "field 'nomembership_lv'", SocListView.class);
        target.layout_membership = Utils.findRequiredViewAsType(source, R.id.layout_membership, "field 'layout_membership'", LinearLayout.class);
        target.public_cover_view = Utils.findRequiredView(source, R.id.public_cover_view, "field 'public_cover_view'");
        target.menbercenter_lin = Utils.findRequiredViewAsType(source, R.id.menbercenter_lin, "field 'menbercenter_lin'", LinearLayout.class);
        target.menbership_lin_hasbuy = Utils.findRequiredViewAsType(source, R.id.menbership_lin_hasbuy, "field 'menbership_lin_hasbuy'", LinearLayout.class);
        target.menbership_card_bg = Utils.findRequiredViewAsType(source, R.id.menbership_card_bg, "field 'menbership_card_bg'", ImageView.class);
        target.menbership_validdate_tv = Utils.findRequiredViewAsType(source, R.id.menbership_validdate_tv, "field 'menbership_validdate_tv'", TextView.class);
        target.menbership_validdate = Utils.findRequiredViewAsType(source, R.id.menbership_validdate, "field 'menbership_validdate'", TextView.class);
        target.menbership_day_tv = Utils.findRequiredViewAsType(source, R.id.menbership_day_tv, "field 'menbership_day_tv'", TextView.class);
        target.menbership_economy = Utils.findRequiredViewAsType(source, R.id.menbership_economy, "field 'menbership_economy'", TextView.class);
        target.menbership_hiseconomy = Utils.findRequiredViewAsType(source, R.id.menbership_hiseconomy, "field 'menbership_hiseconomy'", TextView.class);

        view = Utils.findRequiredView(source, R.id.menbership_btn_dredge, "field 'menbership_btn_dredge' and method 'ondredgeClicked'");
        target.menbership_btn_dredge = Utils.castView(view, R.id.menbership_btn_dredge, "field 'menbership_btn_dredge'", TextView.class);
        dredgeView = view;

        // The pay button uses the same debouncing, so a fast double tap reaches ondredgeClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ondredgeClicked();
            }
        });

        target.membership_tv_explain = Utils.findRequiredViewAsType(source, R.id.membership_tv_explain, "field 'membership_tv_explain'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberCenterActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields drops its references into the view tree.
        target.title_layout = null;
        target.back = null;
        target.menbercenterTitle = null;
        target.menbership_scroll = null;
        target.layout_nomembership = null;
        target.nomembership_lin = null;
        target.nomembership_lv = null;
        target.layout_membership = null;
        target.public_cover_view = null;
        target.menbercenter_lin = null;
        target.menbership_lin_hasbuy = null;
        target.menbership_card_bg = null;
        target.menbership_validdate_tv = null;
        target.menbership_validdate = null;
        target.menbership_day_tv = null;
        target.menbership_economy = null;
        target.menbership_hiseconomy = null;
        target.menbership_btn_dredge = null;
        target.membership_tv_explain = null;

        // Removing the listeners breaks the link from these views back to the activity through the
        // anonymous listeners.
        backView.setOnClickListener(null);
        backView = null;
        dredgeView.setOnClickListener(null);
        dredgeView = null;
    }
}
