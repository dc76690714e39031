/*
 * Fills the five view fields of a ConversationHolder from its row view when constructed, and sets
 * them back to null on unbind so the holder keeps no views afterwards.
 */
package com.lanlador.my.ease.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.activity.R;

public class EaseConversationAdapater$ConversationHolder_ViewBinding implements Unbinder {
  private EaseConversationAdapater.ConversationHolder target;

  @UiThread
  public EaseConversationAdapater$ConversationHolder_ViewBinding(
      EaseConversationAdapater.ConversationHolder target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the row or the view is not of the given type.
    // The quoted text names the field in that error.
    target.conversationAvatar = Utils.findRequiredViewAsType(source, R.id.conversation_avatar, "field 'conversationAvatar'", ImageView.class);
    target.conversationName = Utils.findRequiredViewAsType(source, R.id.conversation_name, "field 'conversationName'", TextView.class);
    target.conversationMessage = Utils.findRequiredViewAsType(source, R.id.conversation_message, "field 'conversationMessage'", TextView.class);
    target.conversationTime = Utils.findRequiredViewAsType(source, R.id.conversation_time, "field 'conversationTime'", TextView.class);
    target.conversationUnread = Utils.findRequiredViewAsType(source, R.id.conversation_unread, "field 'conversationUnread'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EaseConversationAdapater.ConversationHolder target = this.target;
    // Calling unbind twice throws. Target is read and cleared before the fields are emptied.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationAvatar = null;
    target.conversationName = null;
    target.conversationMessage = null;
    target.conversationTime = null;
    target.conversationUnread = null;
  }
}
