/*
 * Links the nine views of the entry detail screen to MyBalanceeExpensesDetailActivity's fields and
 * nulls them on unbind. The activity's initData reads these fields, so it must run only while the
 * binding holds.
 */
package com.lanlador.my.account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class MyBalanceeExpensesDetailActivity_ViewBinding implements Unbinder {
  private MyBalanceeExpensesDetailActivity target;

  @UiThread
  public MyBalanceeExpensesDetailActivity_ViewBinding(MyBalanceeExpensesDetailActivity target,
      View source) {
    this.target = target;

    // Every view is required: a missing id or a view of another type stops binding at that lookup,
    // leaving the later fields unset.
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_order_income_money = Utils.findRequiredViewAsType(source, R.id.tv_order_income_money, "field 'tv_order_income_money'", TextView.class);
    target.tv_order_valid = Utils.findRequiredViewAsType(source, R.id.tv_order_valid, "field 'tv_order_valid'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_info = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tv_order_info'", TextView.class);
    target.tv_incomeType = Utils.findRequiredViewAsType(source, R.id.tv_incomeType, "field 'tv_incomeType'", TextView.class);
    target.mpd_order_no_layout = Utils.findRequiredViewAsType(source, R.id.mpd_order_no_layout, "field 'mpd_order_no_layout'", LinearLayout.class);
    target.tv_order_valid_layout = Utils.findRequiredViewAsType(source, R.id.tv_order_valid_layout, "field 'tv_order_valid_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing it, so the fields can still be nulled through the
    // copy.
    MyBalanceeExpensesDetailActivity target = this.target;
    // A second call throws because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to the bound views.
    target.tv_order_no = null;
    target.tv_order_type = null;
    target.tv_order_income_money = null;
    target.tv_order_valid = null;
    target.tv_order_time = null;
    target.tv_order_info = null;
    target.tv_incomeType = null;
    target.mpd_order_no_layout = null;
    target.tv_order_valid_layout = null;
  }
}
