/*
 * Binds the seven views of a SelectPersonSingleAdapter row to their holder fields by id, and
 * releases them on unbind. Binding happens once in the constructor, and unbind is allowed only
 * once after that.
 */
package com.lanlador.my.social.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class SelectPersonSingleAdapter$SeclectPersonHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; after that it is null, so a second unbind is refused.
   */
  private SelectPersonSingleAdapter.SeclectPersonHolder target;

  @UiThread
  public SelectPersonSingleAdapter$SeclectPersonHolder_ViewBinding(
      SelectPersonSingleAdapter.SeclectPersonHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when source lacks the id or holds a
    // view of a different class.
    target.personPhone = Utils.findRequiredViewAsType(source, R.id.personPhone, "field 'personPhone'", TextView.class);
    target.linear_head = Utils.findRequiredViewAsType(source, R.id.linear_head, "field 'linear_head'", LinearLayout.class);
    // This id is read from the com.jaeger.library R class, so the row layout needs a view with
    // that id for the lookup to pass.
    target.image = Utils.findRequiredViewAsType(source, com.jaeger.library.R.id.image, "field 'image'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPersonSingleAdapter.SeclectPersonHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null lets the views be collected even while the holder object is still
    // reachable.
    target.personPhone = null;
    target.linear_head = null;
    target.image = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
  }
}
