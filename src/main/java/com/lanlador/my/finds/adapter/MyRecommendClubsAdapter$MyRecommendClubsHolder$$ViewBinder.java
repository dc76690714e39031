/*
 * Connects the name, time and state text fields of the recommended-clubs row holder to their
 * views. bind finds each required view by id and casts it into the field. unbind sets the three
 * fields back to null.
 */
package com.lanlador.my.finds.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class MyRecommendClubsAdapter$MyRecommendClubsHolder$$ViewBinder<T extends MyRecommendClubsAdapter.MyRecommendClubsHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.my_recommend_clubs_name, "field 'name'");
    target.name = finder.castView(view, R.id.my_recommend_clubs_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.my_recommend_clubs_time, "field 'time'");
    target.time = finder.castView(view, R.id.my_recommend_clubs_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.my_recommend_clubs_state, "field 'state'");
    target.state = finder.castView(view, R.id.my_recommend_clubs_state, "field 'state'");
  }

  /**
   * Releases the views bound in bind.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.time = null;
    target.state = null;
  }
}
