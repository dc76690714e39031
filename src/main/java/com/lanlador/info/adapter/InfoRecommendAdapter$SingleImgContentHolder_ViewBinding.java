/*
 * Finds ten child views of a single-image item layout inside a root view and assigns them to a
 * SingleImgContentHolder, and unbind sets all ten back to null. Besides the shared text fields, it
 * binds a bottom-info LinearLayout, an ImageView for the one picture and a RelativeLayout that
 * wraps the left side. The binding owns only the holder reference, which unbind drops so the
 * binding cannot be unbound twice.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.textview.SContentTextView;

public class InfoRecommendAdapter$SingleImgContentHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call, and null afterwards.
   */
  private InfoRecommendAdapter.SingleImgContentHolder target;

  @UiThread
  public InfoRecommendAdapter$SingleImgContentHolder_ViewBinding(InfoRecommendAdapter.SingleImgContentHolder target,
      View source) {
    this.target = target;

    target.snooker_item_stick = Utils.findRequiredViewAsType(source, R.id.snooker_item_stick, "field 'snooker_item_stick'", TextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    // The declared class must match the view in the layout. Here it is a LinearLayout, so a layout
    // that uses another container type for this id fails the lookup.
    target.public_snooker_item_bottom_info = Utils.findRequiredViewAsType(source, R.id.public_snooker_item_bottom_info, "field 'public_snooker_item_bottom_info'", LinearLayout.class);
    target.snooker_item_content = Utils.findRequiredViewAsType(source, R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    target.snooker_item_single_img = Utils.findRequiredViewAsType(source, R.id.snooker_item_single_img, "field 'snooker_item_single_img'", ImageView.class);
    // The left-side id is looked up as a RelativeLayout. The assignment compiles only if the
    // holder's field can hold a RelativeLayout.
    target.snooker_item_single_img_left_layout = Utils.findRequiredViewAsType(source, R.id.snooker_item_single_img_left_layout, "field 'snooker_item_single_img_left_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendAdapter.SingleImgContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound. The order carries no meaning, since
    // each assignment is independent.
    target.snooker_item_stick = null;
    target.snooker_item_type = null;
    target.snooker_item_time = null;
    target.snooker_item_likes = null;
    target.snooker_item_comments = null;
    target.public_snooker_item_bottom_info = null;
    target.snooker_item_content = null;
    target.snooker_item_title = null;
    target.snooker_item_single_img = null;
    target.snooker_item_single_img_left_layout = null;
  }
}
