/*
 * Connects AttendHaveQuizActivity's annotated view fields and its click handler to the inflated
 * layout. bind looks up each view by id, casts it into the matching activity field, and attaches
 * debounced listeners that all forward to the single onClick method. unbind clears the five view
 * fields so the activity no longer holds the views.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class AttendHaveQuizActivity$$ViewBinder<T extends com.lanlador.find.clubquiz.activity.AttendHaveQuizActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the message names the field and method so
    // the failure points at this binding; this view is both stored in a field and made clickable
    // from one lookup.
    view = finder.findRequiredView(source, R.id.clubs_attend_consume_amount_rela, "field 'clubs_attend_consume_amount_rela' and method 'onClick'");
    target.clubs_attend_consume_amount_rela = finder.castView(view, R.id.clubs_attend_consume_amount_rela, "field 'clubs_attend_consume_amount_rela'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.quiz_clubs_join_title_friend_number, "field 'quiz_clubs_join_title_friend_number'");
    target.quiz_clubs_join_title_friend_number = finder.castView(view, R.id.quiz_clubs_join_title_friend_number, "field 'quiz_clubs_join_title_friend_number'");
    view = finder.findRequiredView(source, R.id.quiz_have_clubs_price, "field 'quiz_have_clubs_price'");
    target.quiz_have_clubs_price = finder.castView(view, R.id.quiz_have_clubs_price, "field 'quiz_have_clubs_price'");
    view = finder.findRequiredView(source, R.id.quiz_have_clubs_name, "field 'quiz_have_clubs_name'");
    target.quiz_have_clubs_name = finder.castView(view, R.id.quiz_have_clubs_name, "field 'quiz_have_clubs_name'");
    view = finder.findRequiredView(source, R.id.quiz_have_clubs_image, "field 'quiz_have_clubs_image'");
    target.quiz_have_clubs_image = finder.castView(view, R.id.quiz_have_clubs_image, "field 'quiz_have_clubs_image'");
    // These two ids get only a click listener and no field, so unbind has nothing to clear for
    // them.
    view = finder.findRequiredView(source, R.id.qcah_check_quiz_detail, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.invite_friends, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are nulled here; the listeners stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.clubs_attend_consume_amount_rela = null;
    target.quiz_clubs_join_title_friend_number = null;
    target.quiz_have_clubs_price = null;
    target.quiz_have_clubs_name = null;
    target.quiz_have_clubs_image = null;
  }
}
