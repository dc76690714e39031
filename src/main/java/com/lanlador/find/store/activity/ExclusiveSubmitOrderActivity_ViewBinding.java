/*
 * Links ExclusiveSubmitOrderActivity to its layout. The constructor fills the six eso_* fields by
 * id and routes taps on eso_confirm to confirm() through a debouncing listener. unbind() clears
 * those fields and that listener exactly once.
 */
package com.lanlador.find.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ExclusiveSubmitOrderActivity_ViewBinding implements Unbinder {
  private ExclusiveSubmitOrderActivity target;

  /**
   * Kept only so unbind() can detach the click listener after the target's eso_confirm field is
   * nulled.
   */
  private View esoConfirmView;

  @UiThread
  public ExclusiveSubmitOrderActivity_ViewBinding(final ExclusiveSubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if exclusive_submit_order lacks the id or holds another view type.
    target.eso_cover = Utils.findRequiredViewAsType(source, R.id.eso_cover, "field 'eso_cover'", ImageView.class);
    target.eso_club_name = Utils.findRequiredViewAsType(source, R.id.eso_club_name, "field 'eso_club_name'", TextView.class);
    target.eso_card_count = Utils.findRequiredViewAsType(source, R.id.eso_card_count, "field 'eso_card_count'", TextView.class);
    target.eso_share_code = Utils.findRequiredViewAsType(source, R.id.eso_share_code, "field 'eso_share_code'", EditText.class);
    target.eso_total_price = Utils.findRequiredViewAsType(source, R.id.eso_total_price, "field 'eso_total_price'", TextView.class);
    // Fetched as a plain View first because the same object becomes the Button field, the listener
    // host and esoConfirmView.
    view = Utils.findRequiredView(source, R.id.eso_confirm, "field 'eso_confirm' and method 'confirm'");
    target.eso_confirm = Utils.castView(view, R.id.eso_confirm, "field 'eso_confirm'", Button.class);
    esoConfirmView = view;
    // This listener drops rapid repeated taps; confirm() also disables the button while its
    // requests run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveSubmitOrderActivity target = this.target;
    // A second unbind() throws instead of clearing a target that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eso_cover = null;
    target.eso_club_name = null;
    target.eso_card_count = null;
    target.eso_share_code = null;
    target.eso_total_price = null;
    target.eso_confirm = null;

    // The listener is removed through the saved view, since target.eso_confirm is already null.
    esoConfirmView.setOnClickListener(null);
    esoConfirmView = null;
  }
}
