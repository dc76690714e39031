/*
 * Binds a friend row's avatar, name, sex, grade, ball type and state button from the row view into
 * an InviteMyFriendsAdapter.InviteMyFriendsHodler. Each id goes through findRequiredView and is
 * then cast to the field's declared type, so a missing id or a view of the wrong type fails during
 * binding. unbind sets all six fields back to null and registers no listeners.
 */
package com.lanlador.find.clubquiz.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class InviteMyFriendsAdapter$InviteMyFriendsHodler$$ViewBinder<T extends InviteMyFriendsAdapter.InviteMyFriendsHodler> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.qciofai_name, "field 'name'");
    target.name = finder.castView(view, R.id.qciofai_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.qciofai_sex, "field 'sex'");
    target.sex = finder.castView(view, R.id.qciofai_sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.qciofai_grade, "field 'grade'");
    target.grade = finder.castView(view, R.id.qciofai_grade, "field 'grade'");
    view = finder.findRequiredView(source, R.id.qciofai_balltype, "field 'balltype'");
    target.balltype = finder.castView(view, R.id.qciofai_balltype, "field 'balltype'");
    view = finder.findRequiredView(source, R.id.qciofai_state, "field 'qciofai_state'");
    target.qciofai_state = finder.castView(view, R.id.qciofai_state, "field 'qciofai_state'");
  }

  /**
   * Clears only the fields; the click listeners that setView put on the views stay attached.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.name = null;
    target.sex = null;
    target.grade = null;
    target.balltype = null;
    target.qciofai_state = null;
  }
}
