/*
 * Finds each view of a CompletedHeadHolder inside a given source view by resource id, casts it to
 * the expected widget type and stores it in the matching holder field; unbind later clears all
 * those fields. The constructor does all the lookups at once, so every id must be present in the
 * source layout. unbind must be called at most once, since the first call nulls the stored target.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.viewpager_indicator.MZBannerView;

public class MatchRatingCompletedActivity$CompletedHeadHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private MatchRatingCompletedActivity.CompletedHeadHolder target;

  @UiThread
  public MatchRatingCompletedActivity$CompletedHeadHolder_ViewBinding(MatchRatingCompletedActivity.CompletedHeadHolder target, View source) {
    this.target = target;

    // Each lookup searches only inside source, so these ids must belong to the header layout; the
    // quoted field name only labels the error raised when a required view is missing or has the
    // wrong type.
    target.mNormalBanner = Utils.findRequiredViewAsType(source, R.id.banner_normal, "field 'mNormalBanner'", MZBannerView.class);
    target.fcmgri_ranking = Utils.findRequiredViewAsType(source, R.id.fcmgri_ranking, "field 'fcmgri_ranking'", TextView.class);
    target.iv_tag_match = Utils.findRequiredViewAsType(source, R.id.iv_tag_match, "field 'iv_tag_match'", ImageView.class);
    target.fcmgri_header_1 = Utils.findRequiredViewAsType(source, R.id.fcmgri_header_1, "field 'fcmgri_header_1'", ImageView.class);
    target.as_score_recyclerview = Utils.findRequiredViewAsType(source, R.id.as_score_recyclerview, "field 'as_score_recyclerview'", RecyclerView.class);
    target.tv_groups_tips = Utils.findRequiredViewAsType(source, R.id.tv_groups_tips, "field 'tv_groups_tips'", TextView.class);
    target.goal_record_or_report_record = Utils.findRequiredViewAsType(source, R.id.goal_record_or_report_record, "field 'goal_record_or_report_record'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchRatingCompletedActivity.CompletedHeadHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the header views be collected even if the holder object
    // lives on.
    target.mNormalBanner = null;
    target.fcmgri_ranking = null;
    target.iv_tag_match = null;
    target.fcmgri_header_1 = null;
    target.as_score_recyclerview = null;
    target.tv_groups_tips = null;
    target.goal_record_or_report_record = null;
  }
}
