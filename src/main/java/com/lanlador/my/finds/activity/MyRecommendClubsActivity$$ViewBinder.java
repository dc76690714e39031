/*
 * Binds MyRecommendClubsActivity's title TextView after the base class binds its own views. It
 * nulls the field in unbind so the activity drops the view reference.
 */
package com.lanlador.my.finds.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyRecommendClubsActivity$$ViewBinder<T extends com.lanlador.my.finds.activity.MyRecommendClubsActivity> extends com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Throws with the quoted field description when the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.my_recommend_clubs_title, "field 'my_recommend_clubs_title'");
    target.my_recommend_clubs_title = finder.castView(view, R.id.my_recommend_clubs_title, "field 'my_recommend_clubs_title'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.my_recommend_clubs_title = null;
  }
}
