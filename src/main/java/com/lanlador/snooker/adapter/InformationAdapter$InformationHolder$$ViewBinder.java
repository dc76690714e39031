/*
 * Copies the nineteen views of one information row into an InformationHolder and clears them
 * again. bind looks up each view by its resource id through the ButterKnife Finder, casts it to
 * the type of the matching holder field and stores it. unbind sets the same nineteen fields back
 * to null. Each field assigned here has a matching @Bind id on InformationHolder, so a view added
 * to the holder needs both a lookup in bind and a reset in unbind.
 */
package com.lanlador.snooker.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.view.gridview.SocGridView;

/**
 * T is bounded by InformationAdapter.InformationHolder so bind and unbind can assign the holder's
 * package-visible fields directly by name.
 */
public class InformationAdapter$InformationHolder$$ViewBinder<T extends InformationAdapter.InformationHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout without one of these ids makes findRequiredView throw.
   * The exception ends bind at that view, and the fields after it stay unassigned. The quoted text
   * only names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.user_header, "field 'user_header'");
    // castView fails if the view under this id is not an ImageView, so changing a widget's type in
    // the layout means changing the field type here and in the holder together.
    target.user_header = (ImageView) finder.castView(view, R.id.user_header, "field 'user_header'");
    view = (View) finder.findRequiredView(source, R.id.info_user_name, "field 'info_user_name'");
    target.info_user_name = (TextView) finder.castView(view, R.id.info_user_name, "field 'info_user_name'");
    view = (View) finder.findRequiredView(source, R.id.infor_time, "field 'infor_time'");
    target.infor_time = (TextView) finder.castView(view, R.id.infor_time, "field 'infor_time'");
    view = (View) finder.findRequiredView(source, R.id.info_user_sex, "field 'info_user_sex'");
    target.info_user_sex = (ImageView) finder.castView(view, R.id.info_user_sex, "field 'info_user_sex'");
    view = (View) finder.findRequiredView(source, R.id.info_user_level, "field 'info_user_level'");
    target.info_user_level = (ImageView) finder.castView(view, R.id.info_user_level, "field 'info_user_level'");
    view = (View) finder.findRequiredView(source, R.id.info_user_ball_level, "field 'info_user_ball_level'");
    target.info_user_ball_level = (ImageView) finder.castView(view, R.id.info_user_ball_level, "field 'info_user_ball_level'");
    view = (View) finder.findRequiredView(source, R.id.info_vote, "field 'info_vote'");
    target.info_vote = (Button) finder.castView(view, R.id.info_vote, "field 'info_vote'");
    view = (View) finder.findRequiredView(source, R.id.info_content, "field 'info_content'");
    target.info_content = (EmojiconTextView) finder.castView(view, R.id.info_content, "field 'info_content'");
    view = (View) finder.findRequiredView(source, R.id.info_look_all, "field 'info_look_all'");
    target.info_look_all = (TextView) finder.castView(view, R.id.info_look_all, "field 'info_look_all'");
    view = (View) finder.findRequiredView(source, R.id.info_image_grid, "field 'info_image_grid'");
    // The grid is cast to SocGridView; InformationAdapter later calls setNumColumns, setAdapter
    // and setOnItemClickListener on it.
    target.info_image_grid = (SocGridView) finder.castView(view, R.id.info_image_grid, "field 'info_image_grid'");
    view = (View) finder.findRequiredView(source, R.id.info_grid_right_rela, "field 'info_grid_right_rela'");
    target.info_grid_right_rela = (RelativeLayout) finder.castView(view, R.id.info_grid_right_rela, "field 'info_grid_right_rela'");
    view = (View) finder.findRequiredView(source, R.id.info_video_rela, "field 'info_video_rela'");
    target.info_video_rela = (RelativeLayout) finder.castView(view, R.id.info_video_rela, "field 'info_video_rela'");
    view = (View) finder.findRequiredView(source, R.id.info_video_cover_img, "field 'info_video_cover_img'");
    target.info_video_cover_img = (ImageView) finder.castView(view, R.id.info_video_cover_img, "field 'info_video_cover_img'");
    view = (View) finder.findRequiredView(source, R.id.share_linear, "field 'share_linear'");
    target.share_linear = (RelativeLayout) finder.castView(view, R.id.share_linear, "field 'share_linear'");
    view = (View) finder.findRequiredView(source, R.id.like_linear, "field 'like_linear'");
    target.like_linear = (RelativeLayout) finder.castView(view, R.id.like_linear, "field 'like_linear'");
    view = (View) finder.findRequiredView(source, R.id.comment_linear, "field 'comment_linear'");
    target.comment_linear = (RelativeLayout) finder.castView(view, R.id.comment_linear, "field 'comment_linear'");
    view = (View) finder.findRequiredView(source, R.id.info_share_count, "field 'info_share_count'");
    target.info_share_count = (TextView) finder.castView(view, R.id.info_share_count, "field 'info_share_count'");
    view = (View) finder.findRequiredView(source, R.id.info_like_count, "field 'info_like_count'");
    target.info_like_count = (TextView) finder.castView(view, R.id.info_like_count, "field 'info_like_count'");
    view = (View) finder.findRequiredView(source, R.id.info_comment_count, "field 'info_comment_count'");
    target.info_comment_count = (TextView) finder.castView(view, R.id.info_comment_count, "field 'info_comment_count'");
  }

  /**
   * Drops every view reference, so the holder no longer keeps the row's views reachable; after
   * this, any access through these fields in InformationAdapter.setView would meet null.
   */
  @Override public void unbind(T target) {
    target.user_header = null;
    target.info_user_name = null;
    target.infor_time = null;
    target.info_user_sex = null;
    target.info_user_level = null;
    target.info_user_ball_level = null;
    target.info_vote = null;
    target.info_content = null;
    target.info_look_all = null;
    target.info_image_grid = null;
    target.info_grid_right_rela = null;
    target.info_video_rela = null;
    target.info_video_cover_img = null;
    target.share_linear = null;
    target.like_linear = null;
    target.comment_linear = null;
    target.info_share_count = null;
    target.info_like_count = null;
    target.info_comment_count = null;
  }
}
