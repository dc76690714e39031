/*
 * Connects a SelectAddressHolder to its row layout: the constructor finds the name, phone, default
 * label, detail text, selection image and row container under source and stores them in the
 * holder. unbind clears them again and may run only once.
 */
package com.lanlador.my.receivingaddress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class SelectAddressAdapter$SelectAddressHolder_ViewBinding implements Unbinder {
  private SelectAddressAdapter.SelectAddressHolder target;

  @UiThread
  public SelectAddressAdapter$SelectAddressHolder_ViewBinding(
      SelectAddressAdapter.SelectAddressHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, and the quoted field text
    // names the culprit.
    target.ssaiName = Utils.findRequiredViewAsType(source, R.id.ssai_name, "field 'ssaiName'", TextView.class);
    target.ssaiPhone = Utils.findRequiredViewAsType(source, R.id.ssai_phone, "field 'ssaiPhone'", TextView.class);
    target.ssaiIsDefault = Utils.findRequiredViewAsType(source, R.id.ssai_is_default, "field 'ssaiIsDefault'", TextView.class);
    target.ssaiDetail = Utils.findRequiredViewAsType(source, R.id.ssai_detail, "field 'ssaiDetail'", TextView.class);
    target.ssaiIsSelected = Utils.findRequiredViewAsType(source, R.id.ssai_is_selected, "field 'ssaiIsSelected'", ImageView.class);
    target.ssai_linea = Utils.findRequiredViewAsType(source, R.id.ssai_linea, "field 'ssai_linea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressAdapter.SelectAddressHolder target = this.target;
    // Because target is set to null first, a repeat unbind stops here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ssaiName = null;
    target.ssaiPhone = null;
    target.ssaiIsDefault = null;
    target.ssaiDetail = null;
    target.ssaiIsSelected = null;
    target.ssai_linea = null;
  }
}
