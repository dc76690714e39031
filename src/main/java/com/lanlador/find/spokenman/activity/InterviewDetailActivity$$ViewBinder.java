/*
 * Binds the views of the interview detail screen to InterviewDetailActivity's fields and sends
 * clicks on four of them to its onClick method. Unlike the comments binder, it implements
 * ButterKnife.ViewBinder directly, so there is no base binding to run first. unbind clears the
 * seven bound fields.
 */
package com.lanlador.find.spokenman.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class InterviewDetailActivity$$ViewBinder<T extends InterviewDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The avatar is both a field and a click target; its tap opens the author's profile in
    // onClick.
    view = finder.findRequiredView(source, R.id.sid_header, "field 'sid_header' and method 'onClick'");
    target.sid_header = finder.castView(view, R.id.sid_header, "field 'sid_header'");
    // Each listener is a DebouncingOnClickListener, which filters rapid repeated taps before
    // onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add_vote, "field 'btn_add_vote' and method 'onClick'");
    target.btn_add_vote = finder.castView(view, R.id.btn_add_vote, "field 'btn_add_vote'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_vote, "field 'img_vote'");
    target.img_vote = finder.castView(view, R.id.img_vote, "field 'img_vote'");
    // The view with id tv_vote_number is stored in the field btn_vote, so the field name does not
    // match the layout id.
    view = finder.findRequiredView(source, R.id.tv_vote_number, "field 'btn_vote'");
    target.btn_vote = finder.castView(view, R.id.tv_vote_number, "field 'btn_vote'");
    view = finder.findRequiredView(source, R.id.interview_detail_follow_linea, "field 'interview_detail_follow_linea' and method 'onClick'");
    target.interview_detail_follow_linea = finder.castView(view, R.id.interview_detail_follow_linea, "field 'interview_detail_follow_linea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_follow, "field 'img_follow'");
    target.img_follow = finder.castView(view, R.id.img_follow, "field 'img_follow'");
    view = finder.findRequiredView(source, R.id.btn_attention, "field 'btn_attention'");
    target.btn_attention = finder.castView(view, R.id.btn_attention, "field 'btn_attention'");
    // The comment row only needs a click handler, so it gets no field and nothing to clear in
    // unbind.
    view = finder.findRequiredView(source, R.id.interview_detail_comment_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.sid_header = null;
    target.btn_add_vote = null;
    target.img_vote = null;
    target.btn_vote = null;
    target.interview_detail_follow_linea = null;
    target.img_follow = null;
    target.btn_attention = null;
  }
}
