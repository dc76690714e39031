/*
 * Connects three views of the ranking screen to fields of SpokenRanksActivity: bind finds the
 * ranking strip and its rank and vote text views by id in the source and casts each one to the
 * field's type, and unbind sets the same three fields back to null.
 */
package com.lanlador.find.spokenman.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class SpokenRanksActivity$$ViewBinder<T extends com.lanlador.find.spokenman.activity.SpokenRanksActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.linear_ranking, "field 'linear_ranking'");
    target.linear_ranking = finder.castView(view, R.id.linear_ranking, "field 'linear_ranking'");
    view = finder.findRequiredView(source, R.id.tv_ranking, "field 'tv_ranking'");
    target.tv_ranking = finder.castView(view, R.id.tv_ranking, "field 'tv_ranking'");
    view = finder.findRequiredView(source, R.id.tv_poll, "field 'tv_poll'");
    target.tv_poll = finder.castView(view, R.id.tv_poll, "field 'tv_poll'");
  }

  @Override public void unbind(T target) {
    target.linear_ranking = null;
    target.tv_ranking = null;
    target.tv_poll = null;
  }
}
