/*
 * Binds RecommendUserActivity after the base class has bound its own views. It fills the menu
 * title view and the filter button view, and routes clicks on the uploadClubInfo view to invite().
 * unbind clears the base class's fields first, then the two here.
 */
package com.lanlador.my.im.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder;

public class RecommendUserActivity$$ViewBinder<T extends RecommendUserActivity> extends BaseRefreshLoadActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base class binds the fields it declares first, so both levels are ready before this
    // class's fields are set.
    super.bind(finder, target, source);
    View view;
    // The field is named menuOptionsTitleView, but the id is menuOption_view, as the description
    // shows.
    view = finder.findRequiredView(source, R.id.menuOption_view, "field 'menuOptionsTitleView'");
    target.menuOptionsTitleView = finder.castView(view, R.id.menuOption_view, "field 'menuOptionsTitleView'");
    view = finder.findRequiredView(source, R.id.moreSelectButtonView, "field 'moreSelectButtonView'");
    target.moreSelectButtonView = finder.castView(view, R.id.moreSelectButtonView, "field 'moreSelectButtonView'");
    view = finder.findRequiredView(source, R.id.uploadClubInfo, "method 'invite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // invite() takes no argument, so the clicked view is not passed on.
        target.invite();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.menuOptionsTitleView = null;
    target.moreSelectButtonView = null;
  }
}
