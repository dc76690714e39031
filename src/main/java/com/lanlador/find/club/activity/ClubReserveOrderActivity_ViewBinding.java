/*
 * Connects ClubReserveOrderActivity to its inflated layout. The constructor finds each required
 * view under source by ID, casts it to the declared widget type and stores it in the matching
 * field of the activity, then attaches debounced click listeners. Three views (cr_confirm,
 * toolbar_back, cdr_about_line_up) route to collection with the clicked view, and
 * cr_select_begin_time_linea routes to selectBeginTime. The four clickable views are also kept
 * here so unbind can detach their listeners. unbind must follow the constructor and may run only
 * once, since it clears target and throws on a second call.
 */
package com.lanlador.find.club.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.listview.HorizontalListView;
import com.view.ratingbar.MyRatingBar;

public class ClubReserveOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ClubReserveOrderActivity target;

  /**
   * Kept only so unbind can remove the listener set on cr_confirm; the other three View fields
   * serve the same purpose for their own views.
   */
  private View crConfirmView;

  private View toolbarBackView;

  private View cdrAboutLineUpView;

  private View crSelectBeginTimeLineaView;

  /**
   * Must run on the UI thread after source holds every listed ID; a missing ID or a view of
   * another type makes the lookup throw, naming the field or method from the description string.
   */
  @UiThread
  public ClubReserveOrderActivity_ViewBinding(ClubReserveOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cr_confirm, "field 'cr_confirm' and method 'collection'");
    target.cr_confirm = Utils.castView(view, R.id.cr_confirm, "field 'cr_confirm'", Button.class);
    crConfirmView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled and re-enabled, so a fast double tap usually yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the view lets collection tell its three sources apart by ID.
        target.collection(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step, used for fields that have
    // no click handler.
    target.crDates = Utils.findRequiredViewAsType(source, R.id.cr_dates, "field 'crDates'", HorizontalListView.class);
    target.cr_date_bottom_line = Utils.findRequiredView(source, R.id.cr_date_bottom_line, "field 'cr_date_bottom_line'");
    target.cr_no_period_hint = Utils.findRequiredViewAsType(source, R.id.cr_no_period_hint, "field 'cr_no_period_hint'", TextView.class);
    target.crTableStyles = Utils.findRequiredViewAsType(source, R.id.cr_table_styles, "field 'crTableStyles'", HorizontalListView.class);
    target.cr_reserve_info_linea = Utils.findRequiredViewAsType(source, R.id.cr_reserve_info_linea, "field 'cr_reserve_info_linea'", RelativeLayout.class);
    target.crBeginTime = Utils.findRequiredViewAsType(source, R.id.cr_begin_time, "field 'crBeginTime'", TextView.class);
    target.cr_begin_duration = Utils.findRequiredViewAsType(source, R.id.cr_begin_duration, "field 'cr_begin_duration'", TextView.class);
    target.tma_title = Utils.findRequiredViewAsType(source, R.id.tma_title, "field 'tma_title'", TextView.class);
    target.cdr_line_up_check = Utils.findRequiredViewAsType(source, R.id.cdr_line_up_check, "field 'cdr_line_up_check'", CheckBox.class);
    target.cr_table_first = Utils.findRequiredViewAsType(source, R.id.cr_table_first, "field 'cr_table_first'", TextView.class);
    target.cr_table_second = Utils.findRequiredViewAsType(source, R.id.cr_table_second, "field 'cr_table_second'", TextView.class);
    target.cr_table_third = Utils.findRequiredViewAsType(source, R.id.cr_table_third, "field 'cr_table_third'", TextView.class);
    target.cr_begin_duration_layout = Utils.findRequiredViewAsType(source, R.id.cr_begin_duration_layout, "field 'cr_begin_duration_layout'", LinearLayout.class);
    target.fourth_type_layout = Utils.findRequiredViewAsType(source, R.id.fourth_type_layout, "field 'fourth_type_layout'", LinearLayout.class);
    target.other_num_type_layout = Utils.findRequiredViewAsType(source, R.id.other_num_type_layout, "field 'other_num_type_layout'", RelativeLayout.class);
    target.membership_card = Utils.findRequiredViewAsType(source, R.id.membership_card, "field 'membership_card'", TextView.class);
    target.exclusive_card = Utils.findRequiredViewAsType(source, R.id.exclusive_card, "field 'exclusive_card'", TextView.class);
    target.discount_coupon = Utils.findRequiredViewAsType(source, R.id.discount_coupon, "field 'discount_coupon'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.ci_name = Utils.findRequiredViewAsType(source, R.id.ci_name, "field 'ci_name'", TextView.class);
    target.ci_address = Utils.findRequiredViewAsType(source, R.id.ci_address, "field 'ci_address'", TextView.class);
    target.ci_img = Utils.findRequiredViewAsType(source, R.id.ci_img, "field 'ci_img'", ImageView.class);
    target.ci_close_remark = Utils.findRequiredViewAsType(source, R.id.ci_close_remark, "field 'ci_close_remark'", TextView.class);
    target.common_club_root = Utils.findRequiredViewAsType(source, R.id.common_club_root, "field 'common_club_root'", LinearLayout.class);
    target.ci_rating = Utils.findRequiredViewAsType(source, R.id.ci_rating, "field 'ci_rating'", MyRatingBar.class);
    target.working_time = Utils.findRequiredViewAsType(source, R.id.working_time, "field 'working_time'", TextView.class);
    target.ci_label_card_layout = Utils.findRequiredViewAsType(source, R.id.ci_label_card_layout, "field 'ci_label_card_layout'", LinearLayout.class);
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    target.rl_club_detailmsg = Utils.findRequiredViewAsType(source, R.id.rl_club_detailmsg, "field 'rl_club_detailmsg'", RelativeLayout.class);
    target.ciDiscountPriceHint = Utils.findRequiredViewAsType(source, R.id.ci_discount_price_hint, "field 'ciDiscountPriceHint'", TextView.class);
    target.tag_topClubType = Utils.findRequiredViewAsType(source, R.id.tag_topClubType, "field 'tag_topClubType'", TextView.class);
    target.tag_ClubType = Utils.findRequiredViewAsType(source, R.id.tag_ClubType, "field 'tag_ClubType'", TextView.class);
    target.ci_distance = Utils.findRequiredViewAsType(source, R.id.ci_distance, "field 'ci_distance'", TextView.class);
    // toolbar_back gets no field on the activity; it is looked up only to attach the listener, and
    // the local view variable is reused for each such lookup.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'collection'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdr_about_line_up, "method 'collection'");
    cdrAboutLineUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collection(p0);
      }
    });
    // selectBeginTime takes no argument, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.cr_select_begin_time_linea, "method 'selectBeginTime'");
    crSelectBeginTimeLineaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBeginTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubReserveOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to every bound widget; code in the activity that reads these
    // fields after unbind sees null.
    target.cr_confirm = null;
    target.crDates = null;
    target.cr_date_bottom_line = null;
    target.cr_no_period_hint = null;
    target.crTableStyles = null;
    target.cr_reserve_info_linea = null;
    target.crBeginTime = null;
    target.cr_begin_duration = null;
    target.tma_title = null;
    target.cdr_line_up_check = null;
    target.cr_table_first = null;
    target.cr_table_second = null;
    target.cr_table_third = null;
    target.cr_begin_duration_layout = null;
    target.fourth_type_layout = null;
    target.other_num_type_layout = null;
    target.membership_card = null;
    target.exclusive_card = null;
    target.discount_coupon = null;
    target.description = null;
    target.ci_name = null;
    target.ci_address = null;
    target.ci_img = null;
    target.ci_close_remark = null;
    target.common_club_root = null;
    target.ci_rating = null;
    target.working_time = null;
    target.ci_label_card_layout = null;
    target.ll_description = null;
    target.rl_club_detailmsg = null;
    target.ciDiscountPriceHint = null;
    target.tag_topClubType = null;
    target.tag_ClubType = null;
    target.ci_distance = null;

    // Each listener captures the activity, so removing it from the view breaks the
    // view-to-activity link before the stored view reference itself is dropped.
    crConfirmView.setOnClickListener(null);
    crConfirmView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    cdrAboutLineUpView.setOnClickListener(null);
    cdrAboutLineUpView = null;
    crSelectBeginTimeLineaView.setOnClickListener(null);
    crSelectBeginTimeLineaView = null;
  }
}
