/*
 * Butter Knife binding for one row of SocMatchRatingGameRecordAdapter. The constructor finds the
 * two names, two scores, two win images and the vs label by id and stores them in the holder.
 * unbind sets the same seven fields back to null, after first clearing target. Because target is
 * cleared, a second unbind throws instead of running again.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class SocMatchRatingGameRecordAdapter$MatchRatingGameRecordHolder_ViewBinding implements Unbinder {
  private SocMatchRatingGameRecordAdapter.MatchRatingGameRecordHolder target;

  @UiThread
  public SocMatchRatingGameRecordAdapter$MatchRatingGameRecordHolder_ViewBinding(SocMatchRatingGameRecordAdapter.MatchRatingGameRecordHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds a view of another class.
    target.marriName1 = Utils.findRequiredViewAsType(source, R.id.marri_name_1, "field 'marriName1'", TextView.class);
    target.marri_score_1 = Utils.findRequiredViewAsType(source, R.id.marri_score_1, "field 'marri_score_1'", TextView.class);
    target.marriWinImg1 = Utils.findRequiredViewAsType(source, R.id.marri_win_img_1, "field 'marriWinImg1'", ImageView.class);
    target.marri_score_2 = Utils.findRequiredViewAsType(source, R.id.marri_score_2, "field 'marri_score_2'", TextView.class);
    target.marri_vs = Utils.findRequiredViewAsType(source, R.id.marri_vs, "field 'marri_vs'", TextView.class);
    target.marriName2 = Utils.findRequiredViewAsType(source, R.id.marri_name_2, "field 'marriName2'", TextView.class);
    target.marriWinImg2 = Utils.findRequiredViewAsType(source, R.id.marri_win_img_2, "field 'marriWinImg2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocMatchRatingGameRecordAdapter.MatchRatingGameRecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the null check above catch any repeated unbind.
    this.target = null;

    target.marriName1 = null;
    target.marri_score_1 = null;
    target.marriWinImg1 = null;
    target.marri_score_2 = null;
    target.marri_vs = null;
    target.marriName2 = null;
    target.marriWinImg2 = null;
  }
}
