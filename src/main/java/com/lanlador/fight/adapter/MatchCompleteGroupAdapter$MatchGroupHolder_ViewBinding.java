/*
 * Connects the views of one completed-match group row to the fields of
 * MatchCompleteGroupAdapter.MatchGroupHolder, and later releases them. The constructor finds
 * fifteen views by id in the row's view and stores each one on the holder: the root LinearLayout,
 * an avatar, nickname and score view for each of four slots, and the ranking and total-score text.
 * unbind() may run only once, after construction. It first drops the holder reference, then nulls
 * every view field so the holder no longer refers to the row's views.
 */
package com.lanlador.fight.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MatchCompleteGroupAdapter$MatchGroupHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled in. It becomes null once unbind() has run, and that is how a
   * repeated unbind is detected.
   */
  private MatchCompleteGroupAdapter.MatchGroupHolder target;

  /**
   * Each lookup throws an exception naming the field from its quoted description if the id is
   * absent from source or the view has another type. So the row layout must contain all fifteen
   * ids, each with a matching view type.
   */
  @UiThread
  public MatchCompleteGroupAdapter$MatchGroupHolder_ViewBinding(
      MatchCompleteGroupAdapter.MatchGroupHolder target, View source) {
    this.target = target;

    // root is bound only for this holder. setView in MatchCompleteGroupAdapter replaces this
    // view's layout params on every bind to set the row margins.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    target.fcmgriHeader1 = Utils.findRequiredViewAsType(source, R.id.fcmgri_header_1, "field 'fcmgriHeader1'", ImageView.class);
    target.fcmgriNickname1 = Utils.findRequiredViewAsType(source, R.id.fcmgri_nickname_1, "field 'fcmgriNickname1'", TextView.class);
    target.fcmgriScore1 = Utils.findRequiredViewAsType(source, R.id.fcmgri_score_1, "field 'fcmgriScore1'", TextView.class);
    target.fcmgriHeader2 = Utils.findRequiredViewAsType(source, R.id.fcmgri_header_2, "field 'fcmgriHeader2'", ImageView.class);
    target.fcmgriNickname2 = Utils.findRequiredViewAsType(source, R.id.fcmgri_nickname_2, "field 'fcmgriNickname2'", TextView.class);
    target.fcmgriScore2 = Utils.findRequiredViewAsType(source, R.id.fcmgri_score_2, "field 'fcmgriScore2'", TextView.class);
    target.fcmgriHeader3 = Utils.findRequiredViewAsType(source, R.id.fcmgri_header_3, "field 'fcmgriHeader3'", ImageView.class);
    target.fcmgriNickname3 = Utils.findRequiredViewAsType(source, R.id.fcmgri_nickname_3, "field 'fcmgriNickname3'", TextView.class);
    target.fcmgriScore3 = Utils.findRequiredViewAsType(source, R.id.fcmgri_score_3, "field 'fcmgriScore3'", TextView.class);
    target.fcmgriHeader4 = Utils.findRequiredViewAsType(source, R.id.fcmgri_header_4, "field 'fcmgriHeader4'", ImageView.class);
    target.fcmgriNickname4 = Utils.findRequiredViewAsType(source, R.id.fcmgri_nickname_4, "field 'fcmgriNickname4'", TextView.class);
    target.fcmgriScore4 = Utils.findRequiredViewAsType(source, R.id.fcmgri_score_4, "field 'fcmgriScore4'", TextView.class);
    target.fcmgriRanking = Utils.findRequiredViewAsType(source, R.id.fcmgri_ranking, "field 'fcmgriRanking'", TextView.class);
    target.fcmgriTotalScore = Utils.findRequiredViewAsType(source, R.id.fcmgri_total_score, "field 'fcmgriTotalScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchCompleteGroupAdapter.MatchGroupHolder target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding lets go of the holder while the nulling
    // below works through the local copy.
    this.target = null;

    target.root = null;
    target.fcmgriHeader1 = null;
    target.fcmgriNickname1 = null;
    target.fcmgriScore1 = null;
    target.fcmgriHeader2 = null;
    target.fcmgriNickname2 = null;
    target.fcmgriScore2 = null;
    target.fcmgriHeader3 = null;
    target.fcmgriNickname3 = null;
    target.fcmgriScore3 = null;
    target.fcmgriHeader4 = null;
    target.fcmgriNickname4 = null;
    target.fcmgriScore4 = null;
    target.fcmgriRanking = null;
    target.fcmgriTotalScore = null;
  }
}
