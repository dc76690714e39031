/*
 * Binds FindFriendsActivity's views and click handlers from the given source. Three views are
 * stored in the activity's fields. The four invite buttons all call invite(View) with the clicked
 * view, and the search button calls search(). bind has to run before the activity reads those
 * fields, and unbind clears them again.
 */
package com.lanlador.my.im.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class FindFriendsActivity$$ViewBinder<T extends FindFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is not found, so every id
    // listed here must exist in the source being bound.
    view = finder.findRequiredView(source, R.id.searchView, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.searchView, "field 'searchView'");
    view = finder.findRequiredView(source, R.id.friendNameEd, "field 'friendNameEd'");
    target.friendNameEd = finder.castView(view, R.id.friendNameEd, "field 'friendNameEd'");
    view = finder.findRequiredView(source, R.id.sinaName, "field 'sinaName'");
    target.sinaName = finder.castView(view, R.id.sinaName, "field 'sinaName'");
    view = finder.findRequiredView(source, R.id.selectWX, "method 'invite'");
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All four buttons share this handler, and invite tells them apart by p0's id.
        target.invite(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selectQQ, "method 'invite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.invite(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selectPhone, "method 'invite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.invite(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selectSN, "method 'invite'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.invite(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.findFriendBtn, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.search();
      }
    });
  }

  /**
   * Only the three fields are reset; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.searchView = null;
    target.friendNameEd = null;
    target.sinaName = null;
  }
}
