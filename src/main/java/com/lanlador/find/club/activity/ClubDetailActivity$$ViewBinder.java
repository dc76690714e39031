/*
 * Binds the club detail activity's own views on top of what the parent binder sets up. It stores
 * the collect-state label on the activity. It also attaches debounced click listeners to four
 * rows, all forwarding to the activity's single onClick, which switches on the view id. unbind
 * runs the parent's unbind, then clears the one stored field.
 */
package com.lanlador.find.club.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshLoadHeadActivity$$ViewBinder;

public class ClubDetailActivity$$ViewBinder<T extends com.lanlador.find.club.activity.ClubDetailActivity> extends BaseRefreshLoadHeadActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so base-class views are bound before this class adds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is not in the inflated layout; the quoted text is used in
    // that error message.
    view = finder.findRequiredView(source, R.id.club_detail_collect_state, "field 'club_detail_collect_state'");
    target.club_detail_collect_state = finder.castView(view, R.id.club_detail_collect_state, "field 'club_detail_collect_state'");
    view = finder.findRequiredView(source, R.id.club_detail_collect_rela, "method 'onClick'");
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.club_detail_share_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.club_detail_comment_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.club_detail_feedback_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Only the field is cleared; the click listeners stay attached to their views.
    target.club_detail_collect_state = null;
  }
}
