/*
 * Binds a UserRecommendHolder's two views from an item view and releases them again. The
 * constructor stores a TextView and a RecyclerView in the holder's fields, and unbind clears both
 * fields along with this object's holder reference.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InfoRecommendAdapter$UserRecommendHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  private InfoRecommendAdapter.UserRecommendHolder target;

  @UiThread
  public InfoRecommendAdapter$UserRecommendHolder_ViewBinding(InfoRecommendAdapter.UserRecommendHolder target,
      View source) {
    this.target = target;

    // If the id is absent from source, or its view is not a TextView, this lookup throws, and the
    // holder is left only partly bound.
    target.snooker_item_more_recommend = Utils.findRequiredViewAsType(source, R.id.snooker_item_more_recommend, "field 'snooker_item_more_recommend'", TextView.class);
    // This id comes from com.zalneto.android.core.R, not the app's R, so the item layout must use that
    // library id for the list.
    target.snooker_item_recommend_list = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.recyclerview, "field 'snooker_item_recommend_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendAdapter.UserRecommendHolder target = this.target;
    // Calling unbind a second time lands here because the line below has already cleared the
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snooker_item_more_recommend = null;
    target.snooker_item_recommend_list = null;
  }
}
