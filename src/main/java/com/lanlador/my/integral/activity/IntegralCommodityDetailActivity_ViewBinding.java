/*
 * Connects the @BindView fields and @OnClick methods of IntegralCommodityDetailActivity to the
 * views of its layout, and undoes that in unbind. The constructor looks up each view by id in
 * source, casting it where a type is given; for the style row and the confirm button it also keeps
 * the view and sets a debouncing listener that calls selectStyle or buyRightNow. unbind clears
 * every bound field and both listeners, and may run only once per instance.
 */
package com.lanlador.my.integral.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalneto.android.core.R;
import com.view.listview.SocListView;

public class IntegralCommodityDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null here means the bindings were already cleared.
   */
  private IntegralCommodityDetailActivity target;

  /**
   * Kept only so unbind can remove the style row's click listener.
   */
  private View view2131756572;

  /**
   * Kept only so unbind can remove the confirm button's click listener.
   */
  private View view2131756565;

  @UiThread
  public IntegralCommodityDetailActivity_ViewBinding(final IntegralCommodityDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // pb_rela and pb_banner resolve through the core library's R, the rest through
    // com.lanlador.activity.R, matching the annotations.
    target.pb_rela = Utils.findRequiredViewAsType(source, R.id.pb_rela, "field 'pb_rela'", RelativeLayout.class);
    target.pb_banner = Utils.findRequiredViewAsType(source, R.id.pb_banner, "field 'pb_banner'", ConvenientBanner.class);
    // Looked up without a cast because the field is a plain View.
    target.public_cover_view = Utils.findRequiredView(source, com.lanlador.activity.R.id.public_cover_view, "field 'public_cover_view'");
    target.gdName = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.integral_commodity_name, "field 'gdName'", TextView.class);
    target.gdPrice = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.integral_commodity_price, "field 'gdPrice'", TextView.class);
    target.gd_label_rela = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.integral_commodity_label_rela, "field 'gd_label_rela'", RelativeLayout.class);
    target.gd_label_listview = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.integral_commodity_label_listview, "field 'gd_label_listview'", SocListView.class);
    // findRequiredView throws if the id is absent, and this text naming both the field and the
    // method goes into that error.
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.integral_commodity_select_style_rela, "field 'gd_select_style_rela' and method 'selectStyle'");
    target.gd_select_style_rela = Utils.castView(view, com.lanlador.activity.R.id.integral_commodity_select_style_rela, "field 'gd_select_style_rela'", RelativeLayout.class);
    view2131756572 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap does not run selectStyle twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStyle();
      }
    });
    target.gd_style_single_rela = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.integral_commodity_style_single_rela, "field 'gd_style_single_rela'", RelativeLayout.class);
    target.gd_style_single = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.integral_commodity_style_single, "field 'gd_style_single'", TextView.class);
    target.gd_style_multi_rela = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.integral_commodity_style_multi_rela, "field 'gd_style_multi_rela'", RelativeLayout.class);
    target.gdStyle = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.integral_commodity_style, "field 'gdStyle'", TextView.class);
    target.gdDetailImgs = Utils.findRequiredViewAsType(source, com.lanlador.activity.R.id.integral_commodity_detail_imgs, "field 'gdDetailImgs'", SocListView.class);
    view = Utils.findRequiredView(source, com.lanlador.activity.R.id.integral_commodity_confirm_btn, "field 'integral_commodity_confirm_btn' and method 'buyRightNow'");
    target.integral_commodity_confirm_btn = Utils.castView(view, com.lanlador.activity.R.id.integral_commodity_confirm_btn, "field 'integral_commodity_confirm_btn'", Button.class);
    view2131756565 = view;
    // Same debouncing applies to the confirm button, so buyRightNow is not run twice by one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyRightNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralCommodityDetailActivity target = this.target;
    // A second call to unbind fails here instead of clearing an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pb_rela = null;
    target.pb_banner = null;
    target.public_cover_view = null;
    target.gdName = null;
    target.gdPrice = null;
    target.gd_label_rela = null;
    target.gd_label_listview = null;
    target.gd_select_style_rela = null;
    target.gd_style_single_rela = null;
    target.gd_style_single = null;
    target.gd_style_multi_rela = null;
    target.gdStyle = null;
    target.gdDetailImgs = null;
    target.integral_commodity_confirm_btn = null;

    // Removing the listeners drops the views' references to the activity through the click
    // callbacks.
    view2131756572.setOnClickListener(null);
    view2131756572 = null;
    view2131756565.setOnClickListener(null);
    view2131756565 = null;
  }
}
