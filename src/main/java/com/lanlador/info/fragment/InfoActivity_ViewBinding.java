/*
 * Wires the views of InfoActivity's layout into its annotated fields and links the navigation
 * button's click to viewClick. The constructor looks up each required view in the source view,
 * failing if one is missing or of the wrong type, and keeps the clickable view so unbind can
 * detach its listener later. unbind clears every bound field and the listener, and may run only
 * once per binding.
 */
package com.lanlador.info.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalneto.android.core.view.tablayout.SlidingTabLayout;
import com.lanlador.activity.R;

public class InfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to reject a second call.
   */
  private InfoActivity target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View view2131756558;

  @UiThread
  public InfoActivity_ViewBinding(final InfoActivity target, View source) {
    this.target = target;

    View view;
    target.info_tab = Utils.findRequiredViewAsType(source, R.id.info_tab, "field 'info_tab'", SlidingTabLayout.class);
    target.info_vp = Utils.findRequiredViewAsType(source, R.id.info_vp, "field 'info_vp'", ViewPager.class);
    // Looked up untyped first because the same view serves both as the field and as the click
    // source.
    view = Utils.findRequiredView(source, R.id.info_navigation_button, "field 'info_navigation_button' and method 'viewClick'");
    target.info_navigation_button = Utils.castView(view, R.id.info_navigation_button, "field 'info_navigation_button'", FrameLayout.class);
    view2131756558 = view;
    // The debouncing listener ignores rapid repeat taps before calling viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.info_navigation_button_icon = Utils.findRequiredViewAsType(source, R.id.info_navigation_button_icon, "field 'info_navigation_button_icon'", ImageView.class);
    // Bound as a plain View since no narrower type is needed.
    target.public_cover_view = Utils.findRequiredView(source, R.id.public_cover_view, "field 'public_cover_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoActivity target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info_tab = null;
    target.info_vp = null;
    target.info_navigation_button = null;
    target.info_navigation_button_icon = null;
    target.public_cover_view = null;

    // The listener is removed explicitly because it captures target.
    view2131756558.setOnClickListener(null);
    view2131756558 = null;
  }
}
