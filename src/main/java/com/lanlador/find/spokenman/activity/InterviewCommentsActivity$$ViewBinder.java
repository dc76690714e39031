/*
 * Binds the views of the interview comment screen to the fields of InterviewCommentsActivity and
 * sends clicks on three of them to its onClick method. The base binder runs first, so the list
 * views it handles are bound before these ones. unbind clears the same five fields after the base
 * class clears its own.
 */
package com.lanlador.find.spokenman.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder;

public class InterviewCommentsActivity$$ViewBinder<T extends InterviewCommentsActivity> extends BaseRefreshLoadActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails at bind time if the layout lacks this id; the description text is
    // only used in that error message.
    view = finder.findRequiredView(source, R.id.no_person_comment, "field 'no_person_comment'");
    target.no_person_comment = finder.castView(view, R.id.no_person_comment, "field 'no_person_comment'");
    view = finder.findRequiredView(source, R.id.et_information_comments, "field 'et_information_comments' and method 'onClick'");
    target.et_information_comments = finder.castView(view, R.id.et_information_comments, "field 'et_information_comments'");
    // The DebouncingOnClickListener filters rapid repeated clicks before they reach
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_comments, "field 'btn_send_comments' and method 'onClick'");
    target.btn_send_comments = finder.castView(view, R.id.btn_send_comments, "field 'btn_send_comments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_select_expression, "field 'img_select_expression'");
    target.img_select_expression = finder.castView(view, R.id.img_select_expression, "field 'img_select_expression'");
    view = finder.findRequiredView(source, R.id.expressin_view, "field 'expressin_view'");
    target.expressin_view = finder.castView(view, R.id.expressin_view, "field 'expressin_view'");
    // img_select_at has no field, so only its click handler is attached and unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.img_select_at, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only fields are nulled here; the click listeners stay on the views, which go away with the
    // activity.
    target.no_person_comment = null;
    target.et_information_comments = null;
    target.btn_send_comments = null;
    target.img_select_expression = null;
    target.expressin_view = null;
  }
}
