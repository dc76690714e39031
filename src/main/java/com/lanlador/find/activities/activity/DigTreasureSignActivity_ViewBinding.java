/*
 * Binds a DigTreasureSignActivity to its layout, filling the activity's view fields from resource
 * ids found under the source root. Five views also get debounced click listeners that all forward
 * to the activity's single onViewClick. Four of those are kept both as fields and as click
 * targets, and the back view only as a click target. unbind nulls every field, detaches the five
 * listeners and may run only once. A missing id or a view of the wrong class makes the constructor
 * throw, naming the field or method from its description string.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.lanlador.activity.R;

/**
 * target stays non-null from construction until unbind; a null target means the bindings are
 * already cleared.
 */
public class DigTreasureSignActivity_ViewBinding implements Unbinder {
  private DigTreasureSignActivity target;

  /**
   * view2131755779 keeps the rules text view so unbind can remove its listener; the next four
   * fields do the same for the sign button, the go-dig image, the cover image and the back view.
   */
  private View view2131755779;

  private View view2131755794;

  private View view2131755780;

  private View view2131755795;

  private View view2131755778;

  /**
   * Must run on the UI thread; source is the root searched for every id, and the first failing
   * lookup stops binding with an exception.
   */
  @UiThread
  public DigTreasureSignActivity_ViewBinding(final DigTreasureSignActivity target, View source) {
    this.target = target;

    View view;
    // root_view and treasure_bottom_cover are bound as plain View, so no class check is made on
    // them.
    target.root_view = Utils.findRequiredView(source, R.id.root_view, "field 'root_view'");
    target.dig_treasure_sign_bg = Utils.findRequiredViewAsType(source, R.id.dig_treasure_sign_bg, "field 'dig_treasure_sign_bg'", ImageView.class);
    // One lookup serves the field, the stored listener view and the listener; castView throws if
    // the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.treasure_sign_rules, "field 'treasure_sign_rules' and method 'onViewClick'");
    target.treasure_sign_rules = Utils.castView(view, R.id.treasure_sign_rules, "field 'treasure_sign_rules'", TextView.class);
    view2131755779 = view;
    // Debounced: clicks arriving before the main thread re-enables the listener are dropped, so a
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.sign_tip = Utils.findRequiredViewAsType(source, R.id.sign_tip, "field 'sign_tip'", LinearLayout.class);
    target.treasure_sign_cunt_layout = Utils.findRequiredViewAsType(source, R.id.treasure_sign_cunt_layout, "field 'treasure_sign_cunt_layout'", LinearLayout.class);
    target.treasure_sign_sign_can_search_tv = Utils.findRequiredViewAsType(source, R.id.treasure_sign_sign_can_search_tv, "field 'treasure_sign_sign_can_search_tv'", TextView.class);
    target.treasure_sign_sign_can_search_tv1 = Utils.findRequiredViewAsType(source, R.id.treasure_sign_sign_can_search_tv1, "field 'treasure_sign_sign_can_search_tv1'", TextView.class);
    target.treasure_sign_sign_count = Utils.findRequiredViewAsType(source, R.id.treasure_sign_sign_count, "field 'treasure_sign_sign_count'", TextView.class);
    target.dig_treasure_sign_bnt_bg = Utils.findRequiredViewAsType(source, R.id.dig_treasure_sign_bnt_bg, "field 'dig_treasure_sign_bnt_bg'", ImageView.class);
    target.sign_progress = Utils.findRequiredViewAsType(source, R.id.sign_progress, "field 'sign_progress'", RelativeLayout.class);
    // The layout must declare this library progress bar class at this id, or the type check
    // throws.
    target.mpd_integrity_progress = Utils.findRequiredViewAsType(source, R.id.mpd_integrity_progress, "field 'mpd_integrity_progress'", NumberProgressBar.class);
    // The five sign images are bound one by one; unbind nulls the same five, so adding a sixth
    // means changing both places.
    target.dig_treasure_sign_1 = Utils.findRequiredViewAsType(source, R.id.dig_treasure_sign_1, "field 'dig_treasure_sign_1'", ImageView.class);
    target.dig_treasure_sign_2 = Utils.findRequiredViewAsType(source, R.id.dig_treasure_sign_2, "field 'dig_treasure_sign_2'", ImageView.class);
    target.dig_treasure_sign_3 = Utils.findRequiredViewAsType(source, R.id.dig_treasure_sign_3, "field 'dig_treasure_sign_3'", ImageView.class);
    target.dig_treasure_sign_4 = Utils.findRequiredViewAsType(source, R.id.dig_treasure_sign_4, "field 'dig_treasure_sign_4'", ImageView.class);
    target.dig_treasure_sign_5 = Utils.findRequiredViewAsType(source, R.id.dig_treasure_sign_5, "field 'dig_treasure_sign_5'", ImageView.class);
    // The sign button's view is stored in view2131755794 as well as the field, so its listener can
    // be detached even after the field is nulled.
    view = Utils.findRequiredView(source, R.id.dig_treasure_sign_bnt, "field 'dig_treasure_sign_bnt' and method 'onViewClick'");
    target.dig_treasure_sign_bnt = Utils.castView(view, R.id.dig_treasure_sign_bnt, "field 'dig_treasure_sign_bnt'", TextView.class);
    view2131755794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Unlike the sign button, this click target is cast to ImageView.
    view = Utils.findRequiredView(source, R.id.go_dig_treasure_btn, "field 'go_dig_treasure_btn' and method 'onViewClick'");
    target.go_dig_treasure_btn = Utils.castView(view, R.id.go_dig_treasure_btn, "field 'go_dig_treasure_btn'", ImageView.class);
    view2131755780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The radio group and its three buttons are bound without listeners; no checked-change
    // handling is attached here.
    target.treasure_rg = Utils.findRequiredViewAsType(source, R.id.treasure_rg, "field 'treasure_rg'", RadioGroup.class);
    target.treasure_ranking_list = Utils.findRequiredViewAsType(source, R.id.treasure_ranking_list, "field 'treasure_ranking_list'", RadioButton.class);
    target.my_treasure = Utils.findRequiredViewAsType(source, R.id.my_treasure, "field 'my_treasure'", RadioButton.class);
    target.treasure_record = Utils.findRequiredViewAsType(source, R.id.treasure_record, "field 'treasure_record'", RadioButton.class);
    target.treasure_bottom_cover = Utils.findRequiredView(source, R.id.treasure_bottom_cover, "field 'treasure_bottom_cover'");
    // The cover image is a click target too, so taps on it reach the same onViewClick as the
    // buttons.
    view = Utils.findRequiredView(source, R.id.public_cover_view, "field 'public_cover_view' and method 'onViewClick'");
    target.public_cover_view = Utils.castView(view, R.id.public_cover_view, "field 'public_cover_view'", ImageView.class);
    view2131755795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.treasure_bottom_layout = Utils.findRequiredViewAsType(source, R.id.treasure_bottom_layout, "field 'treasure_bottom_layout'", RelativeLayout.class);
    // The back view is only a click target, so its description names just the method and no field
    // is set.
    view = Utils.findRequiredView(source, R.id.treasure_sign_back, "method 'onViewClick'");
    view2131755778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five handlers call the same onViewClick, so that method must branch on p0's id to
        // know which view was tapped.
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call, since target is cleared before anything else.
   */
  @Override
  @CallSuper
  public void unbind() {
    DigTreasureSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the check above instead of nulling fields again.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds the released
    // views.
    target.root_view = null;
    target.dig_treasure_sign_bg = null;
    target.treasure_sign_rules = null;
    target.sign_tip = null;
    target.treasure_sign_cunt_layout = null;
    target.treasure_sign_sign_can_search_tv = null;
    target.treasure_sign_sign_can_search_tv1 = null;
    target.treasure_sign_sign_count = null;
    target.dig_treasure_sign_bnt_bg = null;
    target.sign_progress = null;
    target.mpd_integrity_progress = null;
    target.dig_treasure_sign_1 = null;
    target.dig_treasure_sign_2 = null;
    target.dig_treasure_sign_3 = null;
    target.dig_treasure_sign_4 = null;
    target.dig_treasure_sign_5 = null;
    target.dig_treasure_sign_bnt = null;
    target.go_dig_treasure_btn = null;
    target.treasure_rg = null;
    target.treasure_ranking_list = null;
    target.my_treasure = null;
    target.treasure_record = null;
    target.treasure_bottom_cover = null;
    target.public_cover_view = null;
    target.treasure_bottom_layout = null;

    // Each listener is removed before its holder field is nulled; the five views are handled in
    // the order they were stored.
    view2131755779.setOnClickListener(null);
    view2131755779 = null;
    view2131755794.setOnClickListener(null);
    view2131755794 = null;
    view2131755780.setOnClickListener(null);
    view2131755780 = null;
    view2131755795.setOnClickListener(null);
    view2131755795 = null;
    view2131755778.setOnClickListener(null);
    view2131755778 = null;
  }
}
