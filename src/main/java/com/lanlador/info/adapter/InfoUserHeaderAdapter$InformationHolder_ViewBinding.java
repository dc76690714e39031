/*
 * Connects each view field of an InfoUserHeaderAdapter.InformationHolder to the matching child of
 * a row view, and later clears those fields. The constructor looks up nineteen ids under the given
 * source view and writes each result straight into the holder. For that to work, the holder fields
 * must stay non-private, and their types must match the classes named here. unbind releases the
 * same fields and can succeed only once per binding instance, so whoever keeps this object must
 * call it at most once, after the row is no longer needed.
 */
package com.lanlador.info.adapter;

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
import com.view.gridview.SocGridView;
import com.view.textview.SContentTextView;

public class InfoUserHeaderAdapter$InformationHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null is how a second unbind call is
   * detected.
   */
  private InfoUserHeaderAdapter.InformationHolder target;

  @UiThread
  public InfoUserHeaderAdapter$InformationHolder_ViewBinding(InfoUserHeaderAdapter.InformationHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the view to be of the given class. The
    // ButterKnife helper throws an IllegalStateException naming the quoted field when either check
    // fails, so a layout missing one of these ids fails here rather than later with a null field.
    target.user_header = Utils.findRequiredViewAsType(source, R.id.user_header, "field 'user_header'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.infor_time = Utils.findRequiredViewAsType(source, R.id.infor_time, "field 'infor_time'", TextView.class);
    target.info_content = Utils.findRequiredViewAsType(source, R.id.info_content, "field 'info_content'", SContentTextView.class);
    target.info_image_grid = Utils.findRequiredViewAsType(source, R.id.info_image_grid, "field 'info_image_grid'", SocGridView.class);
    target.share_linear = Utils.findRequiredViewAsType(source, R.id.share_linear, "field 'share_linear'", RelativeLayout.class);
    target.like_linear = Utils.findRequiredViewAsType(source, R.id.like_linear, "field 'like_linear'", RelativeLayout.class);
    target.info_bottom_layout = Utils.findRequiredViewAsType(source, R.id.info_bottom_layout, "field 'info_bottom_layout'", LinearLayout.class);
    target.info_share_count = Utils.findRequiredViewAsType(source, R.id.info_share_count, "field 'info_share_count'", TextView.class);
    target.info_like_count = Utils.findRequiredViewAsType(source, R.id.info_like_count, "field 'info_like_count'", TextView.class);
    target.info_comment_count = Utils.findRequiredViewAsType(source, R.id.info_comment_count, "field 'info_comment_count'", TextView.class);
    target.info_bottom_draft = Utils.findRequiredViewAsType(source, R.id.info_bottom_draft, "field 'info_bottom_draft'", LinearLayout.class);
    target.info_bottom_update = Utils.findRequiredViewAsType(source, R.id.info_bottom_update, "field 'info_bottom_update'", RelativeLayout.class);
    target.info_bottom_delect = Utils.findRequiredViewAsType(source, R.id.info_bottom_delect, "field 'info_bottom_delect'", RelativeLayout.class);
    target.info_essence = Utils.findRequiredViewAsType(source, R.id.info_essence, "field 'info_essence'", ImageView.class);
    target.info_stick = Utils.findRequiredViewAsType(source, R.id.info_stick, "field 'info_stick'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the fields below still be cleared after the binding has
    // already marked itself as cleared.
    InfoUserHeaderAdapter.InformationHolder target = this.target;
    // A second call finds target null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the holder no longer refers to the
    // row's views. Adding a field to the holder means adding it in both places.
    target.user_header = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.infor_time = null;
    target.info_content = null;
    target.info_image_grid = null;
    target.share_linear = null;
    target.like_linear = null;
    target.info_bottom_layout = null;
    target.info_share_count = null;
    target.info_like_count = null;
    target.info_comment_count = null;
    target.info_bottom_draft = null;
    target.info_bottom_update = null;
    target.info_bottom_delect = null;
    target.info_essence = null;
    target.info_stick = null;
  }
}
