/*
 * Binds the two views of one picture cell, image and the delete icon, into a
 * PublishAndRelayImageHolder and nulls them on unbind. Each view is looked up as a required view
 * and cast to ImageView, so a missing id or a wrong widget type fails the bind.
 */
package com.lanlador.snooker.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class PublishAndRelayImageAdapter$PublishAndRelayImageHolder$$ViewBinder<T extends PublishAndRelayImageAdapter.PublishAndRelayImageHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = (View) finder.findRequiredView(source, R.id.info_publish_img_delete, "field 'info_publish_img_delete'");
    target.info_publish_img_delete = (ImageView) finder.castView(view, R.id.info_publish_img_delete, "field 'info_publish_img_delete'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.info_publish_img_delete = null;
  }
}
