/*
 * Wires the cover image, video badge and title of a LecturerInfoHolder from a row view. bind finds
 * and casts each id into the matching field. unbind nulls all three.
 */
package com.lanlador.find.forum.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class LecturerInfoAdapter$LecturerInfoHolder$$ViewBinder<T extends LecturerInfoAdapter.LecturerInfoHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The image is cast to the field's RoundedImageView type, so the layout view must be of that
    // type.
    view = finder.findRequiredView(source, R.id.lecturer_info_img, "field 'lecturer_info_img'");
    target.lecturer_info_img = finder.castView(view, R.id.lecturer_info_img, "field 'lecturer_info_img'");
    view = finder.findRequiredView(source, R.id.lecturer_info_video, "field 'lecturer_info_video'");
    target.lecturer_info_video = finder.castView(view, R.id.lecturer_info_video, "field 'lecturer_info_video'");
    view = finder.findRequiredView(source, R.id.lecturer_info_title, "field 'lecturer_info_title'");
    target.lecturer_info_title = finder.castView(view, R.id.lecturer_info_title, "field 'lecturer_info_title'");
  }

  @Override
  public void unbind(T target) {
    target.lecturer_info_img = null;
    target.lecturer_info_video = null;
    target.lecturer_info_title = null;
  }
}
