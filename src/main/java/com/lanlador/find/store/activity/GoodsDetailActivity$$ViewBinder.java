/*
 * Connects the views of the goods detail screen to the fields of a GoodsDetailActivity, attaches
 * two taps to its methods, and clears those fields again later. bind looks up each view by id in
 * source through finder, casts it to the field's type and stores it on target. unbind sets the
 * same seventeen fields back to null. The text passed with each lookup names the field or method
 * that needs the view, and appears in the error if the view is missing.
 */
package com.lanlador.find.store.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.lanlador.activity.R;
import com.view.listview.SocListView;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a layout that lacks any of these ids fails here instead
   * of leaving a null field. The single view local is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pb_rela, "field 'pb_rela'");
    target.pb_rela = finder.castView(view, R.id.pb_rela, "field 'pb_rela'");
    view = finder.findRequiredView(source, R.id.pb_banner, "field 'pb_banner'");
    target.pb_banner = finder.castView(view, R.id.pb_banner, "field 'pb_banner'");
    view = finder.findRequiredView(source, R.id.gd_name, "field 'gdName'");
    target.gdName = finder.castView(view, R.id.gd_name, "field 'gdName'");
    view = finder.findRequiredView(source, R.id.gd_price, "field 'gdPrice'");
    target.gdPrice = finder.castView(view, R.id.gd_price, "field 'gdPrice'");
    view = finder.findRequiredView(source, R.id.gd_real_rice, "field 'gd_real_rice'");
    target.gd_real_rice = finder.castView(view, R.id.gd_real_rice, "field 'gd_real_rice'");
    view = finder.findRequiredView(source, R.id.gd_label_rela, "field 'gd_label_rela'");
    target.gd_label_rela = finder.castView(view, R.id.gd_label_rela, "field 'gd_label_rela'");
    view = finder.findRequiredView(source, R.id.gd_label_listview, "field 'gd_label_listview'");
    target.gd_label_listview = finder.castView(view, R.id.gd_label_listview, "field 'gd_label_listview'");
    // This view fills a field and also gets a click listener, so its description names both. The
    // listener is set on the same view object that was just stored in gd_select_style_rela.
    view = finder.findRequiredView(source, R.id.gd_select_style_rela, "field 'gd_select_style_rela' and method 'selectStyle'");
    target.gd_select_style_rela = finder.castView(view, R.id.gd_select_style_rela, "field 'gd_select_style_rela'");
    // DebouncingOnClickListener filters out taps that come in close succession, so rapid taps on
    // the style row reach selectStyle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectStyle();
      }
    });
    view = finder.findRequiredView(source, R.id.gd_style_single_rela, "field 'gd_style_single_rela'");
    target.gd_style_single_rela = finder.castView(view, R.id.gd_style_single_rela, "field 'gd_style_single_rela'");
    view = finder.findRequiredView(source, R.id.gd_style_single, "field 'gd_style_single'");
    target.gd_style_single = finder.castView(view, R.id.gd_style_single, "field 'gd_style_single'");
    view = finder.findRequiredView(source, R.id.gd_style_multi_rela, "field 'gd_style_multi_rela'");
    target.gd_style_multi_rela = finder.castView(view, R.id.gd_style_multi_rela, "field 'gd_style_multi_rela'");
    view = finder.findRequiredView(source, R.id.gd_style, "field 'gdStyle'");
    target.gdStyle = finder.castView(view, R.id.gd_style, "field 'gdStyle'");
    view = finder.findRequiredView(source, R.id.gd_service_linea, "field 'gd_service_linea'");
    target.gd_service_linea = finder.castView(view, R.id.gd_service_linea, "field 'gd_service_linea'");
    view = finder.findRequiredView(source, R.id.gd_service, "field 'gd_service'");
    target.gd_service = finder.castView(view, R.id.gd_service, "field 'gd_service'");
    view = finder.findRequiredView(source, R.id.gd_delivery_time_linea, "field 'gd_delivery_time_linea'");
    target.gd_delivery_time_linea = finder.castView(view, R.id.gd_delivery_time_linea, "field 'gd_delivery_time_linea'");
    view = finder.findRequiredView(source, R.id.gd_delivery_time, "field 'gd_delivery_time'");
    target.gd_delivery_time = finder.castView(view, R.id.gd_delivery_time, "field 'gd_delivery_time'");
    view = finder.findRequiredView(source, R.id.gd_detail_imgs, "field 'gdDetailImgs'");
    target.gdDetailImgs = finder.castView(view, R.id.gd_detail_imgs, "field 'gdDetailImgs'");
    // gd_pay_submit is only a tap target with no field, which is why unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.gd_pay_submit, "method 'buyRightNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.buyRightNow();
      }
    });
  }

  /**
   * Only the field references are cleared. Click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.pb_rela = null;
    target.pb_banner = null;
    target.gdName = null;
    target.gdPrice = null;
    target.gd_real_rice = null;
    target.gd_label_rela = null;
    target.gd_label_listview = null;
    target.gd_select_style_rela = null;
    target.gd_style_single_rela = null;
    target.gd_style_single = null;
    target.gd_style_multi_rela = null;
    target.gdStyle = null;
    target.gd_service_linea = null;
    target.gd_service = null;
    target.gd_delivery_time_linea = null;
    target.gd_delivery_time = null;
    target.gdDetailImgs = null;
  }
}
