/*
 * Links a comment list screen's six view fields and five click sources to
 * InfoNewsMultiplePatternsCommetListActivity. Each tap, on the count, like, back, comment or more
 * view, passes through a debouncing listener to the single method onViewClicked(View), which
 * receives the tapped view. The one-argument constructor binds against the activity's decor view.
 * unbind() clears the fields first and then the listeners through the saved views.
 */
package com.lanlador.info.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.keyboard.KeyboardLayout;

public class InfoNewsMultiplePatternsCommetListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind(); that method uses a null here to detect a repeated call.
   */
  private InfoNewsMultiplePatternsCommetListActivity target;

  /**
   * The five fields below hold the clickable views in binding order, so unbind() can remove each
   * listener even where the target has no field for that view.
   */
  private View view2131755007;

  private View view2131755014;

  private View view2131755021;

  private View view2131755028;

  private View view2131755035;

  @UiThread
  public InfoNewsMultiplePatternsCommetListActivity_ViewBinding(InfoNewsMultiplePatternsCommetListActivity target) {
    // Uses the window's decor view as the search root, so every required id must lie within the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoNewsMultiplePatternsCommetListActivity_ViewBinding(final InfoNewsMultiplePatternsCommetListActivity target, View source) {
    this.target = target;

    View view;
    target.publicCommentsBottomLayout = Utils.findRequiredViewAsType(source, R.id.public_comments_bottom_layout, "field 'publicCommentsBottomLayout'", RelativeLayout.class);
    // comment_layout_count is both a field and a click source, so it is fetched as a plain View
    // first and cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.comment_layout_count, "field 'comment_layout_count' and method 'onViewClicked'");
    target.comment_layout_count = Utils.castView(view, R.id.comment_layout_count, "field 'comment_layout_count'", TextView.class);
    view2131755007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name commentLayoutLike differs from the id comment_layout_like; the description
    // string names the field in any lookup error.
    view = Utils.findRequiredView(source, R.id.comment_layout_like, "field 'commentLayoutLike' and method 'onViewClicked'");
    target.commentLayoutLike = Utils.castView(view, R.id.comment_layout_like, "field 'commentLayoutLike'", TextView.class);
    view2131755014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // keyboard_layout must be the custom KeyboardLayout class, or the cast throws.
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
    target.newsMultipleDetailToolbarLayout = Utils.findRequiredViewAsType(source, R.id.news_multiple_detail_toolbar_layout, "field 'newsMultipleDetailToolbarLayout'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // toolbar_back, comment_layout_comment and toolbar_more have no field on the target. They are
    // looked up only to attach the listener, yet each is still required, so a layout without one
    // of them makes binding throw.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view2131755021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout_comment, "method 'onViewClicked'");
    view2131755028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onViewClicked'");
    view2131755035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoNewsMultiplePatternsCommetListActivity target = this.target;
    // A second unbind() throws instead of touching an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only six fields exist to clear, because three of the click views were never stored on the
    // target.
    target.publicCommentsBottomLayout = null;
    target.comment_layout_count = null;
    target.commentLayoutLike = null;
    target.keyboard_layout = null;
    target.newsMultipleDetailToolbarLayout = null;
    target.toolbarTitle = null;

    // Detaching goes through the stored views because three of them are reachable nowhere else
    // once binding is done.
    view2131755007.setOnClickListener(null);
    view2131755007 = null;
    view2131755014.setOnClickListener(null);
    view2131755014 = null;
    view2131755021.setOnClickListener(null);
    view2131755021 = null;
    view2131755028.setOnClickListener(null);
    view2131755028 = null;
    view2131755035.setOnClickListener(null);
    view2131755035 = null;
  }
}
