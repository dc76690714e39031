/*
 * Fills one row per EMConversation: getContentViewId names ease_row_conversation, getHolder wraps
 * the row in ConversationHolder, and setView binds the data. The system and trends entries are
 * recognised by comparing the conversation's user name with localized string resources, so those
 * names must match the resources exactly. Their unread counts come from MessageTypeDbUtil, not
 * from the SDK.
 */
package com.lanlador.my.ease.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.util.DateUtil;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.my.ease.db.ImUserInfoDbUtil;
import com.lanlador.my.ease.entity.ImUserInfoEntity;
import com.lanlador.my.main.db.MessageTypeDbUtil;

import java.util.Date;

/**
 * 会话列表适配器: name, avatar, last message, its time and the unread count of each conversation.
 * The system and trend entries show their names, the app logo and the counts kept in
 * MessageTypeDbUtil.
 */
public class EaseConversationAdapater extends BaseRecyclerAdapter<EMConversation> {

    public EaseConversationAdapater(Context context) {
        super(context);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.ease_row_conversation;
    }

    @Override
    protected RecyclerViewHolder getHolder(View contentView) {
        return new ConversationHolder(contentView);
    }

    @Override
    protected void setView(com.zalneto.android.core.base.holder.RecyclerViewHolder viewHolder, int position, EMConversation data) {
        ConversationHolder holder = (ConversationHolder) viewHolder;
        String userName = data.getUserName();
        int unreadCount;
        // The comparison is exact and case-sensitive, so a conversation named otherwise falls
        // through to the ordinary-user branch.
        if (userName.equals(context.getString(R.string.system_message))) {
            holder.conversationName.setText(userName);
            holder.conversationAvatar.setImageResource(R.drawable.logo);
            unreadCount = MessageTypeDbUtil.getInstance().getSystemMsgCount();
        } else if (userName.equals(context.getString(R.string.trends_message))) {
            holder.conversationName.setText(userName);
            holder.conversationAvatar.setImageResource(R.drawable.logo);
            unreadCount = MessageTypeDbUtil.getInstance().getTrendsMsgCount();
        } else {
            // A user not met before shows its id until its nickname is known.
            ImUserInfoEntity userInfo = ImUserInfoDbUtil.getInstance().getSingleUserInfo(userName);
            holder.conversationName.setText(userInfo != null ? userInfo.nick : userName);
            GlideUtil.displayCircleHeader(holder.conversationAvatar, userInfo != null ? userInfo.avatar : null);
            // Only an ordinary chat uses the SDK's own unread count.
            unreadCount = data.getUnreadMsgCount();
        }
        // The conversation needs a last message here. A text body shows its content, an image body
        // a fixed label, and any other body an empty line.
        EMMessage lastMessage = data.getLastMessage();
        if (lastMessage.getBody() instanceof EMTextMessageBody) {
            holder.conversationMessage.setText(((EMTextMessageBody) lastMessage.getBody()).getMessage());
        } else if (lastMessage.getBody() instanceof EMImageMessageBody) {
            holder.conversationMessage.setText(R.string.conversation_picture);
        } else {
            holder.conversationMessage.setText("");
        }
        // The time shows month, day, hour and minute, with no year.
        holder.conversationTime.setText(DateUtil.getFormat(new Date(lastMessage.getMsgTime()), "MM-dd HH:mm"));
        // More than 99 shows as "99+".
        if (unreadCount > 0) {
            holder.conversationUnread.setVisibility(View.VISIBLE);
            // For example, 5 shows "5", 99 shows "99" and 100 shows "99+"; a count of zero or less
            // hides the badge.
            holder.conversationUnread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
        } else {
            holder.conversationUnread.setVisibility(View.GONE);
        }
    }

    /**
     * The binding class for this holder assigns these fields from the matching ids.
     */
    class ConversationHolder extends RecyclerViewHolder {
        @BindView(R.id.conversation_avatar)
        ImageView conversationAvatar;
        @BindView(R.id.conversation_name)
        TextView conversationName;
        @BindView(R.id.conversation_message)
        TextView conversationMessage;
        @BindView(R.id.conversation_time)
        TextView conversationTime;
        @BindView(R.id.conversation_unread)
        TextView conversationUnread;

        public ConversationHolder(View view) {
            super(view);
        }
    }
}
