/*
 * Wires the picker's views to the activity. The constructor looks up the grid and two buttons in
 * source and stores the grid and preview button in the activity's fields. Grid taps are forwarded
 * to onItemClick with the position, and button clicks to onClick with the clicked view, which
 * switches on its id. Each view is kept so unbind can remove the listeners and clear the fields; a
 * second unbind throws IllegalStateException.
 */
package com.lanlador.info.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ChoiceImageActivity_ViewBinding implements Unbinder {
  private ChoiceImageActivity target;

  private View view2131755460;

  private View view2131755462;

  private View view2131755463;

  @UiThread
  public ChoiceImageActivity_ViewBinding(final ChoiceImageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.choice_image_grid, "field 'mGroupGridView' and method 'onItemClick'");
    target.mGroupGridView = Utils.castView(view, R.id.choice_image_grid, "field 'mGroupGridView'", GridView.class);
    view2131755460 = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview, "field 'btn_preview' and method 'onClick'");
    target.btn_preview = Utils.castView(view, R.id.btn_preview, "field 'btn_preview'", TextView.class);
    view2131755462 = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131755463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGroupGridView = null;
    target.btn_preview = null;

    ((AdapterView<?>) view2131755460).setOnItemClickListener(null);
    view2131755460 = null;
    view2131755462.setOnClickListener(null);
    view2131755462 = null;
    view2131755463.setOnClickListener(null);
    view2131755463 = null;
  }
}
