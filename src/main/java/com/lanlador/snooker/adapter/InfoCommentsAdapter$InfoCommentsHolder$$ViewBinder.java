/*
 * Connects each comment row's view fields to the inflated layout and later releases them. bind
 * runs first, once per row view: for every field it finds the view with that id in source, fails
 * with the given field description if that view is absent, and casts it to the field's declared
 * type. unbind clears the same nine fields so the holder no longer refers to those views. Both
 * methods must stay in step with the holder's @Bind annotations and the layout ids.
 */
package com.lanlador.snooker.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;
import com.lanlador.my.im.view.emojicon.EmojiconTextView;
import com.view.linearlayout.MoreSelectButtonView;
import com.view.listview.SocListView;

public class InfoCommentsAdapter$InfoCommentsHolder$$ViewBinder<T extends com.lanlador.snooker.adapter.InfoCommentsAdapter.InfoCommentsHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The description passed with each lookup names the field, so an error from the finder points
   * straight at the field whose id is missing from the layout or whose view has a different type
   * than the field declares.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.info_comment_nickname, "field 'info_comment_nickname'");
    target.info_comment_nickname = finder.castView(view, R.id.info_comment_nickname, "field 'info_comment_nickname'");
    view = finder.findRequiredView(source, R.id.info_comment_reply_time, "field 'info_comment_reply_time'");
    target.info_comment_reply_time = finder.castView(view, R.id.info_comment_reply_time, "field 'info_comment_reply_time'");
    view = finder.findRequiredView(source, R.id.info_comment_reply_content, "field 'info_comment_reply_content'");
    target.info_comment_reply_content = finder.castView(view, R.id.info_comment_reply_content, "field 'info_comment_reply_content'");
    view = finder.findRequiredView(source, R.id.info_comment_sex, "field 'info_comment_sex'");
    target.info_comment_sex = finder.castView(view, R.id.info_comment_sex, "field 'info_comment_sex'");
    view = finder.findRequiredView(source, R.id.info_comment_level, "field 'info_comment_level'");
    target.info_comment_level = finder.castView(view, R.id.info_comment_level, "field 'info_comment_level'");
    view = finder.findRequiredView(source, R.id.info_comment_teclevel, "field 'info_comment_teclevel'");
    target.info_comment_teclevel = finder.castView(view, R.id.info_comment_teclevel, "field 'info_comment_teclevel'");
    view = finder.findRequiredView(source, R.id.info_comment_operate, "field 'info_comment_operate'");
    target.info_comment_operate = finder.castView(view, R.id.info_comment_operate, "field 'info_comment_operate'");
    view = finder.findRequiredView(source, R.id.info_comment_reply_list, "field 'info_comment_reply_list'");
    target.info_comment_reply_list = finder.castView(view, R.id.info_comment_reply_list, "field 'info_comment_reply_list'");
  }

  /**
   * Sets back to null each field that bind assigns; any field added to bind needs a matching line
   * here, or the holder keeps a reference to its view after unbinding.
   */
  @Override public void unbind(T target) {
    target.image = null;
    target.info_comment_nickname = null;
    target.info_comment_reply_time = null;
    target.info_comment_reply_content = null;
    target.info_comment_sex = null;
    target.info_comment_level = null;
    target.info_comment_teclevel = null;
    target.info_comment_operate = null;
    target.info_comment_reply_list = null;
  }
}
