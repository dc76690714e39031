/*
 * Fills ShoppingCarActivity's view fields from a source view and sends clicks on the select-all
 * check box and on the bottom button to the same onViewClick handler. Only those two views are
 * kept in this object's own fields, because they are the only ones whose listeners unbind must
 * remove. unbind clears every bound field and throws if it is called a second time.
 */
package com.lanlador.find.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.gridview.LineGridView;

public class ShoppingCarActivity_ViewBinding implements Unbinder {
  private ShoppingCarActivity target;

  private View view2131757472;

  private View view2131757471;

  @UiThread
  public ShoppingCarActivity_ViewBinding(final ShoppingCarActivity target, View source) {
    this.target = target;

    View view;
    target.scl_have_product_layout = Utils.findRequiredViewAsType(source, R.id.scl_have_product_layout, "field 'scl_have_product_layout'", RelativeLayout.class);
    target.recyclerview_like_title = Utils.findRequiredViewAsType(source, R.id.recyclerview_like_title, "field 'recyclerview_like_title'", TextView.class);
    target.scl_not_have_product_layout = Utils.findRequiredViewAsType(source, R.id.scl_not_have_product_layout, "field 'scl_not_have_product_layout'", ScrollView.class);
    target.listview_product = Utils.findRequiredViewAsType(source, R.id.listview_product, "field 'listview_product'", ListView.class);
    target.recyclerview_like = Utils.findRequiredViewAsType(source, R.id.recyclerview_like, "field 'recyclerview_like'", LineGridView.class);
    // The select-all box gets a click listener, not a checked-change listener. Only taps reach
    // onViewClick; setChecked calls made by the activity do not.
    view = Utils.findRequiredView(source, R.id.scl_sum_select_delete, "field 'scl_sum_select_delete' and method 'onViewClick'");
    target.scl_sum_select_delete = Utils.castView(view, R.id.scl_sum_select_delete, "field 'scl_sum_select_delete'", CheckBox.class);
    view2131757472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClick can switch on its id.
        target.onViewClick(p0);
      }
    });
    target.scl_sum_select_buy = Utils.findRequiredViewAsType(source, R.id.scl_sum_select_buy, "field 'scl_sum_select_buy'", TextView.class);
    target.scl_sum_price = Utils.findRequiredViewAsType(source, R.id.scl_sum_price, "field 'scl_sum_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scl_bottom_operation_btn, "field 'scl_bottom_operation_btn' and method 'onViewClick'");
    target.scl_bottom_operation_btn = Utils.castView(view, R.id.scl_bottom_operation_btn, "field 'scl_bottom_operation_btn'", Button.class);
    view2131757471 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // No type is checked here because public_cover_view is declared as a plain View.
    target.public_cover_view = Utils.findRequiredView(source, R.id.public_cover_view, "field 'public_cover_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarActivity target = this.target;
    // Copying target into a local lets the field be nulled first. A repeated unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scl_have_product_layout = null;
    target.recyclerview_like_title = null;
    target.scl_not_have_product_layout = null;
    target.listview_product = null;
    target.recyclerview_like = null;
    target.scl_sum_select_delete = null;
    target.scl_sum_select_buy = null;
    target.scl_sum_price = null;
    target.scl_bottom_operation_btn = null;
    target.public_cover_view = null;

    // Detached through the stored views, because the activity's fields were set to null just
    // above.
    view2131757472.setOnClickListener(null);
    view2131757472 = null;
    view2131757471.setOnClickListener(null);
    view2131757471 = null;
  }
}
