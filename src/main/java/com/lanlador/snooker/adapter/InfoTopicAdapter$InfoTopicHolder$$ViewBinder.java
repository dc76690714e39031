/*
 * Binds the two fields of a topic cell to their views, info_topic_image by its own id and text by
 * the info_topic_text id, failing if either view is absent or of another type, and clears both on
 * unbind.
 */
package com.lanlador.snooker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class InfoTopicAdapter$InfoTopicHolder$$ViewBinder<T extends com.lanlador.snooker.adapter.InfoTopicAdapter.InfoTopicHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.info_topic_image, "field 'info_topic_image'");
    target.info_topic_image = finder.castView(view, R.id.info_topic_image, "field 'info_topic_image'");
    // The field text takes the view with id info_topic_text; the description names the field, not
    // the id.
    view = finder.findRequiredView(source, R.id.info_topic_text, "field 'text'");
    target.text = finder.castView(view, R.id.info_topic_text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.info_topic_image = null;
    target.text = null;
  }
}
