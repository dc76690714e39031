/*
 * Connects the photo detail screen's layout views to the activity's fields, and sends clicks from
 * four of those views to the activity's single onClick handler. bind looks up each id as a
 * required view, casts it to the field's declared type and stores it. unbind nulls the same ten
 * fields again. bind needs the inflated layout to be reachable through source, because any missing
 * id stops binding at that lookup.
 */
package com.lanlador.find.spokenman.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class SpokesmanDetailsActivity$$ViewBinder<T extends com.lanlador.find.spokenman.activity.SpokesmanDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the quoted description names the field in
    // the error message.
    view = finder.findRequiredView(source, R.id.spoken_detail_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.spoken_detail_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.tv_picContect, "field 'tv_picContect'");
    target.tv_picContect = finder.castView(view, R.id.tv_picContect, "field 'tv_picContect'");
    view = finder.findRequiredView(source, R.id.title_layout_right_operate, "field 'title_layout_right_operate'");
    // This field is declared as a plain View, so the found view is stored without a cast.
    target.title_layout_right_operate = view;
    view = finder.findRequiredView(source, R.id.title_right_operate, "field 'title_right_operate'");
    target.title_right_operate = finder.castView(view, R.id.title_right_operate, "field 'title_right_operate'");
    // This view is both stored in a field and given a click listener, which is why its description
    // names the field and the method.
    view = finder.findRequiredView(source, R.id.btn_informa_details, "field 'btn_informa_details' and method 'onClick'");
    target.btn_informa_details = finder.castView(view, R.id.btn_informa_details, "field 'btn_informa_details'");
    // ButterKnife's debouncing listener drops a rapid repeat click before doClick runs, then
    // forwards the tapped view so onClick can switch on its id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share'");
    target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
    view = finder.findRequiredView(source, R.id.tv_comments, "field 'tv_comments'");
    target.tv_comments = finder.castView(view, R.id.tv_comments, "field 'tv_comments'");
    view = finder.findRequiredView(source, R.id.voteNumText, "field 'voteNumText'");
    target.voteNumText = finder.castView(view, R.id.voteNumText, "field 'voteNumText'");
    view = finder.findRequiredView(source, R.id.statusImg, "field 'statusImg'");
    target.statusImg = finder.castView(view, R.id.statusImg, "field 'statusImg'");
    view = finder.findRequiredView(source, R.id.linear_operation, "field 'linear_operation'");
    target.linear_operation = finder.castView(view, R.id.linear_operation, "field 'linear_operation'");
    // Views bound only for clicks are not kept in fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.relativa_sendComment, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.linear_share, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.relative_vote, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to views of the destroyed layout;
    // listeners set in bind are not removed.
    target.mViewPager = null;
    target.tv_picContect = null;
    target.title_layout_right_operate = null;
    target.title_right_operate = null;
    target.btn_informa_details = null;
    target.tv_share = null;
    target.tv_comments = null;
    target.voteNumText = null;
    target.statusImg = null;
    target.linear_operation = null;
  }
}
