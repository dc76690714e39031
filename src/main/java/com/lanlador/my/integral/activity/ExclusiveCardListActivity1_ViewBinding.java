package com.lanlador.my.integral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ExclusiveCardListActivity1_ViewBinding implements Unbinder {
  private ExclusiveCardListActivity1 target;

  @UiThread
  public ExclusiveCardListActivity1_ViewBinding(final ExclusiveCardListActivity1 target, View source) {
    this.target = target;

    target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", ImageView.class);
    target.vip_card_title_bar_layout = Utils.findRequiredViewAsType(source, R.id.vip_card_title_bar_layout, "field 'vip_card_title_bar_layout'", RelativeLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExclusiveCardListActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_back = null;
    target.vip_card_title_bar_layout = null;
    target.toolbar_title = null;
  }
}
