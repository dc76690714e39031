/*
 * Binds the user detail activity's views for ButterKnife in the same way. Views are found by id
 * under the given root and typed fields are set on the activity. Five clickable views get
 * debounced listeners that all call the activity's onClick(View). Construction belongs on the UI
 * thread after the layout exists; unbind, allowed once, nulls the activity's fields and removes
 * every listener.
 */
package com.lanlador.info.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.keyboard.KeyboardLayout;

public class InfoUserDetailActivity_ViewBinding implements Unbinder {
  private InfoUserDetailActivity target;

  /**
   * Held only for unbind; toolbar back, toolbar more and share are listened to without a field on
   * the activity.
   */
  private View view2131755007;

  private View view2131755014;

  private View view2131755021;

  private View view2131755028;

  private View view2131755035;

  @UiThread
  public InfoUserDetailActivity_ViewBinding(InfoUserDetailActivity target) {
    // Searches the whole window from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoUserDetailActivity_ViewBinding(final InfoUserDetailActivity target, View source) {
    this.target = target;

    View view;
    target.info_detail_toolbar_layout = Utils.findRequiredViewAsType(source, R.id.info_detail_toolbar_layout, "field 'info_detail_toolbar_layout'", RelativeLayout.class);
    // The bottom comment bar is stored as a plain View, so unlike its neighbours it gets no type
    // check.
    target.public_comments_bottom_layout = Utils.findRequiredView(source, R.id.public_comments_bottom_layout, "field 'public_comments_bottom_layout'");
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_layout_comment, "field 'comment_layout_comment' and method 'onClick'");
    target.comment_layout_comment = Utils.castView(view, R.id.comment_layout_comment, "field 'comment_layout_comment'", TextView.class);
    view2131755007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout_like, "field 'comment_layout_like' and method 'onClick'");
    // Here the like view must be an ImageView; castView throws if the layout holds another type.
    target.comment_layout_like = Utils.castView(view, R.id.comment_layout_like, "field 'comment_layout_like'", ImageView.class);
    view2131755014 = view;
    // Every listener calls the same onClick, which gets the clicked view so it can tell these five
    // apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClick'");
    view2131755021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_more, "method 'onClick'");
    view2131755028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout_share, "method 'onClick'");
    view2131755035 = view;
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
    InfoUserDetailActivity target = this.target;
    // Clearing target before the fields means a repeated unbind stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info_detail_toolbar_layout = null;
    target.public_comments_bottom_layout = null;
    target.keyboard_layout = null;
    target.comment_layout_comment = null;
    target.comment_layout_like = null;

    // Detaching the listeners drops their reference to the activity, held through the final target
    // parameter.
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
