/*
 * Links an ExclusiveDetailActivity to the views of its layout and releases them. The constructor
 * resolves twenty-eight fields by id and casts each one to its declared type, including the custom
 * ObservableScrollView, PublicNumberExclusiveButton and MyRatingBar. It also gives ed_back,
 * ed_bottom_btn and ed_consume_record a debouncing click listener, and each of these calls
 * target.onViewClick with the tapped view. unbind() nulls all twenty-eight fields and then removes
 * the three listeners through saved view references.
 */
package com.lanlador.find.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.ratingbar.MyRatingBar;
import com.view.scrollview.ObservableScrollView;
import com.view.textview.PublicNumberExclusiveButton;

public class ExclusiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); that method uses a null here to detect a
   * repeated call.
   */
  private ExclusiveDetailActivity target;

  /**
   * The three fields below keep the clickable views so unbind() can detach their listeners after
   * the target's fields are nulled. Their declaration order differs from the binding order, which
   * has no effect.
   */
  private View edBackView;

  private View edConsumeRecordView;

  private View edBottomBtnView;

  @UiThread
  public ExclusiveDetailActivity_ViewBinding(final ExclusiveDetailActivity target, View source) {
    this.target = target;

    // Reused as a scratch variable for each view that is both a field and a click source.
    View view;
    // Every findRequiredViewAsType call throws if the layout lacks the id or holds a view of
    // another class. Every id below must therefore exist in the activity's layout.
    target.number_exclusive_button_layout = Utils.findRequiredViewAsType(source, R.id.number_exclusive_button_layout, "field 'number_exclusive_button_layout'", LinearLayout.class);
    target.ed_scrollview = Utils.findRequiredViewAsType(source, R.id.ed_scrollview, "field 'ed_scrollview'", ObservableScrollView.class);
    target.ed_top_layout_rl = Utils.findRequiredViewAsType(source, R.id.ed_top_layout_rl, "field 'ed_top_layout_rl'", RelativeLayout.class);
    // Fetched as a plain View first because the same object serves the ed_back field, the click
    // listener and edBackView.
    view = Utils.findRequiredView(source, R.id.ed_back, "field 'ed_back' and method 'onViewClick'");
    target.ed_back = Utils.castView(view, R.id.ed_back, "field 'ed_back'", ImageView.class);
    edBackView = view;
    // DebouncingOnClickListener filters out rapid repeated taps before they reach onViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three click sources share onViewClick, which receives the tapped view as its
        // argument and can tell them apart by it.
        target.onViewClick(p0);
      }
    });
    target.ed_title = Utils.findRequiredViewAsType(source, R.id.ed_title, "field 'ed_title'", TextView.class);
    target.scpi_edit_exclusive_num = Utils.findRequiredViewAsType(source, R.id.scpi_edit_exclusive_num, "field 'scpi_edit_exclusive_num'", PublicNumberExclusiveButton.class);
    target.find_title_bar_layout = Utils.findRequiredViewAsType(source, R.id.find_title_bar_layout, "field 'find_title_bar_layout'", RelativeLayout.class);
    target.common_club_root = Utils.findRequiredViewAsType(source, R.id.common_club_root, "field 'common_club_root'", LinearLayout.class);
    target.rl_club_detailmsg = Utils.findRequiredViewAsType(source, R.id.rl_club_detailmsg, "field 'rl_club_detailmsg'", RelativeLayout.class);
    target.ci_img = Utils.findRequiredViewAsType(source, R.id.ci_img, "field 'ci_img'", ImageView.class);
    target.tag_topClubType = Utils.findRequiredViewAsType(source, R.id.tag_topClubType, "field 'tag_topClubType'", TextView.class);
    target.tag_ClubType = Utils.findRequiredViewAsType(source, R.id.tag_ClubType, "field 'tag_ClubType'", TextView.class);
    target.ci_name = Utils.findRequiredViewAsType(source, R.id.ci_name, "field 'ci_name'", TextView.class);
    target.ci_distance = Utils.findRequiredViewAsType(source, R.id.ci_distance, "field 'ci_distance'", TextView.class);
    target.ci_address = Utils.findRequiredViewAsType(source, R.id.ci_address, "field 'ci_address'", TextView.class);
    // ci_rating must be a MyRatingBar, not a stock rating widget, or the cast throws.
    target.ci_rating = Utils.findRequiredViewAsType(source, R.id.ci_rating, "field 'ci_rating'", MyRatingBar.class);
    target.ciDiscountPriceHint = Utils.findRequiredViewAsType(source, R.id.ci_discount_price_hint, "field 'ciDiscountPriceHint'", TextView.class);
    target.ci_close_remark = Utils.findRequiredViewAsType(source, R.id.ci_close_remark, "field 'ci_close_remark'", TextView.class);
    target.ed_card_rl = Utils.findRequiredViewAsType(source, R.id.ed_card_rl, "field 'ed_card_rl'", RelativeLayout.class);
    target.ed_card_club_name = Utils.findRequiredViewAsType(source, R.id.ed_card_club_name, "field 'ed_card_club_name'", TextView.class);
    target.ed_card_product_name = Utils.findRequiredViewAsType(source, R.id.ed_card_product_name, "field 'ed_card_product_name'", TextView.class);
    target.ed_card_no = Utils.findRequiredViewAsType(source, R.id.ed_card_no, "field 'ed_card_no'", TextView.class);
    target.ed_card_validity = Utils.findRequiredViewAsType(source, R.id.ed_card_validity, "field 'ed_card_validity'", TextView.class);
    target.ed_card_balance = Utils.findRequiredViewAsType(source, R.id.ed_card_balance, "field 'ed_card_balance'", TextView.class);
    // The field name share_get_exclusive_gold_tip differs from the id share_get_exclusive_tip. A
    // layout change must follow the id, not the field name.
    target.share_get_exclusive_gold_tip = Utils.findRequiredViewAsType(source, R.id.share_get_exclusive_tip, "field 'share_get_exclusive_gold_tip'", TextView.class);
    target.ed_info_explain_parent = Utils.findRequiredViewAsType(source, R.id.ed_info_explain_parent, "field 'ed_info_explain_parent'", LinearLayout.class);
    // The bottom button is bound before ed_consume_record, and both route to the same onViewClick
    // as ed_back.
    view = Utils.findRequiredView(source, R.id.ed_bottom_btn, "field 'ed_bottom_btn' and method 'onViewClick'");
    target.ed_bottom_btn = Utils.castView(view, R.id.ed_bottom_btn, "field 'ed_bottom_btn'", Button.class);
    edBottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ed_consume_record is declared as a TextView yet is clickable through the same listener
    // pattern.
    view = Utils.findRequiredView(source, R.id.ed_consume_record, "field 'ed_consume_record' and method 'onViewClick'");
    target.ed_consume_record = Utils.castView(view, R.id.ed_consume_record, "field 'ed_consume_record'", TextView.class);
    edConsumeRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so this.target can be nulled before the fields are cleared.
    ExclusiveDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the binding no longer points at the views.
    target.number_exclusive_button_layout = null;
    target.ed_scrollview = null;
    target.ed_top_layout_rl = null;
    target.ed_back = null;
    target.ed_title = null;
    target.scpi_edit_exclusive_num = null;
    target.find_title_bar_layout = null;
    target.common_club_root = null;
    target.rl_club_detailmsg = null;
    target.ci_img = null;
    target.tag_topClubType = null;
    target.tag_ClubType = null;
    target.ci_name = null;
    target.ci_distance = null;
    target.ci_address = null;
    target.ci_rating = null;
    target.ciDiscountPriceHint = null;
    target.ci_close_remark = null;
    target.ed_card_rl = null;
    target.ed_card_club_name = null;
    target.ed_card_product_name = null;
    target.ed_card_no = null;
    target.ed_card_validity = null;
    target.ed_card_balance = null;
    target.share_get_exclusive_gold_tip = null;
    target.ed_info_explain_parent = null;
    target.ed_bottom_btn = null;
    target.ed_consume_record = null;

    // Listeners are removed through the saved views, because the target's fields were already
    // nulled above.
    edBackView.setOnClickListener(null);
    edBackView = null;
    edConsumeRecordView.setOnClickListener(null);
    edConsumeRecordView = null;
    edBottomBtnView.setOnClickListener(null);
    edBottomBtnView = null;
  }
}
