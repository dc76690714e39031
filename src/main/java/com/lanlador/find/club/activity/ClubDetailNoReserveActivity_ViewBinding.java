/*
 * Binds the club detail screen that has no reservation. Three views go into activity fields, and
 * five views (back, share, collect, the comment row and the feedback row) get debounced listeners
 * that all call the activity's onClick with the tapped view. unbind clears the fields, removes
 * each listener and fails if it is called again.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class ClubDetailNoReserveActivity_ViewBinding implements Unbinder {
  private ClubDetailNoReserveActivity target;

  /**
   * These five fields keep the clickable views only so that unbind can detach their listeners.
   */
  private View viewcdhback;

  private View viewcdhshare;

  private View viewcdhcollect;

  private View viewclubdetailcommentrela;

  private View viewclubdetailfeedbackrela;

  @UiThread
  public ClubDetailNoReserveActivity_ViewBinding(final ClubDetailNoReserveActivity target, View source) {
    this.target = target;

    View view;
    // cdh_collect is also registered as a click source below, so the field and the listener refer
    // to the same image view.
    target.cdh_collect = Utils.findRequiredViewAsType(source, R.id.cdh_collect, "field 'cdh_collect'", ImageView.class);
    target.cdh_title = Utils.findRequiredViewAsType(source, R.id.cdh_title, "field 'cdh_title'", TextView.class);
    // The title bar is bound as a plain View, so any view type in the layout passes the type
    // check.
    target.club_detail_title_bar_layout = Utils.findRequiredViewAsType(source, R.id.club_detail_title_bar_layout, "field 'club_detail_title_bar_layout'", View.class);
    view = Utils.findRequiredView(source, R.id.cdh_back, "method 'onClick'");
    viewcdhback = view;
    // Debouncing drops a tap that arrives before the previous tap's re-enable has run, and this is
    // shared across all debounced views, so back and share cannot both fire from one quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick has to switch on p0's id to tell the five sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdh_share, "method 'onClick'");
    viewcdhshare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdh_collect, "method 'onClick'");
    viewcdhcollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club_detail_comment_rela, "method 'onClick'");
    viewclubdetailcommentrela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club_detail_feedback_rela, "method 'onClick'");
    viewclubdetailfeedbackrela = view;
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
    ClubDetailNoReserveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cdh_collect = null;
    target.cdh_title = null;
    target.club_detail_title_bar_layout = null;

    viewcdhback.setOnClickListener(null);
    viewcdhback = null;
    viewcdhshare.setOnClickListener(null);
    viewcdhshare = null;
    viewcdhcollect.setOnClickListener(null);
    viewcdhcollect = null;
    viewclubdetailcommentrela.setOnClickListener(null);
    viewclubdetailcommentrela = null;
    viewclubdetailfeedbackrela.setOnClickListener(null);
    viewclubdetailfeedbackrela = null;
  }
}
