/*
 * Wires MyAccountActivity to its layout. It finds tv_balance and stores it in the activity, and
 * gives both the balance row and the recharge row a debounced click listener that calls clickItem
 * with the tapped view. Unbinding clears only the text view reference.
 */
package com.lanlador.my.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

public class MyAccountActivity$$ViewBinder<T extends MyAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
    target.tv_balance = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
    view = finder.findRequiredView(source, R.id.relative_balance, "method 'clickItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.relative_recharge, "method 'clickItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickItem(p0);
      }
    });
  }

  /**
   * The click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.tv_balance = null;
  }
}
