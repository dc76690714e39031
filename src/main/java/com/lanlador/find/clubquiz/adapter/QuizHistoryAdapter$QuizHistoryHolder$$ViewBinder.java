/*
 * Binds the five views of a quiz history row into a QuizHistoryAdapter.QuizHistoryHolder: the
 * period label, the result amount, the attendee count, and the status text with its icon. Each id
 * is looked up with findRequiredView and cast to the field's type, so a layout missing any of them
 * fails during binding. unbind nulls the same five fields in the same order, so the holder keeps
 * no references to views once unbound.
 */
package com.lanlador.find.clubquiz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class QuizHistoryAdapter$QuizHistoryHolder$$ViewBinder<T extends QuizHistoryAdapter.QuizHistoryHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.qhi_periods, "field 'qhi_periods'");
    target.qhi_periods = finder.castView(view, R.id.qhi_periods, "field 'qhi_periods'");
    view = finder.findRequiredView(source, R.id.qhi_result_money, "field 'qhiResultMoney'");
    target.qhiResultMoney = finder.castView(view, R.id.qhi_result_money, "field 'qhiResultMoney'");
    view = finder.findRequiredView(source, R.id.qhi_attend_count, "field 'qhiAttendCount'");
    target.qhiAttendCount = finder.castView(view, R.id.qhi_attend_count, "field 'qhiAttendCount'");
    view = finder.findRequiredView(source, R.id.qhi_attend_status, "field 'qhiAttendStatus'");
    target.qhiAttendStatus = finder.castView(view, R.id.qhi_attend_status, "field 'qhiAttendStatus'");
    view = finder.findRequiredView(source, R.id.qhi_attend_status_img, "field 'qhiAttendStatusImg'");
    target.qhiAttendStatusImg = finder.castView(view, R.id.qhi_attend_status_img, "field 'qhiAttendStatusImg'");
  }

  @Override public void unbind(T target) {
    target.qhi_periods = null;
    target.qhiResultMoney = null;
    target.qhiAttendCount = null;
    target.qhiAttendStatus = null;
    target.qhiAttendStatusImg = null;
  }
}
