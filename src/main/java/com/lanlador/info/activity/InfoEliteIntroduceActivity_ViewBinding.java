/*
 * Extends the parent web screen's binding: the super call binds the inherited views first, then
 * the publish button's debounced click calls publish. unbind removes its own listener before
 * calling super.unbind, and throws IllegalStateException if the binding was already cleared.
 */
package com.lanlador.info.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.lanlador.publics.activity.PublicWebviewActivity_ViewBinding;

public class InfoEliteIntroduceActivity_ViewBinding extends PublicWebviewActivity_ViewBinding {
  private InfoEliteIntroduceActivity target;

  private View view2131756468;

  @UiThread
  public InfoEliteIntroduceActivity_ViewBinding(final InfoEliteIntroduceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iei_publish, "method 'publish'");
    view2131756468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.publish();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before touching any views makes a repeated unbind fail fast at the check
    // above.
    target = null;

    view2131756468.setOnClickListener(null);
    view2131756468 = null;

    super.unbind();
  }
}
