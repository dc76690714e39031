/*
 * Binds the detail activity's views for ButterKnife. The constructor looks up each view by id
 * under the given root, casts it to the field's type and stores it on the activity. It also
 * attaches debounced click listeners that all forward to the activity's single
 * onViewClicked(View), which receives the clicked view to tell the buttons apart. It must run on
 * the UI thread after the activity's layout is set, because a missing id throws. unbind clears the
 * activity's fields and detaches every listener, and may be called only once.
 */
package com.lanlador.info.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.keyboard.KeyboardLayout;

public class InfoNewsMultiplePatternsDetailActivity_ViewBinding implements Unbinder {
  private InfoNewsMultiplePatternsDetailActivity target;

  /**
   * The five clickable views are kept here only so unbind can remove their listeners; three of
   * them (back, comment, more) have no field on the activity.
   */
  private View view2131755007;

  private View view2131755014;

  private View view2131755021;

  private View view2131755028;

  private View view2131755035;

  @UiThread
  public InfoNewsMultiplePatternsDetailActivity_ViewBinding(InfoNewsMultiplePatternsDetailActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoNewsMultiplePatternsDetailActivity_ViewBinding(final InfoNewsMultiplePatternsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.newsMultipleDetailToolbarLayout = Utils.findRequiredViewAsType(source, R.id.news_multiple_detail_toolbar_layout, "field 'newsMultipleDetailToolbarLayout'", RelativeLayout.class);
    target.newsMultipleDetailVp = Utils.findRequiredViewAsType(source, R.id.news_multiple_detail_vp, "field 'newsMultipleDetailVp'", ViewPager.class);
    // The like view is looked up once and serves both as the activity's field and as the click
    // target; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.comment_layout_like, "field 'commentLayoutLike' and method 'onViewClicked'");
    target.commentLayoutLike = Utils.castView(view, R.id.comment_layout_like, "field 'commentLayoutLike'", TextView.class);
    view2131755007 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout_count, "field 'comment_layout_count' and method 'onViewClicked'");
    target.comment_layout_count = Utils.castView(view, R.id.comment_layout_count, "field 'comment_layout_count'", TextView.class);
    view2131755014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.item_multiple_detail_text = Utils.findRequiredViewAsType(source, R.id.item_multiple_detail_text, "field 'item_multiple_detail_text'", TextView.class);
    target.publicCommentsBottomLayout = Utils.findRequiredViewAsType(source, R.id.public_comments_bottom_layout, "field 'publicCommentsBottomLayout'", RelativeLayout.class);
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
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
    InfoNewsMultiplePatternsDetailActivity target = this.target;
    // A second call throws here; without the check it would fail on the view fields already nulled
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsMultipleDetailToolbarLayout = null;
    target.newsMultipleDetailVp = null;
    target.commentLayoutLike = null;
    target.comment_layout_count = null;
    target.item_multiple_detail_text = null;
    target.publicCommentsBottomLayout = null;
    target.keyboard_layout = null;
    target.toolbarTitle = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which hold
    // the activity through target.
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
