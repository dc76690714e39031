/*
 * Binds the header views of the lottery detail page to the holder's eight fields and sends clicks
 * on six header views to the holder's single onClick, which tells them apart by view id. bind
 * looks up each view by id and fails if a required one is missing. It casts the view into the
 * matching field where the holder has one and wraps each click in a debouncing listener. Three of
 * the clickable views are click-only and have no field. unbind nulls exactly the eight fields
 * assigned in bind.
 */
package com.lanlador.find.activities.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class RecommendLotteryAcitvity$RecommendLotterHolder$$ViewBinder<T extends RecommendLotteryAcitvity.RecommendLotterHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activities_detail_content, "field 'activities_detail_content'");
    target.activities_detail_content = finder.castView(view, R.id.activities_detail_content, "field 'activities_detail_content'");
    view = finder.findRequiredView(source, R.id.activities_detail_look_all, "field 'activities_detail_look_all' and method 'onClick'");
    target.activities_detail_look_all = finder.castView(view, R.id.activities_detail_look_all, "field 'activities_detail_look_all'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on so onClick can switch on its id; all six listeners call
        // the same method.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activities_join, "field 'activities_join' and method 'onClick'");
    target.activities_join = finder.castView(view, R.id.activities_join, "field 'activities_join'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activities_particiate_list, "field 'activities_particiate_list' and method 'onClick'");
    target.activities_particiate_list = finder.castView(view, R.id.activities_particiate_list, "field 'activities_particiate_list'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activities_participate_count, "field 'activities_participate_count'");
    target.activities_participate_count = finder.castView(view, R.id.activities_participate_count, "field 'activities_participate_count'");
    view = finder.findRequiredView(source, R.id.activities_no_person, "field 'activities_no_person'");
    target.activities_no_person = finder.castView(view, R.id.activities_no_person, "field 'activities_no_person'");
    view = finder.findRequiredView(source, R.id.activities_comment_count, "field 'activities_comment_count'");
    target.activities_comment_count = finder.castView(view, R.id.activities_comment_count, "field 'activities_comment_count'");
    view = finder.findRequiredView(source, R.id.activities_comment_prompt, "field 'activities_comment_prompt'");
    target.activities_comment_prompt = finder.castView(view, R.id.activities_comment_prompt, "field 'activities_comment_prompt'");
    // The look-photo, activities_detail_particiate and activities_particiate_btn views are
    // click-only, so they get no field and unbind skips them.
    view = finder.findRequiredView(source, R.id.activities_detail_look_photo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activities_detail_particiate, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activities_particiate_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * There is no super call because this binder implements ViewBinder directly rather than
   * extending another binder.
   */
  @Override public void unbind(T target) {
    target.activities_detail_content = null;
    target.activities_detail_look_all = null;
    target.activities_join = null;
    target.activities_particiate_list = null;
    target.activities_participate_count = null;
    target.activities_no_person = null;
    target.activities_comment_count = null;
    target.activities_comment_prompt = null;
  }
}
