/*
 * Binds the product details screen's views into fields of a ProductDetailsActivity and sends
 * clicks on nine of those views to its single onViewClicked handler. The constructor finds each
 * view by id under the given root, casts it to the field's declared type and stores it. For
 * clickable views it also keeps the raw view in a field of this binder and attaches a debouncing
 * click listener. unbind may run once: it clears every activity field and detaches all nine
 * listeners, so the binder no longer holds the activity or its views.
 */
package com.lanlador.find.activities.activity;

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

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.zalneto.android.core.view.relativelayout.BadgeLayout;
import com.lanlador.activity.R;
import com.view.flowlayout.TagFlowLayout;
import com.view.listview.SocListView;

public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ProductDetailsActivity target;

  /**
   * Each of these fields keeps a clicked view only so unbind can remove its listener; the last
   * two, for pd_rel_add_chart and pd_add_chart, have no matching activity field.
   */
  private View pdBackView;
  private View pdColloctionView;
  private View pdShareView;
  private View pdPrivilegeMoreLayoutView;
  private View pdQuestionView;
  private View pdPaySubmitView;
  private View publicCoverClickView;
  private View pdRelAddChartView;
  private View pdAddChartView;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the description string
    // is used only in that error message and names both the field and the handler bound here.
    view = Utils.findRequiredView(source, R.id.pd_back, "field 'pdBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the field description if
    // it is not, so a changed view type in the layout fails at bind time rather than on first use.
    target.pdBack = Utils.castView(view, R.id.pd_back, "field 'pdBack'", ImageView.class);
    pdBackView = view;
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so a fast double tap reaches onViewClicked once; p0 is the clicked view, which is all
    // the shared handler has to tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound without a listener use findRequiredViewAsType, which does the lookup and the
    // cast above in one call.
    target.pdTitle = Utils.findRequiredViewAsType(source, R.id.pd_title, "field 'pdTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pd_colloction, "field 'pdColloction' and method 'onViewClicked'");
    target.pdColloction = Utils.castView(view, R.id.pd_colloction, "field 'pdColloction'", ImageView.class);
    pdColloctionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_share, "field 'pdShare' and method 'onViewClicked'");
    target.pdShare = Utils.castView(view, R.id.pd_share, "field 'pdShare'", ImageView.class);
    pdShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The banner and its container take their ids from the core library's R class rather than the
    // app's, so the inflated layout must use those ids.
    target.pbBanner = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.pb_banner, "field 'pbBanner'", ConvenientBanner.class);
    target.pbRela = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.pb_rela, "field 'pbRela'", RelativeLayout.class);
    target.pd_tag_layout = Utils.findRequiredViewAsType(source, R.id.pd_tag_layout, "field 'pd_tag_layout'", LinearLayout.class);
    target.pdName = Utils.findRequiredViewAsType(source, R.id.pd_name, "field 'pdName'", TextView.class);
    target.pdPrice = Utils.findRequiredViewAsType(source, R.id.pd_price, "field 'pdPrice'", TextView.class);
    target.pd_costPrice = Utils.findRequiredViewAsType(source, R.id.pd_costPrice, "field 'pd_costPrice'", TextView.class);
    target.pd_productPrivilege = Utils.findRequiredViewAsType(source, R.id.pd_productPrivilege, "field 'pd_productPrivilege'", TagFlowLayout.class);
    target.pd_privilege_layout = Utils.findRequiredViewAsType(source, R.id.pd_privilege_layout, "field 'pd_privilege_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.pd_privilege_more_layout, "field 'pd_privilege_more_layout' and method 'onViewClicked'");
    target.pd_privilege_more_layout = Utils.castView(view, R.id.pd_privilege_more_layout, "field 'pd_privilege_more_layout'", RelativeLayout.class);
    pdPrivilegeMoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pd_privilege_more = Utils.findRequiredViewAsType(source, R.id.pd_privilege_more, "field 'pd_privilege_more'", ImageView.class);
    target.pdPrivilegeLv = Utils.findRequiredViewAsType(source, R.id.pd_privilege_lv, "field 'pdPrivilegeLv'", SocListView.class);
    target.pdLayoutType = Utils.findRequiredViewAsType(source, R.id.pd_layout_type, "field 'pdLayoutType'", TagFlowLayout.class);
    target.pdImgLv = Utils.findRequiredViewAsType(source, R.id.pd_img_lv, "field 'pdImgLv'", SocListView.class);
    view = Utils.findRequiredView(source, R.id.pd_question, "field 'pdQuestion' and method 'onViewClicked'");
    target.pdQuestion = Utils.castView(view, R.id.pd_question, "field 'pdQuestion'", RelativeLayout.class);
    pdQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_pay_submit, "field 'pdPaySubmit' and method 'onViewClicked'");
    target.pdPaySubmit = Utils.castView(view, R.id.pd_pay_submit, "field 'pdPaySubmit'", Button.class);
    pdPaySubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pdPaySubmitRela = Utils.findRequiredViewAsType(source, R.id.pd_pay_submit_rela, "field 'pdPaySubmitRela'", LinearLayout.class);
    target.pd_frame_add_chart = Utils.findRequiredViewAsType(source, R.id.pd_frame_add_chart, "field 'pd_frame_add_chart'", BadgeLayout.class);
    // The cover view is stored as a plain View with no cast, so any view type with this id is
    // accepted.
    view = Utils.findRequiredView(source, R.id.public_cover_view, "field 'public_cover_view' and method 'onViewClicked'");
    target.public_cover_view = view;
    publicCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click handler is bound here, with no activity field, so the view is kept solely in
    // pdRelAddChartView for unbind to detach.
    view = Utils.findRequiredView(source, R.id.pd_rel_add_chart, "method 'onViewClicked'");
    pdRelAddChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pd_add_chart, "method 'onViewClicked'");
    pdAddChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null; the local copy lets
   * the activity's fields be cleared after the binder's own reference has been dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any later use of them in
    // the activity throws a NullPointerException.
    target.pdBack = null;
    target.pdTitle = null;
    target.pdColloction = null;
    target.pdShare = null;
    target.pbBanner = null;
    target.pbRela = null;
    target.pd_tag_layout = null;
    target.pdName = null;
    target.pdPrice = null;
    target.pd_costPrice = null;
    target.pd_productPrivilege = null;
    target.pd_privilege_layout = null;
    target.pd_privilege_more_layout = null;
    target.pd_privilege_more = null;
    target.pdPrivilegeLv = null;
    target.pdLayoutType = null;
    target.pdImgLv = null;
    target.pdQuestion = null;
    target.pdPaySubmit = null;
    target.pdPaySubmitRela = null;
    target.pd_frame_add_chart = null;
    target.public_cover_view = null;

    // Removing each listener detaches the anonymous callback, which captures target, from its
    // view; the binder's view field is nulled right after.
    pdBackView.setOnClickListener(null);
    pdBackView = null;
    pdColloctionView.setOnClickListener(null);
    pdColloctionView = null;
    pdShareView.setOnClickListener(null);
    pdShareView = null;
    pdPrivilegeMoreLayoutView.setOnClickListener(null);
    pdPrivilegeMoreLayoutView = null;
    pdQuestionView.setOnClickListener(null);
    pdQuestionView = null;
    pdPaySubmitView.setOnClickListener(null);
    pdPaySubmitView = null;
    publicCoverClickView.setOnClickListener(null);
    publicCoverClickView = null;
    pdRelAddChartView.setOnClickListener(null);
    pdRelAddChartView = null;
    pdAddChartView.setOnClickListener(null);
    pdAddChartView = null;
  }
}
