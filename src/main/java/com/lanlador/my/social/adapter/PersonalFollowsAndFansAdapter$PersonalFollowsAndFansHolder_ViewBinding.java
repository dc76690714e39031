/*
 * Assigns the seven view fields of a PersonalFollowsAndFansAdapter row holder from the row view
 * and clears them on unbind. The R imported here belongs to com.jaeger.library, so the image id is
 * read from that library's R class. The other six ids use the app's com.lanlador.activity.R by
 * full name. Each lookup throws an IllegalStateException naming the field if the id is absent or
 * the view has the wrong type.
 */
package com.lanlador.my.social.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jaeger.library.R;

public class PersonalFollowsAndFansAdapter$PersonalFollowsAndFansHolder_ViewBinding implements Unbinder {
  private PersonalFollowsAndFansAdapter.PersonalFollowsAndFansHolder target;

  @UiThread
  public PersonalFollowsAndFansAdapter$PersonalFollowsAndFansHolder_ViewBinding(PersonalFollowsAndFansAdapter.PersonalFollowsAndFansHolder target,
      View source) {
    this.target = target;

    // The holder's @BindView uses this same library id, so the two must change together.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.tv_alwaysToClub = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.tv_alwaysToClub, "field 'tv_alwaysToClub'", TextView.class);
    target.btn_ToFollow = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.btn_ToFollow, "field 'btn_ToFollow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalFollowsAndFansAdapter.PersonalFollowsAndFansHolder target = this.target;
    // A second unbind throws because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.tv_alwaysToClub = null;
    target.btn_ToFollow = null;
  }
}
