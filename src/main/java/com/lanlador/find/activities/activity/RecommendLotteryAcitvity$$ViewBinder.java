/*
 * Binds the lottery detail activity's comment bar, collection box and share entry to its fields
 * and click handlers, after the base binder has bound the views the activity inherits. bind looks
 * up each view by id, fails if a required one is absent, casts it into the target field where
 * there is one, and wraps clicks in debouncing listeners so a burst of taps reaches the handler
 * once. unbind calls the base unbind, then nulls the same five fields.
 */
package com.lanlador.find.activities.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity$$ViewBinder;

public class RecommendLotteryAcitvity$$ViewBinder<T extends RecommendLotteryAcitvity> extends BaseRefreshLoadHeadActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first so the inherited views are bound before this class adds its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.et_information_comments, "field 'et_information_comments'");
    target.et_information_comments = finder.castView(view, R.id.et_information_comments, "field 'et_information_comments'");
    // The collection view needs both a field and a click handler, so it is looked up once and the
    // same view serves both.
    view = finder.findRequiredView(source, R.id.collection, "field 'activities_collection' and method 'collect'");
    target.activities_collection = finder.castView(view, R.id.collection, "field 'activities_collection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.collect();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_send_comments, "field 'btn_send_comments' and method 'sendComment'");
    target.btn_send_comments = finder.castView(view, R.id.btn_send_comments, "field 'btn_send_comments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sendComment();
      }
    });
    view = finder.findRequiredView(source, R.id.img_select_expression, "field 'img_select_expression'");
    target.img_select_expression = finder.castView(view, R.id.img_select_expression, "field 'img_select_expression'");
    view = finder.findRequiredView(source, R.id.expressin_view, "field 'expressin_view'");
    target.expressin_view = finder.castView(view, R.id.expressin_view, "field 'expressin_view'");
    // The at-friend and share views only get a click handler and no field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.img_select_at, "method 'at'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.at();
      }
    });
    view = finder.findRequiredView(source, R.id.share, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the fields assigned in bind are nulled; the click listeners set on the views are left
    // in place.
    target.et_information_comments = null;
    target.activities_collection = null;
    target.btn_send_comments = null;
    target.img_select_expression = null;
    target.expressin_view = null;
  }
}
