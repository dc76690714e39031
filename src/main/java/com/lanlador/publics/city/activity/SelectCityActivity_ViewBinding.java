/*
 * Connects SelectCityActivity's annotated fields and cancel handler to views found in a given
 * root, and undoes this on unbind. The constructor fills every field through required lookups,
 * which throw if a view id is missing or has the wrong type. It also wires the cancel view to
 * onCancel. unbind may run only once: it clears the target, every field and the click listener.
 */
package com.lanlador.publics.city.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.lanlador.activity.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View cancelActionView;

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.city_search = Utils.findRequiredViewAsType(source, R.id.city_search, "field 'city_search'", EditText.class);
    target.public_empty_view = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.public_empty_view, "field 'public_empty_view'", RelativeLayout.class);
    target.tv_empty_text = Utils.findRequiredViewAsType(source, R.id.tv_empty_text, "field 'tv_empty_text'", TextView.class);
    view = Utils.findRequiredView(source, android.support.v4.R.id.cancel_action, "method 'onCancel'");
    cancelActionView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one is
    // processed, so a double tap does not run onCancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quickSideBarTipsView = null;
    target.quickSideBarView = null;
    target.recyclerView = null;
    target.city_search = null;
    target.public_empty_view = null;
    target.tv_empty_text = null;

    cancelActionView.setOnClickListener(null);
    cancelActionView = null;
  }
}
