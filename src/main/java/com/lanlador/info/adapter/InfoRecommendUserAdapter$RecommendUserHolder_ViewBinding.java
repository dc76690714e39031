/*
 * Binds the recommended user's avatar, nickname and level title views by id for ButterKnife;
 * construction throws if the item layout lacks any of the three ids or a view has another type,
 * and unbind releases all three fields.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class InfoRecommendUserAdapter$RecommendUserHolder_ViewBinding implements Unbinder {
  private InfoRecommendUserAdapter.RecommendUserHolder target;

  @UiThread
  public InfoRecommendUserAdapter$RecommendUserHolder_ViewBinding(InfoRecommendUserAdapter.RecommendUserHolder target,
      View source) {
    this.target = target;

    target.user_header = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'user_header'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoRecommendUserAdapter.RecommendUserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws here, since the first one nulls target before clearing the fields.
    this.target = null;

    target.user_header = null;
    target.ratPlayNameOne = null;
    target.ratPlayTitleOne = null;
  }
}
