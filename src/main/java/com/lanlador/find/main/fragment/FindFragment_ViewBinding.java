/*
 * Connects FindFragment to its layout. The constructor looks up eight views in the source view and
 * stores them in the fragment's fields. It also attaches click listeners to three of them, which
 * call selectCity, lookUpMessage and findPartInActivity. unbind reverses this by nulling the
 * fields and removing those listeners, and the target field doubles as the flag that the bindings
 * are live.
 */
package com.lanlador.find.main.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  private View view2131756173;

  private View view2131756174;

  private View view2131756176;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is absent from the
    // layout, so the layout and these ids must stay in step.
    target.find_title_bar_layout = Utils.findRequiredViewAsType(source, R.id.find_title_bar_layout, "field 'find_title_bar_layout'", RelativeLayout.class);
    target.find_title_line = Utils.findRequiredView(source, R.id.find_title_line, "field 'find_title_line'");
    view = Utils.findRequiredView(source, R.id.find_select_city, "field 'find_select_city' and method 'selectCity'");
    target.find_select_city = Utils.castView(view, R.id.find_select_city, "field 'find_select_city'", TextView.class);
    view2131756173 = view;
    // The debouncing listener drops clicks that arrive before the main thread resets it after a
    // handled click, so a quick double tap calls selectCity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    target.find_title = Utils.findRequiredViewAsType(source, R.id.find_title, "field 'find_title'", TextView.class);
    target.find_msg = Utils.findRequiredViewAsType(source, R.id.find_msg, "field 'find_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.find_message_img_layout, "field 'find_message_img_layout' and method 'lookUpMessage'");
    target.find_message_img_layout = Utils.castView(view, R.id.find_message_img_layout, "field 'find_message_img_layout'", FrameLayout.class);
    view2131756174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookUpMessage();
      }
    });
    target.find_empty_network = Utils.findRequiredViewAsType(source, R.id.find_empty_network, "field 'find_empty_network'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.find_part_in_activity, "field 'find_part_in_activity' and method 'findPartInActivity'");
    target.find_part_in_activity = Utils.castView(view, R.id.find_part_in_activity, "field 'find_part_in_activity'", FrameLayout.class);
    view2131756176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findPartInActivity();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.find_title_bar_layout = null;
    target.find_title_line = null;
    target.find_select_city = null;
    target.find_title = null;
    target.find_msg = null;
    target.find_message_img_layout = null;
    target.find_empty_network = null;
    target.find_part_in_activity = null;

    // Removing the listeners stops the views from holding the anonymous classes, which capture the
    // fragment.
    view2131756173.setOnClickListener(null);
    view2131756173 = null;
    view2131756174.setOnClickListener(null);
    view2131756174 = null;
    view2131756176.setOnClickListener(null);
    view2131756176 = null;
  }
}
