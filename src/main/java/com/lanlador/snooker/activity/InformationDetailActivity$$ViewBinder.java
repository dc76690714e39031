/*
 * Binds the detail screen's comment bar views onto an InformationDetailActivity with ButterKnife,
 * after the parent binder has bound the views it owns. bind finds each view in source and stores
 * it in the matching field. It routes every click to the activity's single onClick, which tells
 * the views apart by id. unbind calls the parent first and then clears the same fields again.
 */
package com.lanlador.snooker.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity$$ViewBinder;

public class InformationDetailActivity$$ViewBinder<T extends InformationDetailActivity> extends BaseRefreshLoadHeadActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first so the base views exist before this class adds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so
    // every id here must exist in the activity's content layout.
    view = finder.findRequiredView(source, R.id.collection, "field 'collection' and method 'onClick'");
    target.collection = finder.castView(view, R.id.collection, "field 'collection'");
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap on collection does not send two toggle requests.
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
    view = finder.findRequiredView(source, R.id.et_information_comments, "field 'et_information_comments' and method 'onClick'");
    target.et_information_comments = finder.castView(view, R.id.et_information_comments, "field 'et_information_comments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.expressin_view, "field 'expressin_view'");
    target.expressin_view = finder.castView(view, R.id.expressin_view, "field 'expressin_view'");
    view = finder.findRequiredView(source, R.id.img_select_expression, "field 'img_select_expression' and method 'onClick'");
    target.img_select_expression = finder.castView(view, R.id.img_select_expression, "field 'img_select_expression'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.published_layout, "field 'published_layout'");
    target.published_layout = finder.castView(view, R.id.published_layout, "field 'published_layout'");
    // share and img_select_at are only click sources with no field, which is why unbind has
    // nothing to clear for them.
    view = finder.findRequiredView(source, R.id.share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_select_at, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the six stored fields are cleared; the listeners stay attached to the views.
    target.collection = null;
    target.btn_send_comments = null;
    target.et_information_comments = null;
    target.expressin_view = null;
    target.img_select_expression = null;
    target.published_layout = null;
  }
}
