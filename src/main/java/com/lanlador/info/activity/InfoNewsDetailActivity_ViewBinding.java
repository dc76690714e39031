/*
 * Connects an InfoNewsDetailActivity to its layout. The constructor looks up each required view
 * under source, stores it in the activity's fields, and routes clicks on five views to the
 * activity's onClick or onViewClick through debouncing listeners. Those five views are also kept
 * in this object's own fields so that unbind can later detach their listeners. unbind then clears
 * every reference, and it may run only once after construction.
 */
package com.lanlador.info.activity;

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
import com.view.keyboard.KeyboardLayout;
import com.view.videoPlayer.MyVideoViewStub;

public class InfoNewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings have already
   * been released.
   */
  private InfoNewsDetailActivity target;

  /**
   * These five fields hold the views that received click listeners, so unbind can remove each
   * listener. The share view is stored only here, because the activity has no field for it.
   */
  private View view2131756511;

  private View view2131756510;

  private View view2131755296;

  private View view2131756492;

  private View view2131757334;

  @UiThread
  public InfoNewsDetailActivity_ViewBinding(final InfoNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, and the quoted text names the
    // field in the error. A layout without one of these views therefore fails here, not later
    // through a null field.
    target.public_comments_bottom_layout = Utils.findRequiredView(source, R.id.public_comments_bottom_layout, "field 'public_comments_bottom_layout'");
    view = Utils.findRequiredView(source, R.id.comment_layout_comment, "field 'comment_layout_comment' and method 'onClick'");
    // castView checks that the found view is a TextView; a view of another type throws instead of
    // being assigned.
    target.comment_layout_comment = Utils.castView(view, R.id.comment_layout_comment, "field 'comment_layout_comment'", TextView.class);
    view2131756511 = view;
    // DebouncingOnClickListener drops clicks that come too soon after one already handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout_like, "field 'comment_layout_like' and method 'onClick'");
    target.comment_layout_like = Utils.castView(view, R.id.comment_layout_like, "field 'comment_layout_like'", ImageView.class);
    view2131756510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
    target.info_detail_toolbar_layout = Utils.findRequiredView(source, R.id.info_detail_toolbar_layout, "field 'info_detail_toolbar_layout'");
    // The two toolbar buttons go to onViewClick, while the comment, like and share views go to
    // onClick.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'onViewClick'");
    target.toolbar_back = Utils.castView(view, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    view2131755296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_more, "field 'toolbar_more' and method 'onViewClick'");
    target.toolbar_more = Utils.castView(view, R.id.toolbar_more, "field 'toolbar_more'", ImageView.class);
    view2131756492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // This id and line_gray come from the core library's R class rather than the app's own.
    target.bottom_divider = Utils.findRequiredView(source, com.zalneto.android.core.R.id.bottom_divider, "field 'bottom_divider'");
    target.news_top_layout = Utils.findRequiredViewAsType(source, R.id.news_top_layout, "field 'news_top_layout'", LinearLayout.class);
    target.line_gray = Utils.findRequiredView(source, com.zalneto.android.core.R.id.line_gray, "field 'line_gray'");
    target.news_detail_view_stub = Utils.findRequiredViewAsType(source, R.id.news_detail_view_stub, "field 'news_detail_view_stub'", MyVideoViewStub.class);
    // Only a listener is attached here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.comment_layout_share, "method 'onClick'");
    view2131757334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoNewsDetailActivity target = this.target;
    // target was set to null by the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references into the view tree.
    target.public_comments_bottom_layout = null;
    target.comment_layout_comment = null;
    target.comment_layout_like = null;
    target.keyboard_layout = null;
    target.info_detail_toolbar_layout = null;
    target.toolbar_back = null;
    target.toolbar_title = null;
    target.toolbar_more = null;
    target.bottom_divider = null;
    target.news_top_layout = null;
    target.line_gray = null;
    target.news_detail_view_stub = null;

    // Each listener captures target, so removing them stops the views from holding on to the
    // activity.
    view2131756511.setOnClickListener(null);
    view2131756511 = null;
    view2131756510.setOnClickListener(null);
    view2131756510 = null;
    view2131755296.setOnClickListener(null);
    view2131755296 = null;
    view2131756492.setOnClickListener(null);
    view2131756492 = null;
    view2131757334.setOnClickListener(null);
    view2131757334 = null;
  }
}
