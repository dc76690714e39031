/*
 * Binds eight child views of a multi-image item layout to the fields of a MultiImgContentHolder
 * and releases them in unbind. It differs from the large-image binding only in its last field,
 * which takes the SocGridView with id snooker_item_grid_view rather than
 * snooker_item_one_big_pic_grid.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.gridview.SocGridView;
import com.view.textview.SContentTextView;

public class InfoRecommendAdapter$MultiImgContentHolder_ViewBinding implements Unbinder {
  private InfoRecommendAdapter.MultiImgContentHolder target;

  /**
   * Must run on the UI thread. The source view is only read here and not kept, so the binding
   * holds nothing but the holder.
   */
  @UiThread
  public InfoRecommendAdapter$MultiImgContentHolder_ViewBinding(InfoRecommendAdapter.MultiImgContentHolder target,
      View source) {
    this.target = target;

    target.snooker_item_stick = Utils.findRequiredViewAsType(source, R.id.snooker_item_stick, "field 'snooker_item_stick'", TextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    target.snooker_item_content = Utils.findRequiredViewAsType(source, R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    // If the layout given as source has no view with this id, construction fails here, and the
    // holder keeps the seven fields already set above.
    target.snooker_item_grid_view = Utils.findRequiredViewAsType(source, R.id.snooker_item_grid_view, "field 'snooker_item_grid_view'", SocGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendAdapter.MultiImgContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind call throws instead of
    // repeating the work.
    this.target = null;

    target.snooker_item_stick = null;
    target.snooker_item_type = null;
    target.snooker_item_time = null;
    target.snooker_item_likes = null;
    target.snooker_item_comments = null;
    target.snooker_item_content = null;
    target.snooker_item_title = null;
    target.snooker_item_grid_view = null;
  }
}
