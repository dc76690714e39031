/*
 * Binds the one-yuan detail screen's views to the activity's fields after the base binder has
 * bound its own. It routes taps on the favourite box, send button, @ icon and share icon to
 * collect, sendComment, at and share.
 */
package com.lanlador.find.activities.oneyuan.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity$$ViewBinder;

public class OneYuanDetailAcitvity$$ViewBinder<T extends OneYuanDetailAcitvity> extends BaseRefreshLoadHeadActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base class views are bound first so fields declared in the superclass are set before this
    // subclass's; unbind keeps the same order.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws, naming the description string, when the id is absent, so every id
    // here must exist in the content layout.
    view = finder.findRequiredView(source, R.id.et_information_comments, "field 'et_information_comments'");
    target.et_information_comments = finder.castView(view, R.id.et_information_comments, "field 'et_information_comments'");
    view = finder.findRequiredView(source, R.id.collection, "field 'activities_collection' and method 'collect'");
    target.activities_collection = finder.castView(view, R.id.collection, "field 'activities_collection'");
    // DebouncingOnClickListener uses one flag shared by all such listeners and ignores taps until
    // the main thread handles its next posted message, so a quick double tap calls collect once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.collect();
        }
      });
    view = finder.findRequiredView(source, R.id.img_select_expression, "field 'img_select_expression'");
    target.img_select_expression = finder.castView(view, R.id.img_select_expression, "field 'img_select_expression'");
    view = finder.findRequiredView(source, R.id.expressin_view, "field 'expressin_view'");
    target.expressin_view = finder.castView(view, R.id.expressin_view, "field 'expressin_view'");
    view = finder.findRequiredView(source, R.id.btn_send_comments, "field 'btn_send_comments' and method 'sendComment'");
    target.btn_send_comments = finder.castView(view, R.id.btn_send_comments, "field 'btn_send_comments'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendComment();
        }
      });
    // The @ and share icons get only a listener and no field, which is why unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.img_select_at, "method 'at'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.at();
        }
      });
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.share();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.et_information_comments = null;
    target.activities_collection = null;
    target.img_select_expression = null;
    target.expressin_view = null;
    target.btn_send_comments = null;
  }
}
