/*
 * Looks up the five views RefundActivity uses by resource id and assigns them to its fields
 * through ButterKnife. unbind clears those fields again, so the activity stops holding the views.
 * Each lookup is required, so a layout that lacks one of these ids makes bind fail, with the
 * quoted field name in the message.
 */
package com.lanlador.my.refund.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class RefundActivity$$ViewBinder<T extends com.lanlador.my.refund.activity.RefundActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found first and only then cast to the field's declared type. The id and
   * description are passed again so that a type mismatch names the same field.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mineCouponNum, "field 'tv_mineCouponNum'");
    target.tv_mineCouponNum = finder.castView(view, R.id.tv_mineCouponNum, "field 'tv_mineCouponNum'");
    view = finder.findRequiredView(source, R.id.tv_refundNum, "field 'tv_refundNum'");
    target.tv_refundNum = finder.castView(view, R.id.tv_refundNum, "field 'tv_refundNum'");
    view = finder.findRequiredView(source, R.id.list_refundExplain, "field 'list_refundExplain'");
    target.list_refundExplain = finder.castView(view, R.id.list_refundExplain, "field 'list_refundExplain'");
    view = finder.findRequiredView(source, R.id.edit_refundExplain, "field 'edit_refundExplain'");
    target.edit_refundExplain = finder.castView(view, R.id.edit_refundExplain, "field 'edit_refundExplain'");
    view = finder.findRequiredView(source, R.id.btn_refund, "field 'btn_refund'");
    target.btn_refund = finder.castView(view, R.id.btn_refund, "field 'btn_refund'");
  }

  @Override public void unbind(T target) {
    target.tv_mineCouponNum = null;
    target.tv_refundNum = null;
    target.list_refundExplain = null;
    target.edit_refundExplain = null;
    target.btn_refund = null;
  }
}
