/*
 * Connects InformationActivity's views for the ButterKnife library. bind looks up the tab bar,
 * pager and title bar by id and casts them into the activity's fields. It also attaches click
 * listeners that call the activity's onClick and selectType. unbind clears only the three view
 * fields and leaves the listeners on their views.
 */
package com.lanlador.snooker.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class InformationActivity$$ViewBinder<T extends InformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the inflated layout has no view with
    // this id, so renaming an id in the layout breaks binding at startup.
    view = finder.findRequiredView(source, R.id.info_tab, "field 'info_tab'");
    target.info_tab = finder.castView(view, R.id.info_tab, "field 'info_tab'");
    view = finder.findRequiredView(source, R.id.info_vp, "field 'info_vp'");
    target.info_vp = finder.castView(view, R.id.info_vp, "field 'info_vp'");
    view = finder.findRequiredView(source, R.id.info_title_rela, "field 'info_title_rela'");
    target.info_title_rela = finder.castView(view, R.id.info_title_rela, "field 'info_title_rela'");
    view = finder.findRequiredView(source, R.id.info_publish, "method 'onClick'");
    // The debouncing listener ignores extra clicks that come right after one it has just handled,
    // so a quick double tap opens the publish menu only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.info_select_type, "method 'selectType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectType();
      }
    });
  }

  @Override public void unbind(T target) {
    target.info_tab = null;
    target.info_vp = null;
    target.info_title_rela = null;
  }
}
