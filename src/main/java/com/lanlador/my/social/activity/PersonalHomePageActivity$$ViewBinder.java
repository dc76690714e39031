/*
 * Binds the title bar's right-hand menu view to PersonalHomePageActivity after the base class has
 * bound its own views, and clears it again on unbind; a layout without R.id.title_right_operate
 * makes bind throw an exception naming that field.
 */
package com.lanlador.my.social.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity$$ViewBinder;

public class PersonalHomePageActivity$$ViewBinder<T extends com.lanlador.my.social.activity.PersonalHomePageActivity> extends BaseRefreshLoadHeadActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.title_right_operate, "field 'title_right_operate'");
    target.title_right_operate = finder.castView(view, R.id.title_right_operate, "field 'title_right_operate'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.title_right_operate = null;
  }
}
