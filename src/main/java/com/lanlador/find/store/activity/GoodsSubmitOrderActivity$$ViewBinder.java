/*
 * Connects the order-confirmation layout to its activity. bind looks up each required view in
 * source, casts it, stores it in the matching target field, and routes clicks, check changes and
 * text edits to the activity's handler methods. The lookups reuse one local view variable, so each
 * listener is attached to the view found just before it. Every lookup is required, so a layout
 * lacking any of these ids fails during bind rather than leaving a null field. unbind sets the
 * same 21 fields back to null.
 */
package com.lanlador.find.store.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

/**
 * Typed on the activity so this code can write its package-private fields and call its
 * package-private handler methods directly, from the same package and without reflection.
 */
public class GoodsSubmitOrderActivity$$ViewBinder<T extends com.lanlador.find.store.activity.GoodsSubmitOrderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through finder, which resolves ids against source. The quoted description
   * names the field and method, so an error for a missing or wrongly typed view points to the
   * binding that caused it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws here with the description in the message. castView on the next line
    // reports a view of the wrong class in the same way.
    view = finder.findRequiredView(source, R.id.gso_add_shipping_address, "field 'gsoAddShippingAddress' and method 'addAddress'");
    target.gsoAddShippingAddress = (RelativeLayout) finder.castView(view, R.id.gso_add_shipping_address, "field 'gsoAddShippingAddress'");
    // DebouncingOnClickListener ignores further clicks, on this or any other debouncing listener,
    // until the main thread runs the re-enable step it posts. A quick double tap therefore calls
    // addAddress once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.gso_select_shipping_address, "field 'gsoSelectShippingAddress' and method 'selectAddress'");
    target.gsoSelectShippingAddress = (RelativeLayout) finder.castView(view, R.id.gso_select_shipping_address, "field 'gsoSelectShippingAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
    view = finder.findRequiredView(source, R.id.gso_shipping_name, "field 'gsoShippingName'");
    target.gsoShippingName = (TextView) finder.castView(view, R.id.gso_shipping_name, "field 'gsoShippingName'");
    view = finder.findRequiredView(source, R.id.gso_shipping_phone, "field 'gsoShippingPhone'");
    target.gsoShippingPhone = (TextView) finder.castView(view, R.id.gso_shipping_phone, "field 'gsoShippingPhone'");
    view = finder.findRequiredView(source, R.id.gso_shipping_address, "field 'gsoShippingAddress'");
    target.gsoShippingAddress = (TextView) finder.castView(view, R.id.gso_shipping_address, "field 'gsoShippingAddress'");
    view = finder.findRequiredView(source, R.id.gso_img, "field 'gsoImg'");
    target.gsoImg = (ImageView) finder.castView(view, R.id.gso_img, "field 'gsoImg'");
    view = finder.findRequiredView(source, R.id.gso_name, "field 'gsoName'");
    target.gsoName = (TextView) finder.castView(view, R.id.gso_name, "field 'gsoName'");
    view = finder.findRequiredView(source, R.id.gso_style, "field 'gsoStyle'");
    target.gsoStyle = (TextView) finder.castView(view, R.id.gso_style, "field 'gsoStyle'");
    view = finder.findRequiredView(source, R.id.gso_price, "field 'gsoPrice'");
    target.gsoPrice = (TextView) finder.castView(view, R.id.gso_price, "field 'gsoPrice'");
    view = finder.findRequiredView(source, R.id.gso_expressfee, "field 'gsoExpressfee'");
    target.gsoExpressfee = (TextView) finder.castView(view, R.id.gso_expressfee, "field 'gsoExpressfee'");
    // The whole row is the click target. showPromotionEdit toggles gso_promotion_edit_rela, which
    // is bound a few lookups later but is set before any click can be delivered.
    view = finder.findRequiredView(source, R.id.gso_promotion_linea, "field 'gso_promotion_linea' and method 'showPromotionEdit'");
    target.gso_promotion_linea = (LinearLayout) finder.castView(view, R.id.gso_promotion_linea, "field 'gso_promotion_linea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPromotionEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.gso_point_rela, "field 'gso_point_rela'");
    target.gso_point_rela = (RelativeLayout) finder.castView(view, R.id.gso_point_rela, "field 'gso_point_rela'");
    view = finder.findRequiredView(source, R.id.gso_point, "field 'gso_point'");
    target.gso_point = (TextView) finder.castView(view, R.id.gso_point, "field 'gso_point'");
    // This uses a check-change listener rather than a click listener, so usePoint also runs when
    // the checked state is changed from code. It receives the new state as its argument.
    view = finder.findRequiredView(source, R.id.gso_point_check, "field 'gso_point_check' and method 'usePoint'");
    target.gso_point_check = (CheckBox) finder.castView(view, R.id.gso_point_check, "field 'gso_point_check'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.usePoint(p1);
        }
      });
    view = finder.findRequiredView(source, R.id.gso_promotion_edit_rela, "field 'gso_promotion_edit_rela'");
    target.gso_promotion_edit_rela = (RelativeLayout) finder.castView(view, R.id.gso_promotion_edit_rela, "field 'gso_promotion_edit_rela'");
    // Only onTextChanged forwards anything: the activity gets the whole current text after each
    // edit, and the before and after callbacks are left empty. The cast to TextView is enough
    // because addTextChangedListener is declared there.
    view = finder.findRequiredView(source, R.id.gso_promotion_code, "field 'gsoPromotionCode' and method 'promotionChange'");
    target.gsoPromotionCode = (EditText) finder.castView(view, R.id.gso_promotion_code, "field 'gsoPromotionCode'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.promotionChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    });
    view = finder.findRequiredView(source, R.id.gso_promotion_code_lose_efficacy, "field 'gsoPromotionCodeLoseEfficacy'");
    target.gsoPromotionCodeLoseEfficacy = (TextView) finder.castView(view, R.id.gso_promotion_code_lose_efficacy, "field 'gsoPromotionCodeLoseEfficacy'");
    view = finder.findRequiredView(source, R.id.gso_promotion_code_privilege, "field 'gsoPromotionCodePrivilege'");
    target.gsoPromotionCodePrivilege = (TextView) finder.castView(view, R.id.gso_promotion_code_privilege, "field 'gsoPromotionCodePrivilege'");
    view = finder.findRequiredView(source, R.id.gso_use_repacket_rela, "field 'gso_use_repacket_rela'");
    target.gso_use_repacket_rela = (RelativeLayout) finder.castView(view, R.id.gso_use_repacket_rela, "field 'gso_use_repacket_rela'");
    view = finder.findRequiredView(source, R.id.gso_use_repacket, "field 'gso_use_repacket'");
    target.gso_use_repacket = (TextView) finder.castView(view, R.id.gso_use_repacket, "field 'gso_use_repacket'");
    view = finder.findRequiredView(source, R.id.gso_total_price, "field 'gsoTotalPrice'");
    target.gsoTotalPrice = (TextView) finder.castView(view, R.id.gso_total_price, "field 'gsoTotalPrice'");
    // The confirm button is bound for its click only and no field is assigned to it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.gso_confirm, "method 'confirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  /**
   * Clears only the field references. The listeners set in bind stay on the views and still hold
   * target.
   */
  @Override
  public void unbind(T target) {
    target.gsoAddShippingAddress = null;
    target.gsoSelectShippingAddress = null;
    target.gsoShippingName = null;
    target.gsoShippingPhone = null;
    target.gsoShippingAddress = null;
    target.gsoImg = null;
    target.gsoName = null;
    target.gsoStyle = null;
    target.gsoPrice = null;
    target.gsoExpressfee = null;
    target.gso_promotion_linea = null;
    target.gso_point_rela = null;
    target.gso_point = null;
    target.gso_point_check = null;
    target.gso_promotion_edit_rela = null;
    target.gsoPromotionCode = null;
    target.gsoPromotionCodeLoseEfficacy = null;
    target.gsoPromotionCodePrivilege = null;
    target.gso_use_repacket_rela = null;
    target.gso_use_repacket = null;
    target.gsoTotalPrice = null;
  }
}
