/*
 * Binds the view fields of MyOrderAdapter.MyReserveHolder to the views of one inflated order row,
 * and later releases them. The constructor looks up each view by resource id inside the given root
 * and stores it, cast to its expected type, directly in the holder's package-visible fields.
 * unbind clears those same fields. The object is meant to be bound once by construction and
 * unbound once, and a second unbind is rejected. The ids listed here must match the @BindView
 * fields on the holder and the ids in the row layout.
 */
package com.lanlador.my.order.adapter;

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

import com.lanlador.activity.R;
import com.view.listview.HorizontalListView;

/**
 * Implements Unbinder so that whoever created the binding can drop all of the row's view
 * references with one call.
 */
public class MyOrderAdapter$MyReserveHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays non-null while bound and is set to null in unbind, which is
   * how a repeated unbind is detected.
   */
  private MyOrderAdapter.MyReserveHolder target;

  /**
   * Must run on the UI thread, as the annotation marks. Each lookup throws IllegalStateException
   * when the id is absent from source or the found view is not of the requested class. So a layout
   * missing any of these 30 ids fails as soon as the holder is created, not later on first use.
   */
  @UiThread
  public MyOrderAdapter$MyReserveHolder_ViewBinding(MyOrderAdapter.MyReserveHolder target, View source) {
    this.target = target;

    // The quoted third argument only names the field in the exception message. The id and the
    // class argument alone decide which view is fetched and how it is checked.
    target.tv_order_title_reserve = Utils.findRequiredViewAsType(source, R.id.tv_order_title_reserve, "field 'tv_order_title_reserve'", TextView.class);
    target.tv_order_status = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tv_order_status'", TextView.class);
    target.tv_order_title_image = Utils.findRequiredViewAsType(source, R.id.tv_order_title_image, "field 'tv_order_title_image'", ImageView.class);
    target.img_order_background = Utils.findRequiredViewAsType(source, R.id.img_order_background, "field 'img_order_background'", ImageView.class);
    target.tv_order_time_reserve = Utils.findRequiredViewAsType(source, R.id.tv_order_time_reserve, "field 'tv_order_time_reserve'", TextView.class);
    target.tv_order_price = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tv_order_price'", TextView.class);
    target.ll_reserve_order_operation_layout = Utils.findRequiredViewAsType(source, R.id.ll_reserve_order_operation_layout, "field 'll_reserve_order_operation_layout'", LinearLayout.class);
    target.btn_reserve_order_logistics = Utils.findRequiredViewAsType(source, R.id.btn_reserve_order_logistics, "field 'btn_reserve_order_logistics'", Button.class);
    target.btn_reserve_order_operation = Utils.findRequiredViewAsType(source, R.id.btn_reserve_order_operation, "field 'btn_reserve_order_operation'", Button.class);
    target.img_order_extra_time_icon = Utils.findRequiredViewAsType(source, R.id.img_order_extra_time_icon, "field 'img_order_extra_time_icon'", ImageView.class);
    target.tv_order_sub_title = Utils.findRequiredViewAsType(source, R.id.tv_order_sub_title, "field 'tv_order_sub_title'", TextView.class);
    target.img_order_delete_reserve = Utils.findRequiredViewAsType(source, R.id.img_order_delete_reserve, "field 'img_order_delete_reserve'", ImageView.class);
    target.reserve_order_header_layout = Utils.findRequiredViewAsType(source, R.id.reserve_order_header_layout, "field 'reserve_order_header_layout'", LinearLayout.class);
    target.tv_order_title_no_reserve = Utils.findRequiredViewAsType(source, R.id.tv_order_title_no_reserve, "field 'tv_order_title_no_reserve'", TextView.class);
    target.img_order_delete_no_reserve = Utils.findRequiredViewAsType(source, R.id.img_order_delete_no_reserve, "field 'img_order_delete_no_reserve'", ImageView.class);
    target.tv_order_title_no_reserve_layout = Utils.findRequiredViewAsType(source, R.id.tv_order_title_no_reserve_layout, "field 'tv_order_title_no_reserve_layout'", RelativeLayout.class);
    target.order_other_detail_layout = Utils.findRequiredViewAsType(source, R.id.order_other_detail_layout, "field 'order_other_detail_layout'", RelativeLayout.class);
    target.order_product_detail_layout = Utils.findRequiredViewAsType(source, R.id.order_product_detail_layout, "field 'order_product_detail_layout'", LinearLayout.class);
    target.order_singleproduct_layout = Utils.findRequiredViewAsType(source, R.id.order_singleproduct_layout, "field 'order_singleproduct_layout'", RelativeLayout.class);
    target.order_product_img = Utils.findRequiredViewAsType(source, R.id.order_product_img, "field 'order_product_img'", ImageView.class);
    target.order_product_title = Utils.findRequiredViewAsType(source, R.id.order_product_title, "field 'order_product_title'", TextView.class);
    target.order_product_category = Utils.findRequiredViewAsType(source, R.id.order_product_category, "field 'order_product_category'", TextView.class);
    target.order_product_num = Utils.findRequiredViewAsType(source, R.id.order_product_num, "field 'order_product_num'", TextView.class);
    target.order_product_momey = Utils.findRequiredViewAsType(source, R.id.order_product_momey, "field 'order_product_momey'", TextView.class);
    target.order_product_status = Utils.findRequiredViewAsType(source, R.id.order_product_status, "field 'order_product_status'", TextView.class);
    target.order_multipleproduct_layout = Utils.findRequiredViewAsType(source, R.id.order_multipleproduct_layout, "field 'order_multipleproduct_layout'", RelativeLayout.class);
    target.order_multipleproduct_img_listview = Utils.findRequiredViewAsType(source, R.id.order_multipleproduct_img_listview, "field 'order_multipleproduct_img_listview'", HorizontalListView.class);
    target.order_multipleproduct_count = Utils.findRequiredViewAsType(source, R.id.order_multipleproduct_count, "field 'order_multipleproduct_count'", TextView.class);
    target.order_multipleproduct_money = Utils.findRequiredViewAsType(source, R.id.order_multipleproduct_money, "field 'order_multipleproduct_money'", TextView.class);
    target.order_multipleproduct_statue = Utils.findRequiredViewAsType(source, R.id.order_multipleproduct_statue, "field 'order_multipleproduct_statue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.MyReserveHolder target = this.target;
    // target is read and nulled before any field is touched, so a second call fails here with a
    // clear message instead of running again on a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view reference lets the row's views be garbage collected even if the holder
    // object itself lives on.
    target.tv_order_title_reserve = null;
    target.tv_order_status = null;
    target.tv_order_title_image = null;
    target.img_order_background = null;
    target.tv_order_time_reserve = null;
    target.tv_order_price = null;
    target.ll_reserve_order_operation_layout = null;
    target.btn_reserve_order_logistics = null;
    target.btn_reserve_order_operation = null;
    target.img_order_extra_time_icon = null;
    target.tv_order_sub_title = null;
    target.img_order_delete_reserve = null;
    target.reserve_order_header_layout = null;
    target.tv_order_title_no_reserve = null;
    target.img_order_delete_no_reserve = null;
    target.tv_order_title_no_reserve_layout = null;
    target.order_other_detail_layout = null;
    target.order_product_detail_layout = null;
    target.order_singleproduct_layout = null;
    target.order_product_img = null;
    target.order_product_title = null;
    target.order_product_category = null;
    target.order_product_num = null;
    target.order_product_momey = null;
    target.order_product_status = null;
    target.order_multipleproduct_layout = null;
    target.order_multipleproduct_img_listview = null;
    target.order_multipleproduct_count = null;
    target.order_multipleproduct_money = null;
    target.order_multipleproduct_statue = null;
  }
}
