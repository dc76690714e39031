/*
 * Fills and clears the eight view fields of a SpokenCommentsAdapter comment row holder: avatar,
 * nickname, time, content, sex, level, tec level and the operation menu. bind looks up each id
 * through ButterKnife's Finder and casts the view to the field's type, failing with the quoted
 * field description when a view is missing or of another type. unbind nulls all eight fields.
 */
package com.lanlador.find.spokenman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.view.linearlayout.MoreSelectButtonView;

public class SpokenCommentsAdapter$SpokenCommentsHolder$$ViewBinder<T extends SpokenCommentsAdapter.SpokenCommentsHolder> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.image, "field 'image'");
    view = (View) finder.findRequiredView(source, R.id.info_comment_nickname, "field 'info_comment_nickname'");
    target.info_comment_nickname = (TextView) finder.castView(view, R.id.info_comment_nickname, "field 'info_comment_nickname'");
    view = (View) finder.findRequiredView(source, R.id.info_comment_reply_time, "field 'info_comment_reply_time'");
    target.info_comment_reply_time = (TextView) finder.castView(view, R.id.info_comment_reply_time, "field 'info_comment_reply_time'");
    view = (View) finder.findRequiredView(source, R.id.info_comment_reply_content, "field 'info_comment_reply_content'");
    // The content view is cast to EmojiconTextView, so the layout must use that view class or a
    // subclass for this id.
    target.info_comment_reply_content = (EmojiconTextView) finder.castView(view, R.id.info_comment_reply_content, "field 'info_comment_reply_content'");
    view = (View) finder.findRequiredView(source, R.id.info_comment_sex, "field 'info_comment_sex'");
    target.info_comment_sex = (ImageView) finder.castView(view, R.id.info_comment_sex, "field 'info_comment_sex'");
    view = (View) finder.findRequiredView(source, R.id.info_comment_level, "field 'info_comment_level'");
    target.info_comment_level = (ImageView) finder.castView(view, R.id.info_comment_level, "field 'info_comment_level'");
    view = (View) finder.findRequiredView(source, R.id.info_comment_teclevel, "field 'info_comment_teclevel'");
    target.info_comment_teclevel = (ImageView) finder.castView(view, R.id.info_comment_teclevel, "field 'info_comment_teclevel'");
    view = (View) finder.findRequiredView(source, R.id.info_comment_operate, "field 'info_comment_operate'");
    // The operation menu must be a MoreSelectButtonView, the type whose item listener the adapter
    // sets per row.
    target.info_comment_operate = (MoreSelectButtonView) finder.castView(view, R.id.info_comment_operate, "field 'info_comment_operate'");
  }

  /**
   * Nulling every field lets the holder release the row's views; the holder must be bound again
   * before setView uses it.
   */
  public void unbind(T target) {
    target.image = null;
    target.info_comment_nickname = null;
    target.info_comment_reply_time = null;
    target.info_comment_reply_content = null;
    target.info_comment_sex = null;
    target.info_comment_level = null;
    target.info_comment_teclevel = null;
    target.info_comment_operate = null;
  }
}
