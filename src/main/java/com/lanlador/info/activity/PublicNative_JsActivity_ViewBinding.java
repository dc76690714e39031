/*
 * Connects PublicNative_JsActivity's annotated view fields to the views in its layout and sends
 * clicks on the back and more icons to onViewClick; unbind undoes both.
 */
package com.lanlador.info.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class PublicNative_JsActivity_ViewBinding implements Unbinder {
  private PublicNative_JsActivity target;

  private View toolbarBackView;

  private View toolbarMoreView;

  @UiThread
  public PublicNative_JsActivity_ViewBinding(final PublicNative_JsActivity target, View source) {
    this.target = target;

    View view;
    target.webViewProgressBar = Utils.findRequiredViewAsType(source, R.id.public_web_view_progress, "field 'webViewProgressBar'", ProgressBar.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.mLayout, "field 'mLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClick'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    // The view is kept so that unbind can later detach its click listener.
    toolbarBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous click has
    // been dispatched, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_more, "field 'toolbar_more' and method 'onViewClick'");
    target.toolbar_more = Utils.castView(view, R.id.toolbar_more, "field 'toolbar_more'", ImageView.class);
    toolbarMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.info_detail_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.info_detail_toolbar_layout, "field 'info_detail_toolbar_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicNative_JsActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webViewProgressBar = null;
    target.mLayout = null;
    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_more = null;
    target.info_detail_toolbar_layout = null;

    // Removing the listeners drops the views' references to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarMoreView.setOnClickListener(null);
    toolbarMoreView = null;
  }
}
