/*
 * Binds the dig-success dialog holder with Butter Knife. Six views go into the holder's fields,
 * and seven buttons get debounced click listeners that all call the holder's share method with the
 * tapped view. unbind clears the fields, then detaches each button's listener and drops the
 * button. It may be called only once, since a second call finds target null and throws. The button
 * fields exist only so that unbind can reach those views again.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubDigTreasureActivity$DigSuccessDialogHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null marks the binding as already released.
   */
  private ClubDigTreasureActivity.DigSuccessDialogHolder target;

  private View goClubView;

  private View buyEquipmentView;

  private View shareToWechatView;

  private View shareToWechatMomentView;

  private View shareToQqView;

  private View shareToQzoneView;

  private View shareToSinaView;

  @UiThread
  public ClubDigTreasureActivity$DigSuccessDialogHolder_ViewBinding(final ClubDigTreasureActivity.DigSuccessDialogHolder target, View source) {
    this.target = target;

    // Reused for each button, and stored in that button's own field right after lookup, before it
    // is reassigned.
    View view;
    target.winningMoneyDesc = Utils.findRequiredViewAsType(source, R.id.winning_money_desc, "field 'winningMoneyDesc'", TextView.class);
    target.close_this_dialog = Utils.findRequiredViewAsType(source, R.id.close_this_dialog, "field 'close_this_dialog'", ImageView.class);
    target.content_layout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'content_layout'", LinearLayout.class);
    // This id comes from the core library's R class, not the app's, so the layout must use that
    // library's message id.
    target.message = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.message, "field 'message'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    target.dtdtw_amount = Utils.findRequiredViewAsType(source, R.id.dtdtw_amount, "field 'dtdtw_amount'", TextView.class);
    // The go-club and buy-equipment buttons also route to share, so share has to tell all seven
    // sources apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.go_club, "method 'share'");
    goClubView = view;
    // The debouncing listener drops taps that arrive before its posted re-enable runs, across all
    // debounced views, so a double tap triggers share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_equipment, "method 'share'");
    buyEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_wechat, "method 'share'");
    shareToWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_wechat_moment, "method 'share'");
    shareToWechatMomentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_qq, "method 'share'");
    shareToQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_qzone, "method 'share'");
    shareToQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_to_sina, "method 'share'");
    shareToSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDigTreasureActivity.DigSuccessDialogHolder target = this.target;
    // Guards against a second unbind; the local copy lets the holder's fields be cleared after
    // this.target is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.winningMoneyDesc = null;
    target.close_this_dialog = null;
    target.content_layout = null;
    target.message = null;
    target.layout = null;
    target.dtdtw_amount = null;

    // Listeners are removed before the view references are dropped, so the buttons no longer hold
    // the holder through their anonymous listeners.
    goClubView.setOnClickListener(null);
    goClubView = null;
    buyEquipmentView.setOnClickListener(null);
    buyEquipmentView = null;
    shareToWechatView.setOnClickListener(null);
    shareToWechatView = null;
    shareToWechatMomentView.setOnClickListener(null);
    shareToWechatMomentView = null;
    shareToQqView.setOnClickListener(null);
    shareToQqView = null;
    shareToQzoneView.setOnClickListener(null);
    shareToQzoneView = null;
    shareToSinaView.setOnClickListener(null);
    shareToSinaView = null;
  }
}
