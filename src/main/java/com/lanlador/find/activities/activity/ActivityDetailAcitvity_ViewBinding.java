/*
 * Butter Knife binding for ActivityDetailAcitvity. It fills the like icon and keyboard layout
 * fields, and sends clicks on both the comment and share views to one onClick.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.keyboard.KeyboardLayout;

public class ActivityDetailAcitvity_ViewBinding implements Unbinder {
  private ActivityDetailAcitvity target;

  private View commentLayoutCommentView;

  private View commentLayoutShareView;

  @UiThread
  public ActivityDetailAcitvity_ViewBinding(final ActivityDetailAcitvity target, View source) {
    this.target = target;

    View view;
    // Both lookups are required and typed; a missing id or another view type throws here.
    target.comment_layout_like = Utils.findRequiredViewAsType(source, R.id.comment_layout_like, "field 'comment_layout_like'", ImageView.class);
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
    // Comment and share both call target.onClick, so that method must tell them apart by the view
    // it receives.
    view = Utils.findRequiredView(source, R.id.comment_layout_comment, "method 'onClick'");
    // Stored only for unbind, since no field on the activity holds this view.
    commentLayoutCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_layout_share, "method 'onClick'");
    commentLayoutShareView = view;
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
    ActivityDetailAcitvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws.
    this.target = null;

    target.comment_layout_like = null;
    target.keyboard_layout = null;

    // Both listeners are removed so that neither view keeps a reference to the activity.
    commentLayoutCommentView.setOnClickListener(null);
    commentLayoutCommentView = null;
    commentLayoutShareView.setOnClickListener(null);
    commentLayoutShareView = null;
  }
}
