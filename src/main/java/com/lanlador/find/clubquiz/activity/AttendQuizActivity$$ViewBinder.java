/*
 * Connects AttendQuizActivity's two grids, the consume-amount row and the friend-count text to the
 * layout. Clicks on that row and on the submit button are forwarded to the activity's single
 * onClick through debounced listeners. unbind nulls the four view fields.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class AttendQuizActivity$$ViewBinder<T extends com.lanlador.find.clubquiz.activity.AttendQuizActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bidding_clubs_price_grid, "field 'bidding_clubs_price_grid'");
    target.bidding_clubs_price_grid = finder.castView(view, R.id.bidding_clubs_price_grid, "field 'bidding_clubs_price_grid'");
    view = finder.findRequiredView(source, R.id.bidding_clubs_image_grid, "field 'bidding_clubs_image_grid'");
    target.bidding_clubs_image_grid = finder.castView(view, R.id.bidding_clubs_image_grid, "field 'bidding_clubs_image_grid'");
    // This row serves as both a field and a click target, so it is stored and given a listener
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
    // The submit button has no field; it is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.bidding_clubs_join_submit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the four fields are cleared; the listeners remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.bidding_clubs_price_grid = null;
    target.bidding_clubs_image_grid = null;
    target.clubs_attend_consume_amount_rela = null;
    target.quiz_clubs_join_title_friend_number = null;
  }
}
