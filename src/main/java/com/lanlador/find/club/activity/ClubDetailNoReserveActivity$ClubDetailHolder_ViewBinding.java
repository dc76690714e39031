/*
 * Binds the club header holder to its layout. Each header view is looked up by id in the source
 * view, checked for its type and stored in the matching holder field. The image count, address and
 * price views also get a click listener that forwards to the holder's onClick, and those three
 * views are kept here as well. unbind clears every holder field and detaches those three
 * listeners. It can run only once per binding: a second call throws.
 */
package com.lanlador.find.club.activity;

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
import com.view.listview.HorizontalListView;
import com.view.ratingbar.MyRatingBar;

public class ClubDetailNoReserveActivity$ClubDetailHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind, and a null value means the bindings have
   * already been cleared.
   */
  private ClubDetailNoReserveActivity.ClubDetailHolder target;

  /**
   * These three views are kept only so unbind can remove the click listeners set on them. The
   * holder's own fields for these views are cleared separately.
   */
  private View viewClubDetailImgCount;
  private View viewClubDetailAddress;
  private View viewClubDetailPrice;

  @UiThread
  public ClubDetailNoReserveActivity$ClubDetailHolder_ViewBinding(final ClubDetailNoReserveActivity.ClubDetailHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view with this id exists in source, or if the view is
    // not of the given class. The quoted description is used in that exception's message.
    target.club_detail_comment_count = Utils.findRequiredViewAsType(source, R.id.club_detail_comment_count, "field 'club_detail_comment_count'", TextView.class);
    target.club_detail_no_comment = Utils.findRequiredViewAsType(source, R.id.club_detail_no_comment, "field 'club_detail_no_comment'", TextView.class);
    target.club_detail_img_rela = Utils.findRequiredViewAsType(source, R.id.club_detail_img_rela, "field 'club_detail_img_rela'", RelativeLayout.class);
    target.club_detail_img = Utils.findRequiredViewAsType(source, R.id.club_detail_img, "field 'club_detail_img'", ImageView.class);
    target.club_detail_rating = Utils.findRequiredViewAsType(source, R.id.club_detail_rating, "field 'club_detail_rating'", MyRatingBar.class);
    View view;
    // The lookup and the cast are separate steps here because the same view is both stored in a
    // field and given a click listener. That is why the description names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.club_detail_img_count, "field 'club_detail_img_count' and method 'onClick'");
    target.club_detail_img_count = Utils.castView(view, R.id.club_detail_img_count, "field 'club_detail_img_count'", TextView.class);
    viewClubDetailImgCount = view;
    // Butter Knife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    // target is a final parameter so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views forward to the same holder method, which tells them apart by
        // view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club_detail_address, "field 'club_detail_address' and method 'onClick'");
    target.club_detail_address = Utils.castView(view, R.id.club_detail_address, "field 'club_detail_address'", TextView.class);
    viewClubDetailAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.club_detail_price, "field 'club_detail_price' and method 'onClick'");
    target.club_detail_price = Utils.castView(view, R.id.club_detail_price, "field 'club_detail_price'", TextView.class);
    viewClubDetailPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cinr_facilities = Utils.findRequiredViewAsType(source, R.id.cinr_facilities, "field 'cinr_facilities'", HorizontalListView.class);
    target.cinr_services = Utils.findRequiredViewAsType(source, R.id.cinr_services, "field 'cinr_services'", HorizontalListView.class);
    target.cinr_business_hours = Utils.findRequiredViewAsType(source, R.id.cinr_business_hours, "field 'cinr_business_hours'", TextView.class);
    target.cinr_traffic_linea = Utils.findRequiredViewAsType(source, R.id.cinr_traffic_linea, "field 'cinr_traffic_linea'", LinearLayout.class);
    target.cinr_traffic = Utils.findRequiredViewAsType(source, R.id.cinr_traffic, "field 'cinr_traffic'", TextView.class);
    target.cinr_introduce_linea = Utils.findRequiredViewAsType(source, R.id.cinr_introduce_linea, "field 'cinr_introduce_linea'", LinearLayout.class);
    target.cinr_introduce = Utils.findRequiredViewAsType(source, R.id.cinr_introduce, "field 'cinr_introduce'", TextView.class);
    target.cinr_facilities_layout = Utils.findRequiredViewAsType(source, R.id.cinr_facilities_layout, "field 'cinr_facilities_layout'", LinearLayout.class);
    target.cinr_services_layout = Utils.findRequiredViewAsType(source, R.id.cinr_services_layout, "field 'cinr_services_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubDetailNoReserveActivity.ClubDetailHolder target = this.target;
    // Guards against a second unbind, which would otherwise reach the null listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its reference first, so any later call fails at the guard above.
    this.target = null;

    target.club_detail_comment_count = null;
    target.club_detail_no_comment = null;
    target.club_detail_img_rela = null;
    target.club_detail_img = null;
    target.club_detail_rating = null;
    target.club_detail_img_count = null;
    target.club_detail_address = null;
    target.club_detail_price = null;
    target.cinr_facilities = null;
    target.cinr_services = null;
    target.cinr_business_hours = null;
    target.cinr_traffic_linea = null;
    target.cinr_traffic = null;
    target.cinr_introduce_linea = null;
    target.cinr_introduce = null;
    target.cinr_facilities_layout = null;
    target.cinr_services_layout = null;

    // Removing the listeners stops these views from holding the holder through the anonymous
    // listeners once the fields are nulled.
    viewClubDetailImgCount.setOnClickListener(null);
    viewClubDetailImgCount = null;
    viewClubDetailAddress.setOnClickListener(null);
    viewClubDetailAddress = null;
    viewClubDetailPrice.setOnClickListener(null);
    viewClubDetailPrice = null;
  }
}
