/*
 * Binds SNKMainActivity's detail, tab and badge fields to views found by id in the given root, and
 * wires the four tab views to the activity's onTabClicked. Each tab view is kept in its own field
 * so unbind can detach its click listener after clearing the activity's fields. The constructor
 * must run on the UI thread before the activity uses these fields, and unbind may be called only
 * once.
 */
package com.lanlador.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalneto.android.core.view.imageview.SelectorImageView;
import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.R;

public class SNKMainActivity_ViewBinding implements Unbinder {
  private SNKMainActivity target;

  /**
   * The four tab views are held here only so unbind can remove their listeners.
   */
  private View tabFindView;

  private View tabFightView;

  private View tabMessageView;

  private View tabMyView;

  @UiThread
  public SNKMainActivity_ViewBinding(SNKMainActivity target, View source) {
    this.target = target;

    // A missing view or one of the wrong type makes Butter Knife throw here, naming the field.
    target.match_details_layout = Utils.findRequiredViewAsType(source, R.id.match_details_layout, "field 'match_details_layout'", LinearLayout.class);
    target.match_details = Utils.findRequiredViewAsType(source, R.id.match_details, "field 'match_details'", TextView.class);
    View view;
    // The view is looked up first and cast separately because the same instance fills the field
    // and receives the click listener.
    view = Utils.findRequiredView(source, R.id.tab_find, "field 'tab_find' and method 'onTabClicked'");
    target.tab_find = Utils.castView(view, R.id.tab_find, "field 'tab_find'", SelectorImageView.class);
    tabFindView = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive before it re-enables
    // itself, so a fast double tap calls onTabClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Casts the clicked view to SelectorImageView; all four tabs share onTabClicked, which
        // must tell them apart by the view it receives.
        target.onTabClicked(Utils.castParam(p0, "doClick", 0, "onTabClicked", 0, SelectorImageView.class));
      }
    });
    // Same wiring as the find tab, for the fight tab.
    view = Utils.findRequiredView(source, R.id.tab_fight, "field 'tab_fight' and method 'onTabClicked'");
    target.tab_fight = Utils.castView(view, R.id.tab_fight, "field 'tab_fight'", SelectorImageView.class);
    tabFightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(Utils.castParam(p0, "doClick", 0, "onTabClicked", 0, SelectorImageView.class));
      }
    });
    // Same wiring, for the message tab.
    view = Utils.findRequiredView(source, R.id.tab_message, "field 'tab_message' and method 'onTabClicked'");
    target.tab_message = Utils.castView(view, R.id.tab_message, "field 'tab_message'", SelectorImageView.class);
    tabMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(Utils.castParam(p0, "doClick", 0, "onTabClicked", 0, SelectorImageView.class));
      }
    });
    // Same wiring, for the my tab.
    view = Utils.findRequiredView(source, R.id.tab_my, "field 'tab_my' and method 'onTabClicked'");
    target.tab_my = Utils.castView(view, R.id.tab_my, "field 'tab_my'", SelectorImageView.class);
    tabMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClicked(Utils.castParam(p0, "doClick", 0, "onTabClicked", 0, SelectorImageView.class));
      }
    });
    // The bonus and badge containers are bound as fields only, with no click handling.
    target.main_message_bonus_layout = Utils.findRequiredViewAsType(source, R.id.main_message_bonus_layout, "field 'main_message_bonus_layout'", FrameLayout.class);
    target.main_message_img_layout = Utils.findRequiredViewAsType(source, R.id.main_message_img_layout, "field 'main_message_img_layout'", BadgeLayout.class);
    target.main_my_news_layout = Utils.findRequiredViewAsType(source, R.id.main_my_news_layout, "field 'main_my_news_layout'", BadgeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SNKMainActivity target = this.target;
    // Throws on a second call because target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.match_details_layout = null;
    target.match_details = null;
    target.tab_find = null;
    target.tab_fight = null;
    target.tab_message = null;
    target.tab_my = null;
    target.main_message_bonus_layout = null;
    target.main_message_img_layout = null;
    target.main_my_news_layout = null;

    // Detaching the listeners stops the tab views from calling into the activity after its fields
    // have been cleared.
    tabFindView.setOnClickListener(null);
    tabFindView = null;
    tabFightView.setOnClickListener(null);
    tabFightView = null;
    tabMessageView.setOnClickListener(null);
    tabMessageView = null;
    tabMyView.setOnClickListener(null);
    tabMyView = null;
  }
}
