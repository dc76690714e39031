package com.lanlador.my.integral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class IntegralMineActivity_ViewBinding implements Unbinder {
  private IntegralMineActivity target;

  private View rlExchangeRecordView;

  private View relaPointRecordView;

  private View howGetPointView;

  private View btnIntegralExchangeGiftView;

  @UiThread
  public IntegralMineActivity_ViewBinding(final IntegralMineActivity target, View source) {
    this.target = target;

    View view;
    target.tv_point = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tv_point'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_exchange_record, "method 'onClick'");
    rlExchangeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Rela_pointRecord, "method 'onClick'");
    relaPointRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.howGetPoint, "method 'onClick'");
    howGetPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_integral_exchange_gift, "method 'onClick'");
    btnIntegralExchangeGiftView = view;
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
    IntegralMineActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_point = null;

    rlExchangeRecordView.setOnClickListener(null);
    rlExchangeRecordView = null;
    relaPointRecordView.setOnClickListener(null);
    relaPointRecordView = null;
    howGetPointView.setOnClickListener(null);
    howGetPointView = null;
    btnIntegralExchangeGiftView.setOnClickListener(null);
    btnIntegralExchangeGiftView = null;
  }
}
