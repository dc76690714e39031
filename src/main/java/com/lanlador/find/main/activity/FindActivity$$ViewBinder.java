/*
 * Binds FindActivity's city selector. After the base binder runs, it looks up the required
 * find_select_city view, stores it in the target's field and sends clicks to selectCity through a
 * debouncing listener. unbind calls the base first and then clears the field.
 */
package com.lanlador.find.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRefreshHeadActivity$$ViewBinder;

public class FindActivity$$ViewBinder<T extends com.lanlador.find.main.activity.FindActivity> extends BaseRefreshHeadActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.find_select_city, "field 'find_select_city' and method 'selectCity'");
    target.find_select_city = finder.castView(view, R.id.find_select_city, "field 'find_select_city'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.selectCity();
      }
    });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.find_select_city = null;
  }
}
