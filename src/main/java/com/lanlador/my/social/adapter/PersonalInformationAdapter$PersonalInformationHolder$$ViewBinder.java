/*
 * Binds the twenty views of one post row to the fields of a PersonalInformationHolder and releases
 * them again. bind looks up each view by its resource id in the source, casts it to the type of
 * the field it goes into and stores it there. unbind sets the same twenty fields back to null. The
 * two methods cover the same set of fields, so a field added to one has to be added to the other
 * as well.
 */
package com.lanlador.my.social.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.view.gridview.SocGridView;
import com.view.linearlayout.MoreSelectButtonView;

/**
 * The bound on T accepts the holder or any subclass of it. The fields are written directly, so
 * they must stay visible to this package and keep the names used here.
 */
public class PersonalInformationAdapter$PersonalInformationHolder$$ViewBinder<T extends PersonalInformationAdapter.PersonalInformationHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the field when the id is missing from the source,
   * and castView throws the same way when the view found is not of the field's type. So if a
   * layout change drops or retypes any of these ids, binding the row fails outright instead of
   * leaving a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view on to the cast that
    // follows it.
    View view;
    view = finder.findRequiredView(source, R.id.social_user_header, "field 'social_user_header'");
    target.social_user_header = finder.castView(view, R.id.social_user_header, "field 'social_user_header'");
    view = finder.findRequiredView(source, R.id.social_info_user_name, "field 'social_info_user_name'");
    target.social_info_user_name = finder.castView(view, R.id.social_info_user_name, "field 'social_info_user_name'");
    view = finder.findRequiredView(source, R.id.social_info_time, "field 'social_info_time'");
    target.social_info_time = finder.castView(view, R.id.social_info_time, "field 'social_info_time'");
    view = finder.findRequiredView(source, R.id.social_info_user_sex, "field 'social_info_user_sex'");
    target.social_info_user_sex = finder.castView(view, R.id.social_info_user_sex, "field 'social_info_user_sex'");
    view = finder.findRequiredView(source, R.id.social_info_user_level, "field 'social_info_user_level'");
    target.social_info_user_level = finder.castView(view, R.id.social_info_user_level, "field 'social_info_user_level'");
    view = finder.findRequiredView(source, R.id.social_info_user_ball_level, "field 'social_info_user_ball_level'");
    target.social_info_user_ball_level = finder.castView(view, R.id.social_info_user_ball_level, "field 'social_info_user_ball_level'");
    view = finder.findRequiredView(source, R.id.social_operate_more, "field 'social_operate_more'");
    target.social_operate_more = finder.castView(view, R.id.social_operate_more, "field 'social_operate_more'");
    view = finder.findRequiredView(source, R.id.social_info_content, "field 'social_info_content'");
    target.social_info_content = finder.castView(view, R.id.social_info_content, "field 'social_info_content'");
    view = finder.findRequiredView(source, R.id.social_info_look_all, "field 'social_info_look_all'");
    target.social_info_look_all = finder.castView(view, R.id.social_info_look_all, "field 'social_info_look_all'");
    // The grid and the layouts below are cast to their own widget types, SocGridView and
    // RelativeLayout, as declared on the holder. A layout that uses another class for these ids
    // fails the cast.
    view = finder.findRequiredView(source, R.id.social_info_image_grid, "field 'social_info_image_grid'");
    target.social_info_image_grid = finder.castView(view, R.id.social_info_image_grid, "field 'social_info_image_grid'");
    view = finder.findRequiredView(source, R.id.social_info_grid_right_rela, "field 'social_info_grid_right_rela'");
    target.social_info_grid_right_rela = finder.castView(view, R.id.social_info_grid_right_rela, "field 'social_info_grid_right_rela'");
    view = finder.findRequiredView(source, R.id.social_info_video_rela, "field 'social_info_video_rela'");
    target.social_info_video_rela = finder.castView(view, R.id.social_info_video_rela, "field 'social_info_video_rela'");
    view = finder.findRequiredView(source, R.id.social_info_video_cover_img, "field 'social_info_video_cover_img'");
    target.social_info_video_cover_img = finder.castView(view, R.id.social_info_video_cover_img, "field 'social_info_video_cover_img'");
    view = finder.findRequiredView(source, R.id.social_info_video_play, "field 'social_info_video_play'");
    target.social_info_video_play = finder.castView(view, R.id.social_info_video_play, "field 'social_info_video_play'");
    view = finder.findRequiredView(source, R.id.social_share_linear, "field 'social_share_linear'");
    target.social_share_linear = finder.castView(view, R.id.social_share_linear, "field 'social_share_linear'");
    view = finder.findRequiredView(source, R.id.social_like_linear, "field 'social_like_linear'");
    target.social_like_linear = finder.castView(view, R.id.social_like_linear, "field 'social_like_linear'");
    view = finder.findRequiredView(source, R.id.social_comment_linear, "field 'social_comment_linear'");
    target.social_comment_linear = finder.castView(view, R.id.social_comment_linear, "field 'social_comment_linear'");
    view = finder.findRequiredView(source, R.id.social_info_share_count, "field 'social_info_share_count'");
    target.social_info_share_count = finder.castView(view, R.id.social_info_share_count, "field 'social_info_share_count'");
    view = finder.findRequiredView(source, R.id.social_info_like_count, "field 'social_info_like_count'");
    target.social_info_like_count = finder.castView(view, R.id.social_info_like_count, "field 'social_info_like_count'");
    view = finder.findRequiredView(source, R.id.social_info_comment_count, "field 'social_info_comment_count'");
    target.social_info_comment_count = finder.castView(view, R.id.social_info_comment_count, "field 'social_info_comment_count'");
  }

  /**
   * Clearing each field lets the holder drop its references to the row's views. Between this call
   * and the next bind the fields are null, so any code that reads them in that window must expect
   * null.
   */
  @Override
  public void unbind(T target) {
    target.social_user_header = null;
    target.social_info_user_name = null;
    target.social_info_time = null;
    target.social_info_user_sex = null;
    target.social_info_user_level = null;
    target.social_info_user_ball_level = null;
    target.social_operate_more = null;
    target.social_info_content = null;
    target.social_info_look_all = null;
    target.social_info_image_grid = null;
    target.social_info_grid_right_rela = null;
    target.social_info_video_rela = null;
    target.social_info_video_cover_img = null;
    target.social_info_video_play = null;
    target.social_share_linear = null;
    target.social_like_linear = null;
    target.social_comment_linear = null;
    target.social_info_share_count = null;
    target.social_info_like_count = null;
    target.social_info_comment_count = null;
  }
}
