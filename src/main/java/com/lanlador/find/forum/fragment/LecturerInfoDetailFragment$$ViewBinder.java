/*
 * Connects a LecturerInfoDetailFragment to its inflated layout. bind looks up each required view
 * in source by id, casts it into the matching field of the target, and attaches listeners that
 * forward taps to the target's methods. unbind sets those same fields back to null. Clicks go
 * through DebouncingOnClickListener, so a burst of rapid taps runs the handler once, and the
 * related list's item clicks pass the tapped position on. bind must run before the fragment
 * touches any of these fields, and they should not be read after unbind.
 */
package com.lanlador.find.forum.fragment;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanlador.activity.R;

/**
 * The type bound on T lets one binder serve the fragment or any subclass of it, since every
 * assignment goes to fields the fragment declares.
 */
public class LecturerInfoDetailFragment$$ViewBinder<T extends com.lanlador.find.forum.fragment.LecturerInfoDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with an exception quoting this description when the id is absent
    // from source, so every id here must exist in the layout. The same view both fills collection
    // and gets the toggleCollect listener.
    view = finder.findRequiredView(source, R.id.collection, "field 'collection' and method 'toggleCollect'");
    target.collection = finder.castView(view, R.id.collection, "field 'collection'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleCollect();
      }
    });
    view = finder.findRequiredView(source, R.id.lei_title, "field 'lei_title'");
    target.lei_title = finder.castView(view, R.id.lei_title, "field 'lei_title'");
    view = finder.findRequiredView(source, R.id.lei_time, "field 'lei_time'");
    target.lei_time = finder.castView(view, R.id.lei_time, "field 'lei_time'");
    // Both this container and the lei_video view further down call previewVideo, so a tap on
    // either starts the same preview.
    view = finder.findRequiredView(source, R.id.lei_video_rela, "field 'lei_video_rela' and method 'previewVideo'");
    target.lei_video_rela = finder.castView(view, R.id.lei_video_rela, "field 'lei_video_rela'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previewVideo();
      }
    });
    view = finder.findRequiredView(source, R.id.lei_video_img, "field 'lei_video_img'");
    target.lei_video_img = finder.castView(view, R.id.lei_video_img, "field 'lei_video_img'");
    view = finder.findRequiredView(source, R.id.lei_image_vp_rela, "field 'lei_image_vp_rela'");
    target.lei_image_vp_rela = finder.castView(view, R.id.lei_image_vp_rela, "field 'lei_image_vp_rela'");
    view = finder.findRequiredView(source, R.id.lei_image_vp, "field 'lei_image_vp'");
    target.lei_image_vp = finder.castView(view, R.id.lei_image_vp, "field 'lei_image_vp'");
    view = finder.findRequiredView(source, R.id.lei_iamge_vp_index, "field 'lei_iamge_vp_index'");
    target.lei_iamge_vp_index = finder.castView(view, R.id.lei_iamge_vp_index, "field 'lei_iamge_vp_index'");
    view = finder.findRequiredView(source, R.id.lei_content, "field 'lei_content'");
    target.lei_content = finder.castView(view, R.id.lei_content, "field 'lei_content'");
    view = finder.findRequiredView(source, R.id.lei_share_count, "field 'lei_share_count'");
    target.lei_share_count = finder.castView(view, R.id.lei_share_count, "field 'lei_share_count'");
    view = finder.findRequiredView(source, R.id.lei_like_count, "field 'lei_like_count'");
    target.lei_like_count = finder.castView(view, R.id.lei_like_count, "field 'lei_like_count'");
    view = finder.findRequiredView(source, R.id.lei_comment_count, "field 'lei_comment_count'");
    target.lei_comment_count = finder.castView(view, R.id.lei_comment_count, "field 'lei_comment_count'");
    view = finder.findRequiredView(source, R.id.lei_related_content_text, "field 'lei_related_content_text'");
    target.lei_related_content_text = finder.castView(view, R.id.lei_related_content_text, "field 'lei_related_content_text'");
    // The list is stored in the field named listview, not in a field named after its id. The cast
    // below needs this view to be an AdapterView.
    view = finder.findRequiredView(source, R.id.lei_related_listview, "field 'listview' and method 'toRelatedInfoDetail'");
    target.listview = finder.castView(view, R.id.lei_related_listview, "field 'listview'");
    ((android.widget.AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position p2 is passed on; the clicked view and row id are dropped, and
        // toRelatedInfoDetail indexes its own list with that position.
        target.toRelatedInfoDetail(p2);
      }
    });
    // From here on, views are looked up only to attach listeners and are kept in no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.lei_video, "method 'previewVideo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previewVideo();
      }
    });
    view = finder.findRequiredView(source, R.id.lei_share_rela, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.lei_like_rela, "method 'liek'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liek();
      }
    });
    view = finder.findRequiredView(source, R.id.lei_comment_rela, "method 'comment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comment();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the fields bind set, in the same order. The listeners stay on the views, which still
    // reach the target through them.
    target.collection = null;
    target.lei_title = null;
    target.lei_time = null;
    target.lei_video_rela = null;
    target.lei_video_img = null;
    target.lei_image_vp_rela = null;
    target.lei_image_vp = null;
    target.lei_iamge_vp_index = null;
    target.lei_content = null;
    target.lei_share_count = null;
    target.lei_like_count = null;
    target.lei_comment_count = null;
    target.lei_related_content_text = null;
    target.listview = null;
  }
}
