/*
 * Connects the news detail header view to InfoNewsDetailActivity.InformationDetailHolder. The
 * constructor looks up each required child view in the given source view and stores it in a holder
 * field. It also attaches debounced click listeners to the like-avatar row and the like layout,
 * and both forward to the holder's onClick. Those two views are also kept in fields of their own
 * so unbind can detach their listeners. unbind then nulls every holder field and works only once
 * per binding.
 */
package com.lanlador.info.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class InfoNewsDetailActivity$InformationDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private InfoNewsDetailActivity.InformationDetailHolder target;

  /**
   * Kept only so unbind can remove the click listener from the like-avatar row.
   */
  private View view2131756503;

  /**
   * Same role as the field above, for the like layout.
   */
  private View view2131756502;

  @UiThread
  public InfoNewsDetailActivity$InformationDetailHolder_ViewBinding(
      final InfoNewsDetailActivity.InformationDetailHolder target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when source lacks the id, so the
    // header layout must contain every view listed here.
    target.info_detail_no_comment = Utils.findRequiredViewAsType(source, R.id.info_detail_no_comment, "field 'info_detail_no_comment'", TextView.class);
    target.info_detail_time = Utils.findRequiredViewAsType(source, R.id.info_detail_time, "field 'info_detail_time'", TextView.class);
    target.info_detail_from = Utils.findRequiredViewAsType(source, R.id.info_detail_from, "field 'info_detail_from'", TextView.class);
    target.info_detail_title = Utils.findRequiredViewAsType(source, R.id.info_detail_title, "field 'info_detail_title'", TextView.class);
    target.head_news_cover_img = Utils.findRequiredViewAsType(source, R.id.head_news_cover_img, "field 'head_news_cover_img'", ImageView.class);
    // This field is found by the shared core library's recyclerview id, not by an id from the
    // app's own resources.
    target.info_detail_content_recyclerview = Utils.findRequiredViewAsType(source, com.zalneto.android.core.R.id.recyclerview, "field 'info_detail_content_recyclerview'", RecyclerView.class);
    // Fetched as a plain View first, so the same instance can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.info_detail_like_list, "field 'info_detail_like_list' and method 'onClick'");
    target.info_detail_like_list = Utils.castView(view, R.id.info_detail_like_list, "field 'info_detail_like_list'", HorizontalListView.class);
    view2131756503 = view;
    // Debounced, so a burst of taps yields one onClick call. Both clickable views route to the
    // same holder method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.info_detail_about_recommaned_layout = Utils.findRequiredViewAsType(source, R.id.info_detail_about_recommaned_layout, "field 'info_detail_about_recommaned_layout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.second_recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.info_detail_like = Utils.findRequiredViewAsType(source, R.id.info_detail_like, "field 'info_detail_like'", TextView.class);
    target.info_detail_comment_count = Utils.findRequiredViewAsType(source, R.id.info_detail_comment_count, "field 'info_detail_comment_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_detail_like_layout, "field 'info_detail_like_layout' and method 'onClick'");
    target.info_detail_like_layout = Utils.castView(view, R.id.info_detail_like_layout, "field 'info_detail_like_layout'", RelativeLayout.class);
    view2131756502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View, so no type check is made.
    target.news_place_holder = Utils.findRequiredView(source, R.id.news_place_holder, "field 'news_place_holder'");
    target.info_detail_summary_layout = Utils.findRequiredViewAsType(source, R.id.info_detail_summary_layout, "field 'info_detail_summary_layout'", LinearLayout.class);
    target.info_detail_summary = Utils.findRequiredViewAsType(source, R.id.info_detail_summary, "field 'info_detail_summary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoNewsDetailActivity.InformationDetailHolder target = this.target;
    // A second call fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.info_detail_no_comment = null;
    target.info_detail_time = null;
    target.info_detail_from = null;
    target.info_detail_title = null;
    target.head_news_cover_img = null;
    target.info_detail_content_recyclerview = null;
    target.info_detail_like_list = null;
    target.info_detail_about_recommaned_layout = null;
    target.recyclerview = null;
    target.info_detail_like = null;
    target.info_detail_comment_count = null;
    target.info_detail_like_layout = null;
    target.news_place_holder = null;
    target.info_detail_summary_layout = null;
    target.info_detail_summary = null;

    // Listeners are detached so the released views no longer reach back to the holder through
    // them.
    view2131756503.setOnClickListener(null);
    view2131756503 = null;
    view2131756502.setOnClickListener(null);
    view2131756502 = null;
  }
}
