/*
 * ButterKnife view binder for InfoCommentsActivity. It first lets the base-class binder attach the
 * shared refresh/load views. It then fills the five comment-screen fields and routes clicks on the
 * send button and the "@" image to target.onClick. unbind clears the base fields through super and
 * then the fields set here.
 */
package com.lanlador.snooker.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadActivity$$ViewBinder;
import com.lanlador.my.im.view.ExpressionView;
import com.lanlador.my.im.view.emojicon.EmojiconEditText;

public class InfoCommentsActivity$$ViewBinder<T extends com.lanlador.snooker.activity.InfoCommentsActivity> extends BaseRefreshLoadActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder must run first so that BaseRefreshLoadActivity's own views exist before
    // the subclass's views are bound.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.no_person_comment, "field 'no_person_comment'");
    target.no_person_comment = (TextView) finder.castView(view, R.id.no_person_comment, "field 'no_person_comment'");
    view = finder.findRequiredView(source, R.id.et_information_comments, "field 'et_information_comments'");
    target.et_information_comments = (EmojiconEditText) finder.castView(view, R.id.et_information_comments, "field 'et_information_comments'");
    // The send button is both stored in a field and wired to onClick, so its description names the
    // field and the method.
    view = finder.findRequiredView(source, R.id.btn_send_comments, "field 'btn_send_comments' and method 'onClick'");
    target.btn_send_comments = (Button) finder.castView(view, R.id.btn_send_comments, "field 'btn_send_comments'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread
    // re-enables it, so a double tap causes one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.img_select_expression, "field 'img_select_expression'");
    target.img_select_expression = (ImageView) finder.castView(view, R.id.img_select_expression, "field 'img_select_expression'");
    view = finder.findRequiredView(source, R.id.expressin_view, "field 'expressin_view'");
    target.expressin_view = (ExpressionView) finder.castView(view, R.id.expressin_view, "field 'expressin_view'");
    // The "@" image has no field; only its click is bound, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.img_select_at, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override public void unbind(T target) {
    // Parent fields are cleared first, then the subclass's five fields.
    super.unbind(target);

    target.no_person_comment = null;
    target.et_information_comments = null;
    target.btn_send_comments = null;
    target.img_select_expression = null;
    target.expressin_view = null;
  }
}
