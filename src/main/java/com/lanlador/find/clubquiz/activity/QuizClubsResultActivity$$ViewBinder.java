/*
 * Connects QuizClubsResultActivity to its layout: bind looks up each view by id in the source,
 * casts it into the matching activity field and attaches click handlers, and unbind clears those
 * fields again. The superclass binder runs first in both methods, so the list parts of the base
 * activity are bound before this screen's own views. Four views route clicks to the activity's
 * attend, checkQuizDetail, checkHistory and invite_friends methods.
 */
package com.lanlador.find.clubquiz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseListViewActivity$$ViewBinder;

public class QuizClubsResultActivity$$ViewBinder<T extends QuizClubsResultActivity> extends BaseListViewActivity$$ViewBinder<T> {
  /**
   * findRequiredView fails with an error when the id is missing from the layout; the quoted text
   * names the field or method, so that error says which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.qccr_number_of_attend, "field 'qccr_number_of_attend'");
    target.qccr_number_of_attend = finder.castView(view, R.id.qccr_number_of_attend, "field 'qccr_number_of_attend'");
    view = finder.findRequiredView(source, R.id.bidding_clubs_money, "field 'bidding_clubs_money'");
    target.bidding_clubs_money = finder.castView(view, R.id.bidding_clubs_money, "field 'bidding_clubs_money'");
    view = finder.findRequiredView(source, R.id.bidding_clubs_result_time, "field 'bidding_clubs_result_time'");
    target.bidding_clubs_result_time = finder.castView(view, R.id.bidding_clubs_result_time, "field 'bidding_clubs_result_time'");
    view = finder.findRequiredView(source, R.id.qcr_attend_immediately, "field 'qcr_attend_immediately' and method 'attend'");
    target.qcr_attend_immediately = finder.castView(view, R.id.qcr_attend_immediately, "field 'qcr_attend_immediately'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled, so a double tap runs the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.attend();
      }
    });
    view = finder.findRequiredView(source, R.id.qcr_check_quiz_detail_layout, "field 'qcr_check_quiz_detail_layout'");
    target.qcr_check_quiz_detail_layout = finder.castView(view, R.id.qcr_check_quiz_detail_layout, "field 'qcr_check_quiz_detail_layout'");
    view = finder.findRequiredView(source, R.id.qcr_check_quiz_detail, "field 'qcr_check_quiz_detail' and method 'checkQuizDetail'");
    target.qcr_check_quiz_detail = finder.castView(view, R.id.qcr_check_quiz_detail, "field 'qcr_check_quiz_detail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.checkQuizDetail();
      }
    });
    view = finder.findRequiredView(source, R.id.qccr_check_history, "field 'qccr_check_history' and method 'checkHistory'");
    target.qccr_check_history = finder.castView(view, R.id.qccr_check_history, "field 'qccr_check_history'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.checkHistory();
      }
    });
    // The invite view is bound only for its click, so it gets no field and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.invite_friends, "method 'invite_friends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.invite_friends();
      }
    });
  }

  /**
   * Nulling the fields after the superclass unbind drops the activity's references to the views;
   * the click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    target.qccr_number_of_attend = null;
    target.bidding_clubs_money = null;
    target.bidding_clubs_result_time = null;
    target.qcr_attend_immediately = null;
    target.qcr_check_quiz_detail_layout = null;
    target.qcr_check_quiz_detail = null;
    target.qccr_check_history = null;
  }
}
