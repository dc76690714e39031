/*
 * Connects GauntletLetterDetail's annotated view fields to views in its layout and sends clicks on
 * the accept button to onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. unbind nulls those fields, detaches the click listener, and may run only once.
 */
package com.lanlador.fight.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class GauntletLetterDetail_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private GauntletLetterDetail target;

  /**
   * Holds the accept button so unbind can remove its click listener from the same view.
   */
  private View view2131756233;

  @UiThread
  public GauntletLetterDetail_ViewBinding(final GauntletLetterDetail target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing from the layout or has the wrong
    // type; the quoted text names the field in that error.
    target.letterHead = Utils.findRequiredViewAsType(source, R.id.letter_head, "field 'letterHead'", ImageView.class);
    target.letterName = Utils.findRequiredViewAsType(source, R.id.letter_name, "field 'letterName'", TextView.class);
    target.letterContent = Utils.findRequiredViewAsType(source, R.id.letter_content, "field 'letterContent'", TextView.class);
    target.letterClub = Utils.findRequiredViewAsType(source, R.id.letter_club, "field 'letterClub'", TextView.class);
    target.letterDateTable = Utils.findRequiredViewAsType(source, R.id.letter_date_table, "field 'letterDateTable'", TextView.class);
    target.letter_fail = Utils.findRequiredViewAsType(source, R.id.letter_fail, "field 'letter_fail'", ImageView.class);
    // The accept button is found once as a plain View, then cast for the field and also used as
    // the click source.
    view = Utils.findRequiredView(source, R.id.letter_go, "field 'letter_go' and method 'onViewClicked'");
    target.letter_go = Utils.castView(view, R.id.letter_go, "field 'letter_go'", Button.class);
    view2131756233 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the current one has
    // been handled on the main thread, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GauntletLetterDetail target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterHead = null;
    target.letterName = null;
    target.letterContent = null;
    target.letterClub = null;
    target.letterDateTable = null;
    target.letter_fail = null;
    target.letter_go = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131756233.setOnClickListener(null);
    view2131756233 = null;
  }
}
