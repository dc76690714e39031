/*
 * Looks up the eight child views of one large-image item layout inside the given root view and
 * stores them in the matching fields of a LargeImgContentHolder, then clears those same fields
 * when unbind is called. The constructor does all lookups at once, so the holder's fields are
 * usable as soon as it returns. Unbind may run only once per binding.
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

public class InfoRecommendAdapter$LargeImgContentHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. Unbind sets it to null, which marks the binding as spent.
   */
  private InfoRecommendAdapter.LargeImgContentHolder target;

  @UiThread
  public InfoRecommendAdapter$LargeImgContentHolder_ViewBinding(InfoRecommendAdapter.LargeImgContentHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and requires the view to exist with the named type.
    // The quoted field name is only used to describe a failed lookup.
    target.snooker_item_stick = Utils.findRequiredViewAsType(source, R.id.snooker_item_stick, "field 'snooker_item_stick'", TextView.class);
    target.snooker_item_type = Utils.findRequiredViewAsType(source, R.id.snooker_item_type, "field 'snooker_item_type'", TextView.class);
    target.snooker_item_time = Utils.findRequiredViewAsType(source, R.id.snooker_item_time, "field 'snooker_item_time'", TextView.class);
    target.snooker_item_likes = Utils.findRequiredViewAsType(source, R.id.snooker_item_likes, "field 'snooker_item_likes'", TextView.class);
    target.snooker_item_comments = Utils.findRequiredViewAsType(source, R.id.snooker_item_comments, "field 'snooker_item_comments'", TextView.class);
    target.snooker_item_content = Utils.findRequiredViewAsType(source, R.id.snooker_item_content, "field 'snooker_item_content'", SContentTextView.class);
    target.snooker_item_title = Utils.findRequiredViewAsType(source, R.id.snooker_item_title, "field 'snooker_item_title'", TextView.class);
    target.snooker_item_one_big_pic_grid = Utils.findRequiredViewAsType(source, R.id.snooker_item_one_big_pic_grid, "field 'snooker_item_one_big_pic_grid'", SocGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendAdapter.LargeImgContentHolder target = this.target;
    // A second unbind call ends here, because the first call already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snooker_item_stick = null;
    target.snooker_item_type = null;
    target.snooker_item_time = null;
    target.snooker_item_likes = null;
    target.snooker_item_comments = null;
    target.snooker_item_content = null;
    target.snooker_item_title = null;
    target.snooker_item_one_big_pic_grid = null;
  }
}
