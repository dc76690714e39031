/*
 * Binds the activity's views and its click handler to the views in a layout, and clears them again
 * in unbind. The constructor looks up each view by ID, fails with a message naming the field when
 * a view is missing or has the wrong type, and fills the activity's fields. The comment button
 * gets a debounced listener that forwards clicks to the activity's onClick.
 */
package com.lanlador.find.interview.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.keyboard.KeyboardLayout;

public class InterviewCommentsActivity_ViewBinding implements Unbinder {
  private InterviewCommentsActivity target;

  /**
   * The comment button view is kept so that unbind can remove its listener after the activity's
   * fields are cleared.
   */
  private View commentLayoutCommentView;

  @UiThread
  public InterviewCommentsActivity_ViewBinding(final InterviewCommentsActivity target, View source) {
    this.target = target;

    View view;
    target.no_person_comment = Utils.findRequiredViewAsType(source, R.id.no_person_comment, "field 'no_person_comment'", TextView.class);
    // A single lookup serves both the field and the click binding, and the error text names both
    // in case the view is missing.
    view = Utils.findRequiredView(source, R.id.comment_layout_comment, "field 'comment_layout_comment' and method 'onClick'");
    target.comment_layout_comment = Utils.castView(view, R.id.comment_layout_comment, "field 'comment_layout_comment'", TextView.class);
    commentLayoutCommentView = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the first one is handled,
    // then calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.comment_layout_like = Utils.findRequiredViewAsType(source, R.id.comment_layout_like, "field 'comment_layout_like'", ImageView.class);
    target.comment_layout_share = Utils.findRequiredViewAsType(source, R.id.comment_layout_share, "field 'comment_layout_share'", ImageView.class);
    target.keyboard_layout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboard_layout'", KeyboardLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewCommentsActivity target = this.target;
    // Clearing target marks the binding as used, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no_person_comment = null;
    target.comment_layout_comment = null;
    target.comment_layout_like = null;
    target.comment_layout_share = null;
    target.keyboard_layout = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    commentLayoutCommentView.setOnClickListener(null);
    commentLayoutCommentView = null;
  }
}
