/*
 * Binds the four views of one knowledge detail row, the image, title, content and time, to a
 * KnowLedgeDetailHolder. Each view is fetched with findRequiredView and cast to the field's type,
 * so the row layout must hold all four ids with matching types. The content view is cast to
 * EmojiconTextView, not a plain TextView. unbind nulls the four fields in the same order.
 */
package com.lanlador.find.knowledge.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;

public class KnowledgeDetailAdapter$KnowLedgeDetailHolder$$ViewBinder<T extends KnowledgeDetailAdapter.KnowLedgeDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.info_img, "field 'info_img'");
    target.info_img = (ImageView) finder.castView(view, R.id.info_img, "field 'info_img'");
    view = finder.findRequiredView(source, R.id.info_admin_title, "field 'info_admin_title'");
    target.info_admin_title = (TextView) finder.castView(view, R.id.info_admin_title, "field 'info_admin_title'");
    view = finder.findRequiredView(source, R.id.info_admin_content, "field 'info_admin_content'");
    target.info_admin_content = (EmojiconTextView) finder.castView(view, R.id.info_admin_content, "field 'info_admin_content'");
    view = finder.findRequiredView(source, R.id.info_admin_time, "field 'info_admin_time'");
    target.info_admin_time = (TextView) finder.castView(view, R.id.info_admin_time, "field 'info_admin_time'");
  }

  @Override public void unbind(T target) {
    target.info_img = null;
    target.info_admin_title = null;
    target.info_admin_content = null;
    target.info_admin_time = null;
  }
}
