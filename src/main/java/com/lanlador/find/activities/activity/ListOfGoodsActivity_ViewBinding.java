/*
 * Looks up views in the layout under source and stores them in fields of ListOfGoodsActivity, then
 * routes clicks on nine of those views to the activity's single onViewClicked method. The
 * constructor does all lookups and listener setup in one pass, so source must already hold the
 * full layout when it runs. Each clickable view is also kept in a field here so that unbind can
 * detach its listener. After that, unbind clears every field the constructor set on the activity,
 * and it can run only once per binding.
 */
package com.lanlador.find.activities.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.activity.R;
import com.view.flowlayout.TagFlowLayout;
import com.view.gridview.SocGridView;

/**
 * The caller keeps this object as an Unbinder and calls unbind when the activity's views are no
 * longer to be used.
 */
public class ListOfGoodsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null by unbind, and a second unbind call
   * detects that null and throws.
   */
  private ListOfGoodsActivity target;

  /**
   * This field and the eight like it each hold one view that was given a click listener, so unbind
   * can remove that listener later. They are null again after unbind.
   */
  private View view2131755913;

  private View view2131755914;

  private View view2131755915;

  private View view2131755917;

  private View view2131755920;

  private View view2131755922;

  private View view2131755926;

  private View view2131756285;

  private View view2131756286;

  @UiThread
  public ListOfGoodsActivity_ViewBinding(ListOfGoodsActivity target, View source) {
    this.target = target;

    target.goodlist_titleabr_screenbar = Utils.findRequiredViewAsType(source, R.id.goodlist_titleabr_screenbar, "field 'goodlist_titleabr_screenbar'", LinearLayout.class);
    target.goodlist_title_bar_content = Utils.findRequiredViewAsType(source, R.id.goodlist_title_bar_content, "field 'goodlist_title_bar_content'", LinearLayout.class);
    // Reused as scratch storage for every clickable view, because the uncast View is needed both
    // for the cast and for the listener.
    View view;
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
    // because the plain View must also be stored and given a listener.
    view = Utils.findRequiredView(source, R.id.goodlist_back, "field 'goodlistBack' and method 'onViewClicked'");
    target.goodlistBack = Utils.castView(view, R.id.goodlist_back, "field 'goodlistBack'", ImageView.class);
    view2131755913 = view;
    // The anonymous listener captures the constructor parameter target, not this.target. It
    // therefore keeps calling into the activity even after unbind sets the field to null, which is
    // why unbind also clears the listener itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call this same method, so any difference between them has to be read
        // from the clicked view p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodlist_search, "field 'goodlistSearch' and method 'onViewClicked'");
    target.goodlistSearch = Utils.castView(view, R.id.goodlist_search, "field 'goodlistSearch'", TextView.class);
    view2131755914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodlistShoppingcart = Utils.findRequiredViewAsType(source, R.id.goodlist_shoppingcart, "field 'goodlistShoppingcart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goodlist_shoppingcart_img_layout, "field 'goodlistShoppingcartImgLayout' and method 'onViewClicked'");
    target.goodlistShoppingcartImgLayout = Utils.castView(view, R.id.goodlist_shoppingcart_img_layout, "field 'goodlistShoppingcartImgLayout'", BadgeLayout.class);
    view2131755915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodlistTitleBarLayout = Utils.findRequiredViewAsType(source, R.id.goodlist_title_bar_layout, "field 'goodlistTitleBarLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.goodlist_comprehensive_layout, "field 'goodlistComprehensiveLayout' and method 'onViewClicked'");
    target.goodlistComprehensiveLayout = Utils.castView(view, R.id.goodlist_comprehensive_layout, "field 'goodlistComprehensiveLayout'", LinearLayout.class);
    view2131755917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodlistTvComprehensive = Utils.findRequiredViewAsType(source, R.id.goodlist_tv_comprehensive, "field 'goodlistTvComprehensive'", TextView.class);
    target.goodlistImgComprehensiveArrow = Utils.findRequiredViewAsType(source, R.id.goodlist_img_comprehensive_arrow, "field 'goodlistImgComprehensiveArrow'", ImageView.class);
    target.goodlistTvHotsell = Utils.findRequiredViewAsType(source, R.id.goodlist_tv_hotsell, "field 'goodlistTvHotsell'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goodlist_hotsell_layout, "field 'goodlistHotsellLayout' and method 'onViewClicked'");
    target.goodlistHotsellLayout = Utils.castView(view, R.id.goodlist_hotsell_layout, "field 'goodlistHotsellLayout'", RelativeLayout.class);
    view2131755920 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodlistTvPrice = Utils.findRequiredViewAsType(source, R.id.goodlist_tv_price, "field 'goodlistTvPrice'", TextView.class);
    target.imgPriceArrowUp = Utils.findRequiredViewAsType(source, R.id.img_price_arrow_up, "field 'imgPriceArrowUp'", ImageView.class);
    target.imgPriceArrowDown = Utils.findRequiredViewAsType(source, R.id.img_price_arrow_down, "field 'imgPriceArrowDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.goodlist_price_layout, "field 'goodlistPriceLayout' and method 'onViewClicked'");
    target.goodlistPriceLayout = Utils.castView(view, R.id.goodlist_price_layout, "field 'goodlistPriceLayout'", RelativeLayout.class);
    view2131755922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.goodlistImgScreeningArrow = Utils.findRequiredViewAsType(source, R.id.goodlist_img_screening_arrow, "field 'goodlistImgScreeningArrow'", ImageView.class);
    target.goodlistTvScreening = Utils.findRequiredViewAsType(source, R.id.goodlist_tv_screening, "field 'goodlistTvScreening'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goodlist_screening_layout, "field 'goodlistScreeningLayout' and method 'onViewClicked'");
    target.goodlistScreeningLayout = Utils.castView(view, R.id.goodlist_screening_layout, "field 'goodlistScreeningLayout'", LinearLayout.class);
    view2131755926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.equipment_empty = Utils.findRequiredViewAsType(source, R.id.equipment_empty, "field 'equipment_empty'", RelativeLayout.class);
    target.equipment_empty_tv = Utils.findRequiredViewAsType(source, R.id.equipment_empty_tv, "field 'equipment_empty_tv'", TextView.class);
    // Stored as a plain View with no cast, so any view type with this id is accepted.
    target.public_cover_view = Utils.findRequiredView(source, R.id.public_cover_view, "field 'public_cover_view'");
    target.drawer_layout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", DrawerLayout.class);
    target.screening_menu = Utils.findRequiredViewAsType(source, R.id.screening_menu, "field 'screening_menu'", LinearLayout.class);
    target.menu_hlv = Utils.findRequiredViewAsType(source, R.id.menu_hlv, "field 'menu_hlv'", TagFlowLayout.class);
    target.menu_lowprice = Utils.findRequiredViewAsType(source, R.id.menu_lowprice, "field 'menu_lowprice'", EditText.class);
    target.menu_highprice = Utils.findRequiredViewAsType(source, R.id.menu_highprice, "field 'menu_highprice'", EditText.class);
    target.mune_brand_gv = Utils.findRequiredViewAsType(source, R.id.mune_brand_gv, "field 'mune_brand_gv'", SocGridView.class);
    target.mune_sort_gv = Utils.findRequiredViewAsType(source, R.id.mune_sort_gv, "field 'mune_sort_gv'", SocGridView.class);
    // The description mentions only the method, so no field on target receives this view.
    // view2131756285 is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.mune_reset, "method 'onViewClicked'");
    view2131756285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like mune_reset, this view only gets a listener. view2131756286 is kept solely so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.mune_sure, "method 'onViewClicked'");
    view2131756286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOfGoodsActivity target = this.target;
    // A second call finds target already null and throws instead of unbinding again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields are cleared. If anything below throws partway through,
    // a later call still throws rather than repeating the work.
    this.target = null;

    // Clears the 29 view fields the constructor assigned. Code in the activity that reads them
    // after unbind will see null.
    target.goodlist_titleabr_screenbar = null;
    target.goodlist_title_bar_content = null;
    target.goodlistBack = null;
    target.goodlistSearch = null;
    target.goodlistShoppingcart = null;
    target.goodlistShoppingcartImgLayout = null;
    target.goodlistTitleBarLayout = null;
    target.goodlistComprehensiveLayout = null;
    target.goodlistTvComprehensive = null;
    target.goodlistImgComprehensiveArrow = null;
    target.goodlistTvHotsell = null;
    target.goodlistHotsellLayout = null;
    target.goodlistTvPrice = null;
    target.imgPriceArrowUp = null;
    target.imgPriceArrowDown = null;
    target.goodlistPriceLayout = null;
    target.goodlistImgScreeningArrow = null;
    target.goodlistTvScreening = null;
    target.goodlistScreeningLayout = null;
    target.equipment_empty = null;
    target.equipment_empty_tv = null;
    target.public_cover_view = null;
    target.drawer_layout = null;
    target.screening_menu = null;
    target.menu_hlv = null;
    target.menu_lowprice = null;
    target.menu_highprice = null;
    target.mune_brand_gv = null;
    target.mune_sort_gv = null;

    // Removing the listener before dropping the reference releases the listener object, which
    // still holds the activity. Each of the nine clickable views is handled the same way below.
    view2131755913.setOnClickListener(null);
    view2131755913 = null;
    view2131755914.setOnClickListener(null);
    view2131755914 = null;
    view2131755915.setOnClickListener(null);
    view2131755915 = null;
    view2131755917.setOnClickListener(null);
    view2131755917 = null;
    view2131755920.setOnClickListener(null);
    view2131755920 = null;
    view2131755922.setOnClickListener(null);
    view2131755922 = null;
    view2131755926.setOnClickListener(null);
    view2131755926 = null;
    // The two views without a field on the activity are reachable only through these fields, so
    // this is their only cleanup.
    view2131756285.setOnClickListener(null);
    view2131756285 = null;
    view2131756286.setOnClickListener(null);
    view2131756286 = null;
  }
}
