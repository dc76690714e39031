/*
 * Connects a participant row holder to the views of its item layout, and later disconnects it. The
 * constructor finds each view by id under the source view, checks that it has the expected widget
 * type and stores it in the matching holder field. unbind nulls the same eight fields and forgets
 * the holder, so each binding can be undone exactly once.
 */
package com.lanlador.find.activities.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class DigTreasureParticipantsAdapter$ParticipantsHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null once unbind has run, and that null is how a repeated
   * unbind is detected.
   */
  private DigTreasureParticipantsAdapter.ParticipantsHolder target;

  @UiThread
  public DigTreasureParticipantsAdapter$ParticipantsHolder_ViewBinding(
      DigTreasureParticipantsAdapter.ParticipantsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view has another type. The
    // quoted field name goes into that error message.
    target.content_view = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'content_view'", LinearLayout.class);
    target.dtpi_user_pic = Utils.findRequiredViewAsType(source, R.id.dtpi_user_pic, "field 'dtpi_user_pic'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.dtpi_winning_desc = Utils.findRequiredViewAsType(source, R.id.dtpi_winning_desc, "field 'dtpi_winning_desc'", TextView.class);
    target.dtpi_winning_create_date = Utils.findRequiredViewAsType(source, R.id.dtpi_winning_create_date, "field 'dtpi_winning_create_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigTreasureParticipantsAdapter.ParticipantsHolder target = this.target;
    // A second unbind fails loudly instead of clearing fields on a holder that is already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_view = null;
    target.dtpi_user_pic = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.dtpi_winning_desc = null;
    target.dtpi_winning_create_date = null;
  }
}
