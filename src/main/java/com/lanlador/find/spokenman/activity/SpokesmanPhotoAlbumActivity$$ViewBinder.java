/*
 * Binds the views of SpokesmanPhotoAlbumActivity's layout to its annotated fields and routes
 * clicks to its onClick method, then clears those fields again. bind finds each view by id in
 * source through the Finder, casts it to the field's type and assigns it. Four views get a
 * debouncing click listener that passes the clicked view on to target.onClick: the image, the
 * relation button, the vote list and the vote area. unbind must run after bind and nulls the same
 * twelve fields, so the activity no longer holds its views.
 */
package com.lanlador.find.spokenman.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

/**
 * The type parameter lets one binder serve any subclass of the activity, because it only touches
 * fields declared on SpokesmanPhotoAlbumActivity.
 */
public class SpokesmanPhotoAlbumActivity$$ViewBinder<T extends SpokesmanPhotoAlbumActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source. The quoted text only names the
    // member in the error raised for that missing view.
    view = finder.findRequiredView(source, R.id.spoken_photo_gridview, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = finder.castView(view, R.id.spoken_photo_gridview, "field 'mPullRefreshListView'");
    // This view both fills a field and gets a click listener, so its description names both.
    view = finder.findRequiredView(source, R.id.image, "field 'image' and method 'onClick'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once.
    // Because of this, onClick can start a network request without guarding against duplicates
    // itself.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.spoken_photo_nickname, "field 'spoken_photo_nickname'");
    target.spoken_photo_nickname = finder.castView(view, R.id.spoken_photo_nickname, "field 'spoken_photo_nickname'");
    view = finder.findRequiredView(source, R.id.spoken_photo_sex, "field 'spoken_photo_sex'");
    target.spoken_photo_sex = finder.castView(view, R.id.spoken_photo_sex, "field 'spoken_photo_sex'");
    view = finder.findRequiredView(source, R.id.spoken_photo_grade, "field 'spoken_photo_grade'");
    target.spoken_photo_grade = finder.castView(view, R.id.spoken_photo_grade, "field 'spoken_photo_grade'");
    view = finder.findRequiredView(source, R.id.spoken_photo_level, "field 'spoken_photo_level'");
    target.spoken_photo_level = finder.castView(view, R.id.spoken_photo_level, "field 'spoken_photo_level'");
    view = finder.findRequiredView(source, R.id.spoken_photo_describe, "field 'spoken_photo_describe'");
    target.spoken_photo_describe = finder.castView(view, R.id.spoken_photo_describe, "field 'spoken_photo_describe'");
    view = finder.findRequiredView(source, R.id.spoken_photo_relation, "field 'spoken_photo_relation' and method 'onClick'");
    target.spoken_photo_relation = finder.castView(view, R.id.spoken_photo_relation, "field 'spoken_photo_relation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.spoken_photo_vote_list, "field 'spoken_photo_vote_list' and method 'onClick'");
    target.spoken_photo_vote_list = finder.castView(view, R.id.spoken_photo_vote_list, "field 'spoken_photo_vote_list'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.spoken_photo_no_vote_hint, "field 'spoken_photo_no_vote_hint'");
    target.spoken_photo_no_vote_hint = finder.castView(view, R.id.spoken_photo_no_vote_hint, "field 'spoken_photo_no_vote_hint'");
    view = finder.findRequiredView(source, R.id.spoken_photo_vote_count, "field 'spoken_photo_vote_count'");
    target.spoken_photo_vote_count = finder.castView(view, R.id.spoken_photo_vote_count, "field 'spoken_photo_vote_count'");
    view = finder.findRequiredView(source, R.id.spoken_photo_vote_img, "field 'spoken_photo_vote_img'");
    target.spoken_photo_vote_img = finder.castView(view, R.id.spoken_photo_vote_img, "field 'spoken_photo_vote_img'");
    // This view has no field. It is looked up only to attach the listener, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.spoken_photo_vote_rela, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are nulled. The click listeners stay attached to the views, which the activity
   * can no longer reach.
   */
  @Override
  public void unbind(T target) {
    target.mPullRefreshListView = null;
    target.image = null;
    target.spoken_photo_nickname = null;
    target.spoken_photo_sex = null;
    target.spoken_photo_grade = null;
    target.spoken_photo_level = null;
    target.spoken_photo_describe = null;
    target.spoken_photo_relation = null;
    target.spoken_photo_vote_list = null;
    target.spoken_photo_no_vote_hint = null;
    target.spoken_photo_vote_count = null;
    target.spoken_photo_vote_img = null;
  }
}
