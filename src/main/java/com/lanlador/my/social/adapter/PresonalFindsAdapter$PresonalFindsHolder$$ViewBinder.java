/*
 * Finds the three views of a personal-finds row by id and stores them in the holder's fields: the
 * activity name, the logo and the join count. It sets those fields back to null on unbind.
 */
package com.lanlador.my.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class PresonalFindsAdapter$PresonalFindsHolder$$ViewBinder<T extends com.lanlador.my.social.adapter.PresonalFindsAdapter.PresonalFindsHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Each findRequiredView call fails with the quoted field name when the id is missing from the
    // layout. castView then converts the view to the field's declared type.
    View view;
    view = finder.findRequiredView(source, R.id.tv_activityName, "field 'tv_activityName'");
    target.tv_activityName = finder.castView(view, R.id.tv_activityName, "field 'tv_activityName'");
    view = finder.findRequiredView(source, R.id.img_activityLogo, "field 'img_activityLogo'");
    target.img_activityLogo = finder.castView(view, R.id.img_activityLogo, "field 'img_activityLogo'");
    view = finder.findRequiredView(source, R.id.tv_activityJoinNum, "field 'tv_activityJoinNum'");
    target.tv_activityJoinNum = finder.castView(view, R.id.tv_activityJoinNum, "field 'tv_activityJoinNum'");
  }

  @Override
  public void unbind(T target) {
    target.tv_activityName = null;
    target.img_activityLogo = null;
    target.tv_activityJoinNum = null;
  }
}
