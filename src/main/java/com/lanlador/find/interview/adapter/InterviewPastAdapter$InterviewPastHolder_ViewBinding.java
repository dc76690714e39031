/*
 * Links an InterviewPastHolder's five view fields to the views of its row and releases them again.
 * The constructor looks up each id in source and casts the view to its field type. unbind() then
 * nulls the same five fields exactly once.
 */
package com.lanlador.find.interview.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InterviewPastAdapter$InterviewPastHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind(); a null here means the bindings are already
   * released.
   */
  private InterviewPastAdapter.InterviewPastHolder target;

  @UiThread
  public InterviewPastAdapter$InterviewPastHolder_ViewBinding(InterviewPastAdapter.InterviewPastHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so the row
    // layout must hold all five ids with matching view classes.
    target.img_icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'img_icon'", ImageView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_browse = Utils.findRequiredViewAsType(source, R.id.tv_browse, "field 'tv_browse'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewPastAdapter.InterviewPastHolder target = this.target;
    // A second unbind() fails here instead of silently clearing a holder that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_icon = null;
    target.tv_nickname = null;
    target.tv_title = null;
    target.tv_browse = null;
    target.tv_time = null;
  }
}
