/*
 * Looks up each child view that ClubsAdapter.ClubWideCityHolder needs under a club row and stores
 * it in the holder's matching field, then clears those fields again on unbind. The constructor
 * fills every field with Butter Knife's required-view helpers, which throw if an id is missing
 * from the row or the view has another class. The string passed with each lookup names the field,
 * so such an error points to the right field. After unbind, the holder's view fields are null and
 * the binding cannot be used again.
 */
package com.lanlador.find.club.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.ratingbar.MyRatingBar;

public class ClubsAdapter$ClubWideCityHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, and unbind checks for that null to
   * detect a second call.
   */
  private ClubsAdapter.ClubWideCityHolder target;

  @UiThread
  public ClubsAdapter$ClubWideCityHolder_ViewBinding(ClubsAdapter.ClubWideCityHolder target,
      View source) {
    this.target = target;

    target.ciRela = Utils.findRequiredViewAsType(source, R.id.ci_rela, "field 'ciRela'", RelativeLayout.class);
    target.ci_img = Utils.findRequiredViewAsType(source, R.id.ci_img, "field 'ci_img'", ImageView.class);
    target.ci_name = Utils.findRequiredViewAsType(source, R.id.ci_name, "field 'ci_name'", TextView.class);
    target.ci_rating = Utils.findRequiredViewAsType(source, R.id.ci_rating, "field 'ci_rating'", MyRatingBar.class);
    target.price_layout = Utils.findRequiredViewAsType(source, R.id.price_layout, "field 'price_layout'", LinearLayout.class);
    target.ciDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ci_discount_price, "field 'ciDiscountPrice'", TextView.class);
    target.ciDiscountPriceHint = Utils.findRequiredViewAsType(source, R.id.ci_discount_price_hint, "field 'ciDiscountPriceHint'", TextView.class);
    target.ciPrice = Utils.findRequiredViewAsType(source, R.id.ci_price, "field 'ciPrice'", TextView.class);
    target.ciIsReserve = Utils.findRequiredViewAsType(source, R.id.ci_is_reserve, "field 'ciIsReserve'", TextView.class);
    target.ciIsExclusive = Utils.findRequiredViewAsType(source, R.id.ci_is_exclusive, "field 'ciIsExclusive'", TextView.class);
    target.ci_is_dig_treasure = Utils.findRequiredViewAsType(source, R.id.ci_is_dig_treasure, "field 'ci_is_dig_treasure'", TextView.class);
    target.ci_address = Utils.findRequiredViewAsType(source, R.id.ci_address, "field 'ci_address'", TextView.class);
    target.ci_distance = Utils.findRequiredViewAsType(source, R.id.ci_distance, "field 'ci_distance'", TextView.class);
    target.ci_close_remark = Utils.findRequiredViewAsType(source, R.id.ci_close_remark, "field 'ci_close_remark'", TextView.class);
    target.ci_label_card_layout = Utils.findRequiredViewAsType(source, R.id.ci_label_card_layout, "field 'ci_label_card_layout'", LinearLayout.class);
    // This id comes from the core library's R rather than the app's R. It is fetched as a plain
    // View with no class check, because only its visibility is changed.
    target.line_gray = Utils.findRequiredView(source, com.zalneto.android.core.R.id.line_gray, "field 'line_gray'");
    target.tag_topClubType = Utils.findRequiredViewAsType(source, R.id.tag_topClubType, "field 'tag_topClubType'", TextView.class);
    target.tag_ClubType = Utils.findRequiredViewAsType(source, R.id.tag_ClubType, "field 'tag_ClubType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubsAdapter.ClubWideCityHolder target = this.target;
    // A second unbind throws instead of doing nothing, so a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later call fails the check
    // above even though the local copy is still in use here.
    this.target = null;

    // These fields must match the ones set in the constructor. A field that is set but not cleared
    // here would keep its view reachable after unbind.
    target.ciRela = null;
    target.ci_img = null;
    target.ci_name = null;
    target.ci_rating = null;
    target.price_layout = null;
    target.ciDiscountPrice = null;
    target.ciDiscountPriceHint = null;
    target.ciPrice = null;
    target.ciIsReserve = null;
    target.ciIsExclusive = null;
    target.ci_is_dig_treasure = null;
    target.ci_address = null;
    target.ci_distance = null;
    target.ci_close_remark = null;
    target.ci_label_card_layout = null;
    target.line_gray = null;
    target.tag_topClubType = null;
    target.tag_ClubType = null;
  }
}
