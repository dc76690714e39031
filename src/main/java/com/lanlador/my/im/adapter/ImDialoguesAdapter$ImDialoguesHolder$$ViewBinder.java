/*
 * Uses ButterKnife to attach ten view fields of an ImDialoguesAdapter.ImDialoguesHolder to the
 * views in a dialogue row, looking each one up by its resource id. bind has to run before the
 * holder's fields are read, and unbind releases them again.
 */
package com.lanlador.my.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanlador.activity.R;

public class ImDialoguesAdapter$ImDialoguesHolder$$ViewBinder<T extends ImDialoguesAdapter.ImDialoguesHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails if the view is absent, and castView
   * then turns it into the field's type; the quoted field name appears in the error message.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.localMessageRl, "field 'localMessageRl'");
    target.localMessageRl = (RelativeLayout) finder.castView(view, R.id.localMessageRl, "field 'localMessageRl'");
    view = (View) finder.findRequiredView(source, R.id.localMessageIcon, "field 'localMessageIcon'");
    target.localMessageIcon = (ImageView) finder.castView(view, R.id.localMessageIcon, "field 'localMessageIcon'");
    view = (View) finder.findRequiredView(source, R.id.localMessageTitle, "field 'localMessageTitle'");
    target.localMessageTitle = (TextView) finder.castView(view, R.id.localMessageTitle, "field 'localMessageTitle'");
    view = (View) finder.findRequiredView(source, R.id.localMessageTip, "field 'localMessageTip'");
    target.localMessageTip = (TextView) finder.castView(view, R.id.localMessageTip, "field 'localMessageTip'");
    view = (View) finder.findRequiredView(source, R.id.friendsMessageRL, "field 'friendsMessageRL'");
    target.friendsMessageRL = (RelativeLayout) finder.castView(view, R.id.friendsMessageRL, "field 'friendsMessageRL'");
    view = (View) finder.findRequiredView(source, R.id.messageHardPic, "field 'messageHardPic'");
    target.messageHardPic = (ImageView) finder.castView(view, R.id.messageHardPic, "field 'messageHardPic'");
    view = (View) finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = (TextView) finder.castView(view, R.id.message, "field 'message'");
    view = (View) finder.findRequiredView(source, R.id.messageTime, "field 'messageTime'");
    target.messageTime = (TextView) finder.castView(view, R.id.messageTime, "field 'messageTime'");
    view = (View) finder.findRequiredView(source, R.id.messageNum, "field 'messageNum'");
    target.messageNum = (TextView) finder.castView(view, R.id.messageNum, "field 'messageNum'");
    view = (View) finder.findRequiredView(source, R.id.messageNickName, "field 'messageNickName'");
    target.messageNickName = (TextView) finder.castView(view, R.id.messageNickName, "field 'messageNickName'");
  }

  /**
   * Sets every bound field back to null so the holder no longer holds on to the row's views.
   */
  @Override public void unbind(T target) {
    target.localMessageRl = null;
    target.localMessageIcon = null;
    target.localMessageTitle = null;
    target.localMessageTip = null;
    target.friendsMessageRL = null;
    target.messageHardPic = null;
    target.message = null;
    target.messageTime = null;
    target.messageNum = null;
    target.messageNickName = null;
  }
}
