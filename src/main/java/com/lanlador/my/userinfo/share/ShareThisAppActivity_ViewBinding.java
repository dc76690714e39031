/*
 * Connects ShareThisAppActivity's four buttons to its click handlers for ButterKnife. The
 * constructor looks up each required view in source, keeps it in a field, and attaches a
 * DebouncingOnClickListener that calls the matching method on target. unbind undoes this and may
 * run only once. The constructor is marked to run on the UI thread.
 */
package com.lanlador.my.userinfo.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ShareThisAppActivity_ViewBinding implements Unbinder {
  private ShareThisAppActivity target;

  private View view2131757447;

  private View view2131757445;

  private View view2131757446;

  private View view2131757443;

  @UiThread
  public ShareThisAppActivity_ViewBinding(final ShareThisAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is not in source, and the method name in the
    // description goes into the error. A layout without one of these buttons breaks at binding,
    // not on click.
    view = Utils.findRequiredView(source, R.id.register_success_moment, "method 'shareToMoment'");
    // Each view is kept in a field so unbind can take its listener off later.
    view2131757447 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap starts one share
    // instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToMoment();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_success_qzone, "method 'shareToQzone'");
    view2131757445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToQzone();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_success_sina, "method 'shareToSina'");
    view2131757446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareToSina();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_success_skip, "method 'skip'");
    view2131757443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.skip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareThisAppActivity target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing each listener drops the anonymous class that holds target, so the buttons no longer
    // keep the activity reachable.
    view2131757447.setOnClickListener(null);
    view2131757447 = null;
    view2131757445.setOnClickListener(null);
    view2131757445 = null;
    view2131757446.setOnClickListener(null);
    view2131757446 = null;
    view2131757443.setOnClickListener(null);
    view2131757443 = null;
  }
}
