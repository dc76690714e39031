/*
 * Binds the header holder's views for the detail screen. bind finds each required view inside
 * source (the inflated header), casts it into the holder's field and attaches click handling, and
 * unbind nulls those fields. Plain clicks on the avatar, the video area, the video play button,
 * the like list, the like button, the like row and the "they like" entry all go to the holder's
 * single onClick, which tells them apart by view id. The image grid is the exception: its item
 * clicks go to clickImage with the tapped position. Unlike the activity binder, there is no parent
 * binder to call first.
 */
package com.lanlador.snooker.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

/**
 * Implements ButterKnife.ViewBinder directly, so no parent bind or unbind runs for the holder.
 */
public class InformationDetailActivity$InformationDetailHolder$$ViewBinder<T extends InformationDetailActivity.InformationDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // Each lookup throws with the quoted description if the id is missing from the header layout,
    // so a layout edit that drops any of these ids breaks binding of the whole header.
    view = finder.findRequiredView(source, R.id.info_detail_level, "field 'info_detail_level'");
    target.info_detail_level = finder.castView(view, R.id.info_detail_level, "field 'info_detail_level'");
    view = finder.findRequiredView(source, R.id.info_detail_teclevel, "field 'info_detail_teclevel'");
    target.info_detail_teclevel = finder.castView(view, R.id.info_detail_teclevel, "field 'info_detail_teclevel'");
    view = finder.findRequiredView(source, R.id.info_detail_sex, "field 'info_detail_sex'");
    target.info_detail_sex = finder.castView(view, R.id.info_detail_sex, "field 'info_detail_sex'");
    view = finder.findRequiredView(source, R.id.info_detail_no_comment, "field 'info_detail_no_comment'");
    target.info_detail_no_comment = finder.castView(view, R.id.info_detail_no_comment, "field 'info_detail_no_comment'");
    view = finder.findRequiredView(source, R.id.info_detail_time, "field 'info_detail_time'");
    target.info_detail_time = finder.castView(view, R.id.info_detail_time, "field 'info_detail_time'");
    view = finder.findRequiredView(source, R.id.info_detail_from, "field 'info_detail_from'");
    target.info_detail_from = finder.castView(view, R.id.info_detail_from, "field 'info_detail_from'");
    view = finder.findRequiredView(source, R.id.info_detail_title, "field 'info_detail_title'");
    target.info_detail_title = finder.castView(view, R.id.info_detail_title, "field 'info_detail_title'");
    view = finder.findRequiredView(source, R.id.info_detail_content, "field 'info_detail_content'");
    target.info_detail_content = finder.castView(view, R.id.info_detail_content, "field 'info_detail_content'");
    view = finder.findRequiredView(source, R.id.info_detail_linear, "field 'info_detail_linear'");
    target.info_detail_linear = finder.castView(view, R.id.info_detail_linear, "field 'info_detail_linear'");
    // The avatar is both a stored field and a click source, so it gets a field assignment and a
    // listener.
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info_detail_offical_img_vp, "field 'info_detail_offical_img_vp'");
    target.info_detail_offical_img_vp = finder.castView(view, R.id.info_detail_offical_img_vp, "field 'info_detail_offical_img_vp'");
    // The view is cast to AdapterView below, so info_detail_image_grid must be an AdapterView
    // subclass or binding fails at that cast.
    view = finder.findRequiredView(source, R.id.info_detail_image_grid, "field 'info_detail_image_grid' and method 'clickImage'");
    target.info_detail_image_grid = finder.castView(view, R.id.info_detail_image_grid, "field 'info_detail_image_grid'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(
      new android.widget.AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          android.widget.AdapterView<?> p0,
          android.view.View p1,
          int p2,
          long p3
        ) {
          // Only the position (p2) is forwarded, and it indexes into the semicolon-joined image
          // path list that clickImage opens; tapping the third cell passes 2.
          target.clickImage(p2);
        }
      });
    // The video area and the play button (bound further down) both reach onClick, where they share
    // one case.
    view = finder.findRequiredView(source, R.id.info_detail_video_rela, "field 'info_detail_video_rela' and method 'onClick'");
    target.info_detail_video_rela = finder.castView(view, R.id.info_detail_video_rela, "field 'info_detail_video_rela'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info_detail_video_cover_img, "field 'info_detail_video_cover_img'");
    target.info_detail_video_cover_img = finder.castView(view, R.id.info_detail_video_cover_img, "field 'info_detail_video_cover_img'");
    view = finder.findRequiredView(source, R.id.info_detail_like_list, "field 'info_detail_like_list' and method 'onClick'");
    target.info_detail_like_list = finder.castView(view, R.id.info_detail_like_list, "field 'info_detail_like_list'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info_detail_no_person, "field 'info_detail_no_person'");
    target.info_detail_no_person = finder.castView(view, R.id.info_detail_no_person, "field 'info_detail_no_person'");
    view = finder.findRequiredView(source, R.id.info_detail_like, "field 'info_detail_like' and method 'onClick'");
    target.info_detail_like = finder.castView(view, R.id.info_detail_like, "field 'info_detail_like'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info_detail_comment_count, "field 'info_detail_comment_count'");
    target.info_detail_comment_count = finder.castView(view, R.id.info_detail_comment_count, "field 'info_detail_comment_count'");
    // These three ids are click targets without holder fields, so unbind below has no entry for
    // them.
    view = finder.findRequiredView(source, R.id.info_detail_video_play, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info_detail_like_rela, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.info_detail_they_like, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * There is no super call because the holder binder has no parent. It clears the eighteen fields
   * set in bind and leaves the listeners attached to the views.
   */
  @Override public void unbind(T target) {
    target.info_detail_level = null;
    target.info_detail_teclevel = null;
    target.info_detail_sex = null;
    target.info_detail_no_comment = null;
    target.info_detail_time = null;
    target.info_detail_from = null;
    target.info_detail_title = null;
    target.info_detail_content = null;
    target.info_detail_linear = null;
    target.image = null;
    target.info_detail_offical_img_vp = null;
    target.info_detail_image_grid = null;
    target.info_detail_video_rela = null;
    target.info_detail_video_cover_img = null;
    target.info_detail_like_list = null;
    target.info_detail_no_person = null;
    target.info_detail_like = null;
    target.info_detail_comment_count = null;
  }
}
