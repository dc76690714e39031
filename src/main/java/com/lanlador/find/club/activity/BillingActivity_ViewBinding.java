/*
 * Connects BillingActivity's annotated fields to views in the given layout root and wires the
 * commit button to onViewClicked, then undoes all of it in unbind. Each lookup fails at once if
 * the id is missing or the view is of another type. The click goes through a
 * DebouncingOnClickListener, so taps in quick succession count as one.
 */
package com.lanlador.find.club.activity;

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
import com.view.listview.SocListView;

public class BillingActivity_ViewBinding implements Unbinder {
  private BillingActivity target;

  /**
   * Kept so unbind can detach the commit button's listener.
   */
  private View bCommitView;

  @UiThread
  public BillingActivity_ViewBinding(final BillingActivity target, View source) {
    this.target = target;

    View view;
    target.bCountDown = Utils.findRequiredViewAsType(source, R.id.b_count_down, "field 'bCountDown'", TextView.class);
    target.bName = Utils.findRequiredViewAsType(source, R.id.b_name, "field 'bName'", TextView.class);
    target.bTableType = Utils.findRequiredViewAsType(source, R.id.b_table_type, "field 'bTableType'", TextView.class);
    target.bTableNumber = Utils.findRequiredViewAsType(source, R.id.b_table_number, "field 'bTableNumber'", TextView.class);
    target.bTableFrr = Utils.findRequiredViewAsType(source, R.id.b_table_frr, "field 'bTableFrr'", TextView.class);
    target.bPriceLv = Utils.findRequiredViewAsType(source, R.id.b_price_lv, "field 'bPriceLv'", SocListView.class);
    target.bPriceLayout = Utils.findRequiredViewAsType(source, R.id.b_price_layout, "field 'bPriceLayout'", LinearLayout.class);
    target.bAccount = Utils.findRequiredViewAsType(source, R.id.b_account, "field 'bAccount'", TextView.class);
    target.bCurrentFrr = Utils.findRequiredViewAsType(source, R.id.b_current_frr, "field 'bCurrentFrr'", TextView.class);
    // Looked up as a plain View first so the same reference can take the listener, then cast to
    // Button for the field.
    view = Utils.findRequiredView(source, R.id.b_commit, "field 'bCommit' and method 'onViewClicked'");
    target.bCommit = Utils.castView(view, R.id.b_commit, "field 'bCommit'", Button.class);
    bCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bCountDown = null;
    target.bName = null;
    target.bTableType = null;
    target.bTableNumber = null;
    target.bTableFrr = null;
    target.bPriceLv = null;
    target.bPriceLayout = null;
    target.bAccount = null;
    target.bCurrentFrr = null;
    target.bCommit = null;

    // Removing the listener drops its captured reference to the activity.
    bCommitView.setOnClickListener(null);
    bCommitView = null;
  }
}
