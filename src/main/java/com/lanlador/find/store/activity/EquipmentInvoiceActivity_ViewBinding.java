/*
 * Connects EquipmentInvoiceActivity to its layout. The constructor fills the four view fields and
 * wires the two radio buttons to onPersonChecked and onCompanyChecked. It also wires the help view
 * to onInvoiceQuestion. unbind clears the fields, removes those listeners, and may run only once.
 */
package com.lanlador.find.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class EquipmentInvoiceActivity_ViewBinding implements Unbinder {
  private EquipmentInvoiceActivity target;

  /**
   * The three listened-to views are kept only so unbind can detach their listeners.
   */
  private View view2131756650;

  private View view2131756651;

  private View view2131756655;

  @UiThread
  public EquipmentInvoiceActivity_ViewBinding(EquipmentInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.invoice_rise = Utils.findRequiredViewAsType(source, R.id.invoice_rise, "field 'invoice_rise'", EditText.class);
    target.company_credit_code_layout = Utils.findRequiredViewAsType(source, R.id.company_credit_code_layout, "field 'company_credit_code_layout'", LinearLayout.class);
    target.company_credit_code = Utils.findRequiredViewAsType(source, R.id.company_credit_code, "field 'company_credit_code'", EditText.class);
    // The radio buttons are bound only for their methods, so they are looked up but not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.radioButton_person, "method 'onPersonChecked'");
    view2131756650 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onPersonChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButton_company, "method 'onCompanyChecked'");
    view2131756651 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCompanyChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.invoice_question, "method 'onInvoiceQuestion'");
    view2131756655 = view;
    // Debounced, so a repeated tap before the main thread resets the listener opens the help page
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInvoiceQuestion();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentInvoiceActivity target = this.target;
    // Calling unbind again throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_group = null;
    target.invoice_rise = null;
    target.company_credit_code_layout = null;
    target.company_credit_code = null;

    ((CompoundButton) view2131756650).setOnCheckedChangeListener(null);
    view2131756650 = null;
    ((CompoundButton) view2131756651).setOnCheckedChangeListener(null);
    view2131756651 = null;
    view2131756655.setOnClickListener(null);
    view2131756655 = null;
  }
}
