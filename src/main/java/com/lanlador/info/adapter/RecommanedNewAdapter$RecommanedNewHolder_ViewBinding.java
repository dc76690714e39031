/*
 * Looks up each view of a RecommanedNewHolder in an item's view tree by id and stores it in the
 * holder's fields, then clears those fields again in unbind. The constructor must run before the
 * holder's views are used. unbind can succeed only once, because it drops the holder reference
 * that it checks.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.textview.SContentTextView;

public class RecommanedNewAdapter$RecommanedNewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled here. unbind sets this to null, which is how a second
   * unbind call is detected.
   */
  private RecommanedNewAdapter.RecommanedNewHolder target;

  @UiThread
  public RecommanedNewAdapter$RecommanedNewHolder_ViewBinding(RecommanedNewAdapter.RecommanedNewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. Utils.findRequiredViewAsType throws if source has no view with the
    // id or the view is not of the given class, and it names the quoted field in the message.
    target.iispc_rela = Utils.findRequiredViewAsType(source, R.id.iispc_rela, "field 'iispc_rela'", RelativeLayout.class);
    target.snooker_item_stick = Utils.findRequiredViewAsType(source, R.id.snooker_item_stick, "field 'snooker_item_stick'", TextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    target.snooker_item_content = Utils.findRequiredViewAsType(source, R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    target.snooker_item_single_img = Utils.findRequiredViewAsType(source, R.id.snooker_item_single_img, "field 'snooker_item_single_img'", ImageView.class);
    target.info_video_play = Utils.findRequiredViewAsType(source, R.id.info_video_play, "field 'info_video_play'", ImageView.class);
    target.snooker_item_single_img_left_layout = Utils.findRequiredViewAsType(source, R.id.snooker_item_single_img_left_layout, "field 'snooker_item_single_img_left_layout'", RelativeLayout.class);
    // This id comes from the core library's R class. The field is kept as a plain View, so no type
    // is checked for it.
    target.line_gray = Utils.findRequiredView(source, com.zalneto.android.core.R.id.line_gray, "field 'line_gray'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommanedNewAdapter.RecommanedNewHolder target = this.target;
    // A second call finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor filled, so the holder no longer references the row's
    // views.
    target.iispc_rela = null;
    target.snooker_item_stick = null;
    target.snooker_item_type = null;
    target.snooker_item_time = null;
    target.snooker_item_likes = null;
    target.snooker_item_comments = null;
    target.snooker_item_content = null;
    target.snooker_item_title = null;
    target.snooker_item_single_img = null;
    target.info_video_play = null;
    target.snooker_item_single_img_left_layout = null;
    target.line_gray = null;
  }
}
