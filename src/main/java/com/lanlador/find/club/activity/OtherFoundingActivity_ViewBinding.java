/*
 * Binds six display views and the commit button of OtherFoundingActivity from a source view,
 * casting each to its field type and throwing when a required view is absent. The commit view is
 * also kept in ofCommitView and given a DebouncingOnClickListener that calls onViewClicked. Unbind
 * nulls every bound field, detaches that listener and drops the kept view. A second unbind throws
 * because target is already null.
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

public class OtherFoundingActivity_ViewBinding implements Unbinder {
  private OtherFoundingActivity target;

  /**
   * Kept separately from the target's field so that unbind can still remove the click listener
   * after the fields are nulled.
   */
  private View ofCommitView;

  @UiThread
  public OtherFoundingActivity_ViewBinding(OtherFoundingActivity target, View source) {
    this.target = target;

    View view;
    target.ofName = Utils.findRequiredViewAsType(source, R.id.of_name, "field 'ofName'", TextView.class);
    target.ofTableType = Utils.findRequiredViewAsType(source, R.id.of_table_type, "field 'ofTableType'", TextView.class);
    target.ofTableNumber = Utils.findRequiredViewAsType(source, R.id.of_table_number, "field 'ofTableNumber'", TextView.class);
    target.ofTableFrr = Utils.findRequiredViewAsType(source, R.id.of_table_frr, "field 'ofTableFrr'", TextView.class);
    target.ofPriceLv = Utils.findRequiredViewAsType(source, R.id.of_price_lv, "field 'ofPriceLv'", SocListView.class);
    target.ofPriceLayout = Utils.findRequiredViewAsType(source, R.id.of_price_layout, "field 'ofPriceLayout'", LinearLayout.class);
    // The button is found as a plain View first because the same view is both bound to a field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.of_commit, "field 'of_commit' and method 'onViewClicked'");
    target.of_commit = Utils.castView(view, R.id.of_commit, "field 'of_commit'", Button.class);
    ofCommitView = view;
    // The debouncing listener ignores further clicks that arrive until the current click has been
    // handled, before it calls onViewClicked.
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
    OtherFoundingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ofName = null;
    target.ofTableType = null;
    target.ofTableNumber = null;
    target.ofTableFrr = null;
    target.ofPriceLv = null;
    target.ofPriceLayout = null;
    target.of_commit = null;

    // Removing the listener breaks the button's reference to the activity through target.
    ofCommitView.setOnClickListener(null);
    ofCommitView = null;
  }
}
