/*
 * Fills each view field of a PersonalInformationHolder from a row view and clears those fields
 * again. The constructor looks up every field by its resource id under the given source view
 * through ButterKnife's Utils.findRequiredViewAsType, which checks that the view exists and has
 * the named class. unbind drops the holder reference first and then nulls the same sixteen fields,
 * so a second call to unbind throws instead of running twice.
 */
package com.lanlador.my.social.adapter;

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

public class PersonalInfoAdapter$PersonalInformationHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind sets it to null, which is how unbind
   * tells that the bindings were already cleared.
   */
  private PersonalInfoAdapter.PersonalInformationHolder target;

  @UiThread
  public PersonalInfoAdapter$PersonalInformationHolder_ViewBinding(PersonalInfoAdapter.PersonalInformationHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or if the view is not of the given
    // class. The quoted string names the field in that error message.
    target.social_user_header = Utils.findRequiredViewAsType(source, R.id.social_user_header, "field 'social_user_header'", ImageView.class);
    target.social_info_time = Utils.findRequiredViewAsType(source, R.id.social_info_time, "field 'social_info_time'", TextView.class);
    target.ratPlayNameOne = Utils.findRequiredViewAsType(source, R.id.rat_play_name_one, "field 'ratPlayNameOne'", TextView.class);
    target.ratPlayLevelOne = Utils.findRequiredViewAsType(source, R.id.rat_play_level_one, "field 'ratPlayLevelOne'", ImageView.class);
    target.ratPlayTagOne = Utils.findRequiredViewAsType(source, R.id.rat_play_tag_one, "field 'ratPlayTagOne'", ImageView.class);
    target.ratPlayTitleOne = Utils.findRequiredViewAsType(source, R.id.rat_play_title_one, "field 'ratPlayTitleOne'", TextView.class);
    target.img_operate_more = Utils.findRequiredViewAsType(source, R.id.img_operate_more, "field 'img_operate_more'", ImageView.class);
    target.social_info_content = Utils.findRequiredViewAsType(source, R.id.social_info_content, "field 'social_info_content'", SContentTextView.class);
    target.social_info_image_grid = Utils.findRequiredViewAsType(source, R.id.social_info_image_grid, "field 'social_info_image_grid'", SocGridView.class);
    target.bottom_layout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottom_layout'", LinearLayout.class);
    target.social_share_linear = Utils.findRequiredViewAsType(source, R.id.social_share_linear, "field 'social_share_linear'", RelativeLayout.class);
    target.social_like_linear = Utils.findRequiredViewAsType(source, R.id.social_like_linear, "field 'social_like_linear'", RelativeLayout.class);
    target.social_info_share_count = Utils.findRequiredViewAsType(source, R.id.social_info_share_count, "field 'social_info_share_count'", TextView.class);
    target.social_info_like_count = Utils.findRequiredViewAsType(source, R.id.social_info_like_count, "field 'social_info_like_count'", TextView.class);
    target.social_info_comment_count = Utils.findRequiredViewAsType(source, R.id.social_info_comment_count, "field 'social_info_comment_count'", TextView.class);
    target.info_essence = Utils.findRequiredViewAsType(source, R.id.info_essence, "field 'info_essence'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local before the field is cleared, so the nulling below still
    // reaches it.
    PersonalInfoAdapter.PersonalInformationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views, so the holder no longer keeps them alive
    // after unbinding.
    target.social_user_header = null;
    target.social_info_time = null;
    target.ratPlayNameOne = null;
    target.ratPlayLevelOne = null;
    target.ratPlayTagOne = null;
    target.ratPlayTitleOne = null;
    target.img_operate_more = null;
    target.social_info_content = null;
    target.social_info_image_grid = null;
    target.bottom_layout = null;
    target.social_share_linear = null;
    target.social_like_linear = null;
    target.social_info_share_count = null;
    target.social_info_like_count = null;
    target.social_info_comment_count = null;
    target.info_essence = null;
  }
}
