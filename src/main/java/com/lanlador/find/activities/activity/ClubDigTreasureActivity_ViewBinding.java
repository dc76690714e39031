/*
 * Binds a ClubDigTreasureActivity to the views of an inflated layout. The constructor looks up
 * each required view by resource id under the source root and stores it in the activity's fields.
 * It then attaches a debounced click listener to the back view that forwards to the activity's
 * onViewClick. unbind reverses this by nulling every field it set and detaching the listener, and
 * it works only once per binding. The Butter Knife Utils helpers throw if a required id is missing
 * or has the wrong type, so a layout change that drops or retypes one of these views fails at bind
 * time.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

/**
 * Holds the bound activity in target until unbind clears it; a null target marks the binding as
 * already released.
 */
public class ClubDigTreasureActivity_ViewBinding implements Unbinder {
  private ClubDigTreasureActivity target;

  /**
   * Keeps the back view whose listener was set, so unbind can detach it; the activity has no field
   * for this view.
   */
  private View view2131755564;

  /**
   * Runs on the UI thread because it reads and changes views; source is the root searched for
   * every id below.
   */
  @UiThread
  public ClubDigTreasureActivity_ViewBinding(final ClubDigTreasureActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message raised when the id is absent or the view
    // is not the stated class.
    target.club_treasure_clubname = Utils.findRequiredViewAsType(source, R.id.club_treasure_clubname, "field 'club_treasure_clubname'", TextView.class);
    target.no_club_tip_layout = Utils.findRequiredViewAsType(source, R.id.no_club_tip_layout, "field 'no_club_tip_layout'", RelativeLayout.class);
    target.arrow_lift = Utils.findRequiredViewAsType(source, R.id.arrow_lift, "field 'arrow_lift'", ImageView.class);
    target.arrow_right = Utils.findRequiredViewAsType(source, R.id.arrow_right, "field 'arrow_right'", ImageView.class);
    target.recyclerview_layout = Utils.findRequiredViewAsType(source, R.id.recyclerview_layout, "field 'recyclerview_layout'", RelativeLayout.class);
    target.no_club_tip = Utils.findRequiredViewAsType(source, R.id.no_club_tip, "field 'no_club_tip'", TextView.class);
    // This id comes from another package's R class, but the layout under source must still contain
    // a RecyclerView with it.
    target.recyclerview = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // Nine chest layouts and, below, nine matching light images are bound one per field; adding a
    // chest needs a lookup here and a matching null-out in unbind.
    target.chest_1_layout = Utils.findRequiredViewAsType(source, R.id.chest_1_layout, "field 'chest_1_layout'", RelativeLayout.class);
    target.chest_2_layout = Utils.findRequiredViewAsType(source, R.id.chest_2_layout, "field 'chest_2_layout'", RelativeLayout.class);
    target.chest_3_layout = Utils.findRequiredViewAsType(source, R.id.chest_3_layout, "field 'chest_3_layout'", RelativeLayout.class);
    target.chest_4_layout = Utils.findRequiredViewAsType(source, R.id.chest_4_layout, "field 'chest_4_layout'", RelativeLayout.class);
    target.chest_5_layout = Utils.findRequiredViewAsType(source, R.id.chest_5_layout, "field 'chest_5_layout'", RelativeLayout.class);
    target.chest_6_layout = Utils.findRequiredViewAsType(source, R.id.chest_6_layout, "field 'chest_6_layout'", RelativeLayout.class);
    target.chest_7_layout = Utils.findRequiredViewAsType(source, R.id.chest_7_layout, "field 'chest_7_layout'", RelativeLayout.class);
    target.chest_8_layout = Utils.findRequiredViewAsType(source, R.id.chest_8_layout, "field 'chest_8_layout'", RelativeLayout.class);
    target.chest_9_layout = Utils.findRequiredViewAsType(source, R.id.chest_9_layout, "field 'chest_9_layout'", RelativeLayout.class);
    target.chest_1_light = Utils.findRequiredViewAsType(source, R.id.chest_1_light, "field 'chest_1_light'", ImageView.class);
    target.chest_2_light = Utils.findRequiredViewAsType(source, R.id.chest_2_light, "field 'chest_2_light'", ImageView.class);
    target.chest_3_light = Utils.findRequiredViewAsType(source, R.id.chest_3_light, "field 'chest_3_light'", ImageView.class);
    target.chest_4_light = Utils.findRequiredViewAsType(source, R.id.chest_4_light, "field 'chest_4_light'", ImageView.class);
    target.chest_5_light = Utils.findRequiredViewAsType(source, R.id.chest_5_light, "field 'chest_5_light'", ImageView.class);
    target.chest_6_light = Utils.findRequiredViewAsType(source, R.id.chest_6_light, "field 'chest_6_light'", ImageView.class);
    target.chest_7_light = Utils.findRequiredViewAsType(source, R.id.chest_7_light, "field 'chest_7_light'", ImageView.class);
    target.chest_8_light = Utils.findRequiredViewAsType(source, R.id.chest_8_light, "field 'chest_8_light'", ImageView.class);
    target.chest_9_light = Utils.findRequiredViewAsType(source, R.id.chest_9_light, "field 'chest_9_light'", ImageView.class);
    // The back view has no field, only a click handler, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.club_treasure_back, "method 'onViewClick'");
    view2131755564 = view;
    // DebouncingOnClickListener suppresses clicks that arrive before the main thread re-enables
    // it, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClick can tell by its id which view fired.
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Calling this twice throws IllegalStateException, because target is read and then cleared
   * before any field is touched.
   */
  @Override
  @CallSuper
  public void unbind() {
    ClubDigTreasureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second call fails fast at the check above.
    this.target = null;

    // After this, any activity code that touches these fields sees null rather than a view from
    // the released layout.
    target.club_treasure_clubname = null;
    target.no_club_tip_layout = null;
    target.arrow_lift = null;
    target.arrow_right = null;
    target.recyclerview_layout = null;
    target.no_club_tip = null;
    target.recyclerview = null;
    target.chest_1_layout = null;
    target.chest_2_layout = null;
    target.chest_3_layout = null;
    target.chest_4_layout = null;
    target.chest_5_layout = null;
    target.chest_6_layout = null;
    target.chest_7_layout = null;
    target.chest_8_layout = null;
    target.chest_9_layout = null;
    target.chest_1_light = null;
    target.chest_2_light = null;
    target.chest_3_light = null;
    target.chest_4_light = null;
    target.chest_5_light = null;
    target.chest_6_light = null;
    target.chest_7_light = null;
    target.chest_8_light = null;
    target.chest_9_light = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // target.
    view2131755564.setOnClickListener(null);
    view2131755564 = null;
  }
}
