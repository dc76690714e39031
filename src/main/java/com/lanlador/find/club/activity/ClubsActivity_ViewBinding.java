/*
 * Binds the clubs screen's title, its no-reservable-club hint text and the empty-list hint layout
 * onto the activity. Taps on the title and on the recommend-club view go to the activity's
 * onClick. The two clickable views are held here only so unbind can remove their listeners. unbind
 * clears everything and throws if it is called twice.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubsActivity_ViewBinding implements Unbinder {
  private ClubsActivity target;

  private View viewtoolbartitle;

  private View viewrecommendclub;

  @UiThread
  public ClubsActivity_ViewBinding(final ClubsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.clwc_no_reserve_club_hint = Utils.findRequiredViewAsType(source, R.id.clwc_no_reserve_club_hint, "field 'clwc_no_reserve_club_hint'", TextView.class);
    target.noclub_hint = Utils.findRequiredViewAsType(source, R.id.noclub_hint, "field 'noclub_hint'", RelativeLayout.class);
    // The toolbar title is both a bound field and a click target, so it is resolved twice under
    // one id.
    view = Utils.findRequiredView(source, R.id.toolbar_title, "method 'onClick'");
    viewtoolbartitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recommend_club has no field on the activity. It is looked up only as a click source, and a
    // missing id still throws.
    view = Utils.findRequiredView(source, R.id.recommend_club, "method 'onClick'");
    viewrecommendclub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.clwc_no_reserve_club_hint = null;
    target.noclub_hint = null;

    // Detaching before nulling means the title view no longer keeps the activity reachable through
    // its listener.
    viewtoolbartitle.setOnClickListener(null);
    viewtoolbartitle = null;
    viewrecommendclub.setOnClickListener(null);
    viewrecommendclub = null;
  }
}
