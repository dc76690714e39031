/*
 * Binds IntegralStoreListActivity's two views and its explain-link click handler, and unbind
 * clears them again. The click view is kept in a field so unbind can remove its listener.
 */
package com.lanlador.my.integral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class IntegralStoreListActivity_ViewBinding implements Unbinder {
  private IntegralStoreListActivity target;

  /**
   * Kept only so unbind can detach the click listener from tv_mine_point_explain.
   */
  private View view2131756586;

  @UiThread
  public IntegralStoreListActivity_ViewBinding(final IntegralStoreListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_mine_pointNum = Utils.findRequiredViewAsType(source, R.id.tv_mine_pointNum, "field 'tv_mine_pointNum'", TextView.class);
    target.ll_integral_mine_layout = Utils.findRequiredViewAsType(source, R.id.ll_integral_mine_layout, "field 'll_integral_mine_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_mine_point_explain, "method 'integralExplain'");
    view2131756586 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling integralExplain.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integralExplain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralStoreListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mine_pointNum = null;
    target.ll_integral_mine_layout = null;

    // Removing the listener drops its reference to the activity before the field is cleared.
    view2131756586.setOnClickListener(null);
    view2131756586 = null;
  }
}
