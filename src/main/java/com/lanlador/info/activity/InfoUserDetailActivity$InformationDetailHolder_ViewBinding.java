/*
 * Connects the header holder's view fields to views looked up inside a source view, and routes
 * clicks on five of those views to the holder's onClick. The constructor resolves each view by id
 * through butterknife's Utils and stores it in the matching holder field. For each clickable view
 * it also keeps the view in a private field and attaches a listener that forwards to
 * target.onClick. unbind reverses this: it nulls every holder field, detaches the five listeners
 * and drops the kept views. It may be called once only, because a second call finds target already
 * null and throws.
 */
package com.lanlador.info.activity;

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
import com.view.gridview.SocGridView;
import com.view.listview.HorizontalListView;
import com.view.textview.SContentTextView;
import com.view.videoPlayer.MyVideoViewStub;

public class InfoUserDetailActivity$InformationDetailHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private InfoUserDetailActivity.InformationDetailHolder target;

  /**
   * This field and the four like it below keep each view that received a click listener, so unbind
   * can detach the listener later; they are non-null from the end of the constructor until unbind.
   */
  private View view2131756532;

  private View view2131755250;

  private View view2131756535;

  private View view2131756503;

  private View view2131756502;

  @UiThread
  public InfoUserDetailActivity$InformationDetailHolder_ViewBinding(final InfoUserDetailActivity.InformationDetailHolder target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: if the id is absent from source or the view has another type, butterknife
    // fails with an exception whose message uses the quoted field description.
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    // Clickable views are found first as a plain View and then cast, so the same instance can be
    // assigned to the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.info_detail_attention, "field 'info_detail_attention' and method 'onClick'");
    target.info_detail_attention = Utils.castView(view, R.id.info_detail_attention, "field 'info_detail_attention'", ImageView.class);
    view2131756532 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not reach target.onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here on have no click handling and need no kept reference.
    target.info_detail_no_comment = Utils.findRequiredViewAsType(source, R.id.info_detail_no_comment, "field 'info_detail_no_comment'", TextView.class);
    target.info_detail_time = Utils.findRequiredViewAsType(source, R.id.info_detail_time, "field 'info_detail_time'", TextView.class);
    target.info_detail_from = Utils.findRequiredViewAsType(source, R.id.info_detail_from, "field 'info_detail_from'", TextView.class);
    target.info_detail_content = Utils.findRequiredViewAsType(source, R.id.info_detail_content, "field 'info_detail_content'", SContentTextView.class);
    target.info_detail_linear = Utils.findRequiredViewAsType(source, R.id.info_detail_linear, "field 'info_detail_linear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131755250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.info_detail_image_grid = Utils.findRequiredViewAsType(source, R.id.info_detail_image_grid, "field 'info_detail_image_grid'", SocGridView.class);
    view = Utils.findRequiredView(source, R.id.info_detail_video_rela, "field 'info_detail_video_rela' and method 'onClick'");
    target.info_detail_video_rela = Utils.castView(view, R.id.info_detail_video_rela, "field 'info_detail_video_rela'", RelativeLayout.class);
    view2131756535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.info_detail_view_stub = Utils.findRequiredViewAsType(source, R.id.info_detail_view_stub, "field 'info_detail_view_stub'", MyVideoViewStub.class);
    view = Utils.findRequiredView(source, R.id.info_detail_like_list, "field 'info_detail_like_list' and method 'onClick'");
    target.info_detail_like_list = Utils.castView(view, R.id.info_detail_like_list, "field 'info_detail_like_list'", HorizontalListView.class);
    view2131756503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.info_detail_user_info_layout = Utils.findRequiredViewAsType(source, R.id.info_detail_user_info_layout, "field 'info_detail_user_info_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoUserDetailActivity.InformationDetailHolder target = this.target;
    // Guards against a second unbind; the local copy lets the fields be cleared after this.target
    // is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields lets the header views be collected even if the holder object
    // lives on.
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.info_detail_attention = null;
    target.info_detail_no_comment = null;
    target.info_detail_time = null;
    target.info_detail_from = null;
    target.info_detail_content = null;
    target.info_detail_linear = null;
    target.image = null;
    target.info_detail_image_grid = null;
    target.info_detail_video_rela = null;
    target.info_detail_view_stub = null;
    target.info_detail_like_list = null;
    target.info_detail_like = null;
    target.info_detail_comment_count = null;
    target.info_detail_like_layout = null;
    target.info_detail_user_info_layout = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds target and would otherwise stay reachable from its view.
    view2131756532.setOnClickListener(null);
    view2131756532 = null;
    view2131755250.setOnClickListener(null);
    view2131755250 = null;
    view2131756535.setOnClickListener(null);
    view2131756535 = null;
    view2131756503.setOnClickListener(null);
    view2131756503 = null;
    view2131756502.setOnClickListener(null);
    view2131756502 = null;
  }
}
