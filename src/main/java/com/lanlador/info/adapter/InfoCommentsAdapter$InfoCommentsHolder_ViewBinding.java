/*
 * Connects each comment row's view fields to the children of its inflated layout, implementing
 * ButterKnife's Unbinder so they can be dropped later. The constructor looks up each child by
 * resource id in the source view and stores it on the holder. unbind nulls the same nine fields,
 * so the two lists must change together whenever the layout or the holder changes. A binding can
 * be cleared only once.
 */
package com.lanlador.info.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;
import com.view.listview.SocListView;
import com.view.textview.SContentTextView;

public class InfoCommentsAdapter$InfoCommentsHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private InfoCommentsAdapter.InfoCommentsHolder target;

  @UiThread
  public InfoCommentsAdapter$InfoCommentsHolder_ViewBinding(InfoCommentsAdapter.InfoCommentsHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the layout or the
    // view is not of the given class, so a layout edit surfaces when the row is bound rather than
    // as a later null.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.info_comment_reply_time = Utils.findRequiredViewAsType(source, R.id.info_comment_reply_time, "field 'info_comment_reply_time'", TextView.class);
    target.info_comment_reply_content = Utils.findRequiredViewAsType(source, R.id.info_comment_reply_content, "field 'info_comment_reply_content'", SContentTextView.class);
    target.info_comment_reply_list = Utils.findRequiredViewAsType(source, R.id.info_comment_reply_list, "field 'info_comment_reply_list'", SocListView.class);
    target.info_comment_parent_layout = Utils.findRequiredViewAsType(source, R.id.info_comment_parent_layout, "field 'info_comment_parent_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoCommentsAdapter.InfoCommentsHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.info_comment_reply_time = null;
    target.info_comment_reply_content = null;
    target.info_comment_reply_list = null;
    target.info_comment_parent_layout = null;
  }
}
