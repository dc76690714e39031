/*
 * Connects each view field of the purchase popup's holder to its view in an inflated layout, and
 * later clears those fields. The constructor looks up every id under source through ButterKnife's
 * Utils. A required view that is missing, or one that is not of the requested class, throws at
 * that point, so a layout that loses one of these ids fails as soon as the holder is built. unbind
 * reverses the work and may run only once per binding, because a second call throws.
 */
package com.lanlador.find.activities.popwindows;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.activity.R;
import com.view.flowlayout.TagFlowLayout;
import com.view.textview.PublicNumberButton;

public class BuyProductPop$PopHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null marks the bindings as cleared.
   */
  private BuyProductPop.PopHolder target;

  @UiThread
  public BuyProductPop$PopHolder_ViewBinding(BuyProductPop.PopHolder target, View source) {
    this.target = target;

    // pop_top_view is fetched as a plain View, so it needs no cast and any view type in the layout
    // is accepted.
    target.pop_top_view = Utils.findRequiredView(source, R.id.pop_top_view, "field 'pop_top_view'");
    // findRequiredViewAsType also casts to the given class; the quoted field name appears only in
    // the exception message when the lookup fails.
    target.buyproductImg = Utils.findRequiredViewAsType(source, R.id.buyproduct_img, "field 'buyproductImg'", ImageView.class);
    target.buyproductImgClose = Utils.findRequiredViewAsType(source, R.id.buyproduct_img_close, "field 'buyproductImgClose'", ImageView.class);
    target.buyproductTvBrand = Utils.findRequiredViewAsType(source, R.id.buyproduct_tv_brand, "field 'buyproductTvBrand'", TextView.class);
    target.buyproductTvName = Utils.findRequiredViewAsType(source, R.id.buyproduct_tv_name, "field 'buyproductTvName'", TextView.class);
    target.buyproductTvPrice = Utils.findRequiredViewAsType(source, R.id.buyproduct_tv_price, "field 'buyproductTvPrice'", TextView.class);
    target.buyproductTvCostprice = Utils.findRequiredViewAsType(source, R.id.buyproduct_tv_costprice, "field 'buyproductTvCostprice'", TextView.class);
    target.buyproductFlowTag = Utils.findRequiredViewAsType(source, R.id.buyproduct_flow_tag, "field 'buyproductFlowTag'", TagFlowLayout.class);
    target.scpiEditProductNum = Utils.findRequiredViewAsType(source, R.id.scpi_edit_product_num, "field 'scpiEditProductNum'", PublicNumberButton.class);
    target.buyproductBtnSure = Utils.findRequiredViewAsType(source, R.id.buyproduct_btn_sure, "field 'buyproductBtnSure'", Button.class);
    target.buyproduct_submit_rela = Utils.findRequiredViewAsType(source, R.id.buyproduct_submit_rela, "field 'buyproduct_submit_rela'", LinearLayout.class);
    target.buyproduct_rel_add_chart = Utils.findRequiredViewAsType(source, R.id.buyproduct_rel_add_chart, "field 'buyproduct_rel_add_chart'", RelativeLayout.class);
    target.buyproduct_add_chart = Utils.findRequiredViewAsType(source, R.id.buyproduct_add_chart, "field 'buyproduct_add_chart'", BadgeLayout.class);
    target.buyproduct_chart = Utils.findRequiredViewAsType(source, R.id.buyproduct_chart, "field 'buyproduct_chart'", Button.class);
    target.buyproduct_submit = Utils.findRequiredViewAsType(source, R.id.buyproduct_submit, "field 'buyproduct_submit'", Button.class);
    target.convert_layout = Utils.findRequiredViewAsType(source, R.id.convert_layout, "field 'convert_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyProductPop.PopHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so the guard above holds
    // from here on.
    this.target = null;

    // Nulling every field stops the holder from keeping the inflated view tree reachable after
    // unbind.
    target.pop_top_view = null;
    target.buyproductImg = null;
    target.buyproductImgClose = null;
    target.buyproductTvBrand = null;
    target.buyproductTvName = null;
    target.buyproductTvPrice = null;
    target.buyproductTvCostprice = null;
    target.buyproductFlowTag = null;
    target.scpiEditProductNum = null;
    target.buyproductBtnSure = null;
    target.buyproduct_submit_rela = null;
    target.buyproduct_rel_add_chart = null;
    target.buyproduct_add_chart = null;
    target.buyproduct_chart = null;
    target.buyproduct_submit = null;
    target.convert_layout = null;
  }
}
