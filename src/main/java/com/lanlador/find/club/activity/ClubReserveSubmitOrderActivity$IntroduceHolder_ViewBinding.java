/*
 * Binds and unbinds the six views of ClubReserveSubmitOrderActivity.IntroduceHolder, the holder
 * used by the draw introduction dialog. The constructor stores the holder and sets each field by
 * looking its id up under source through Utils. unbind may run at most once and nulls every field
 * the constructor set. target is cleared before the fields, so a repeated call throws
 * IllegalStateException.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubReserveSubmitOrderActivity$IntroduceHolder_ViewBinding implements Unbinder {
  private ClubReserveSubmitOrderActivity.IntroduceHolder target;

  @UiThread
  public ClubReserveSubmitOrderActivity$IntroduceHolder_ViewBinding(ClubReserveSubmitOrderActivity.IntroduceHolder target,
      View source) {
    this.target = target;

    target.spellIntroduceBg = Utils.findRequiredViewAsType(source, R.id.spell_introduce_bg, "field 'spellIntroduceBg'", ImageView.class);
    // spellIntroduceClose is declared as a plain View, so it is looked up with findRequiredView
    // and no cast; the other five fields use typed lookups.
    target.spellIntroduceClose = Utils.findRequiredView(source, R.id.spell_introduce_close, "field 'spellIntroduceClose'");
    target.spellIntroduceTip = Utils.findRequiredViewAsType(source, R.id.spell_introduce_tip, "field 'spellIntroduceTip'", TextView.class);
    target.spellIntroduceContent = Utils.findRequiredViewAsType(source, R.id.spell_introduce_content, "field 'spellIntroduceContent'", TextView.class);
    target.spell_introduce_want_layout = Utils.findRequiredViewAsType(source, R.id.spell_introduce_want_layout, "field 'spell_introduce_want_layout'", LinearLayout.class);
    target.spellIntroduceWant = Utils.findRequiredViewAsType(source, R.id.spell_introduce_want, "field 'spellIntroduceWant'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubReserveSubmitOrderActivity.IntroduceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spellIntroduceBg = null;
    target.spellIntroduceClose = null;
    target.spellIntroduceTip = null;
    target.spellIntroduceContent = null;
    target.spell_introduce_want_layout = null;
    target.spellIntroduceWant = null;
  }
}
