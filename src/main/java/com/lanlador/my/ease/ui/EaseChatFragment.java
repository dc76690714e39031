/*
 * A chat screen for a single conversation, built on the IM SDK. initArgumentsData reads the chat
 * id, the name and an optional message to forward. initView attaches MessageAdapter and shows the
 * input bar once recording is granted. initData starts the match-group query, forwards any given
 * message once, and loads the messages. The shared messages list is what MessageAdapter draws.
 * refreshMessages refills it from the SDK after a send, after clearing the history, and when an
 * event shows a changed list; it also marks the conversation read.
 */
package com.lanlador.my.ease.ui;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.glide.GlideUtil;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseFragment;
import com.lanlador.business.SFactory;
import com.lanlador.fight.activity.GroupDetailActivity;
import com.lanlador.fight.entity.MatchGroupEntity;
import com.lanlador.message.constant.NewHxMessageEvent;
import com.lanlador.message.utils.ChatMenuPop;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.ease.widget.chatrow.EaseChatRow;
import com.lanlador.my.ease.widget.chatrow.EaseChatRowGauntletText;
import com.lanlador.my.ease.widget.chatrow.EaseCustomChatRowProvider;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * 聊天页面: the messages of one conversation, a user ("userId" is the user id) or a match group
 * ("userId" is its chat group id), and the input bar. Whether it is a group is learned from the
 * user's match groups.
 */
@RuntimePermissions
public class EaseChatFragment extends BaseFragment {
    private ListView listView;
    private View inputMenu;
    private EditText editText;

    /** 聊天对象: a user id or a chat group id. */
    private String toChatUsername;
    private String userName;
    private String forwardMsgId;
    /** The match group of this chat, or null for a one-to-one chat. */
    private MatchGroupEntity group;
    /**
     * Snapshot that MessageAdapter draws. Only refreshMessages changes it, and hXNewMessage
     * compares it with the SDK's list to skip a refresh that would change nothing.
     */
    private final List<EMMessage> messages = new ArrayList<>();
    private MessageAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.ease_fragment_chat;
    }

    @Override
    public void initArgumentsData(Bundle arguments) {
        super.initArgumentsData(arguments);
        toChatUsername = arguments.getString("userId");
        userName = arguments.getString("userName");
        forwardMsgId = arguments.getString("forward_msg_id");
    }

    @Override
    public void initView() {
        super.initView();
        listView = rootView.findViewById(R.id.list);
        inputMenu = rootView.findViewById(R.id.input_menu);
        editText = rootView.findViewById(R.id.et_sendmessage);
        adapter = new MessageAdapter(context);
        listView.setAdapter(adapter);
        // The input bar stays hidden until RECORD_AUDIO is granted. The dispatcher calls
        // initImView at once if the permission is already held; otherwise it asks, and the answer
        // leads to initImView, denied or onNeverAskAgain.
        EaseChatFragmentPermissionsDispatcher.initImViewWithPermissionCheck(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The answer arrives in success, which sets group and the title only if this chat is one
        // of the user's match groups.
        SFactory.getMatchService().queryEasemobGroup(callback, 1, 1);
        if (NullUtil.isNotNull(forwardMsgId)) {
            forwardMessage(forwardMsgId);
            // Cleared after use so that a later initData does not forward the same message again.
            forwardMsgId = null;
        }
        refreshMessages();
    }

    @Override
    protected void success(int code, String response) {
        super.success(code, response);
        if (code == 1) {
            ArrayList<MatchGroupEntity> groups = GsonUtil.from(response, new TypeToken<ArrayList<MatchGroupEntity>>() {
            });
            if (groups != null) {
                for (MatchGroupEntity matchGroup : groups) {
                    // If several groups carry this chat id, the last one in the list is kept.
                    if (toChatUsername != null && toChatUsername.equals(matchGroup.easemobGroupId)) {
                        group = matchGroup;
                        context.setTitleRes(matchGroup.groupName);
                    }
                }
            }
        }
    }

    /** 输入框: text messages; the recording permission comes with it, for voice input. */
    @NeedsPermission(Manifest.permission.RECORD_AUDIO)
    void initImView() {
        inputMenu.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.btn_send).setOnClickListener(v -> {
            // The text is trimmed before sending; rejected text is left in the field.
            sendTextMessage(editText.getText().toString().trim());
        });
    }

    @OnPermissionDenied(Manifest.permission.RECORD_AUDIO)
    void denied() {
        SToast.showString(context, R.string.chat_no_record_permission);
    }

    @OnNeverAskAgain(Manifest.permission.RECORD_AUDIO)
    void onNeverAskAgain() {
        SToast.showString(context, R.string.chat_no_record_permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the dispatcher, which routes it to initImView, denied or
        // onNeverAskAgain.
        EaseChatFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    /**
     * The event may arrive off the UI thread, so the comparison and the refresh run on it. The
     * lists are compared element by element with List.equals. A null adapter means initView has
     * not run yet.
     */
    @Subscribe
    public void hXNewMessage(NewHxMessageEvent newHxMessageEvent) {
        if (null != context) {
            context.runOnUiThread(() -> {
                if (adapter != null && !messages.equals(conversationMessages())) {
                    refreshMessages();
                }
            });
        }
    }

    /**
     * Returns an empty list when the SDK has no conversation under this id.
     */
    private List<EMMessage> conversationMessages() {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        return conversation != null ? conversation.getAllMessages() : new ArrayList<>();
    }

    /** Shows the conversation, newest at the bottom, and marks it read. */
    private void refreshMessages() {
        messages.clear();
        messages.addAll(conversationMessages());
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        // Only an unread conversation is marked read and has ImHelper's count reset, so repeated
        // refreshes add nothing once everything is read.
        if (conversation != null && conversation.getUnreadMsgCount() > 0) {
            conversation.markAllMessagesAsRead();
            ImHelper.getInstance().resetMessageCount();
        }
    }

    public void sendTextMessage(String content) {
        // Content that NullUtil.isNotNull rejects is dropped, and the input field is not cleared.
        if (!NullUtil.isNotNull(content)) {
            return;
        }
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
        editText.setText("");
    }

    private void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        // One-to-one is the default chat type. A message is marked as group chat only once success
        // has found the group, so a group send needs the match-group query to have answered first.
        if (group != null) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        ImHelper.getInstance().setAttribute(message, toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        // Refreshing right away shows the new message in its sending state.
        refreshMessages();
    }

    /** 转发: a copy of a stored text or image message goes to this chat. */
    private void forwardMessage(String msgId) {
        // Searches every stored conversation for the id, and the first match ends the search. Text
        // is sent again by its content and an image by its local file path; any other body sends
        // nothing. An id that is not found sends nothing.
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (message.getMsgId().equals(msgId)) {
                    if (message.getBody() instanceof EMTextMessageBody) {
                        sendMessage(EMMessage.createTxtSendMessage(((EMTextMessageBody) message.getBody()).getMessage(), toChatUsername));
                    } else if (message.getBody() instanceof EMImageMessageBody) {
                        sendMessage(EMMessage.createImageSendMessage(((EMImageMessageBody) message.getBody()).getLocalUrl(), false, toChatUsername));
                    }
                    return;
                }
            }
        }
    }

    /** 聊天菜单 of the title bar. */
    public void showMenu(View anchor) {
        // from is 1 in a group chat and 0 otherwise. The EMGroup made here carries only the chat
        // id and the group name.
        int from = group != null ? 1 : 0;
        EMGroup groupInfo = group != null ? new EMGroup(toChatUsername, group.groupName) : null;
        new ChatMenuPop(context, anchor, groupInfo, from, code -> {
            switch (code) {
                case 1://ta的资料
                    ActivityUtil.startHomePageActivity(context, toChatUsername, userName);
                    break;
                case 2://清空记录
                    // true also deletes the stored messages; refreshMessages then shows the
                    // emptied list.
                    EMClient.getInstance().chatManager().deleteConversation(toChatUsername, true);
                    refreshMessages();
                    break;
                case 3://小组战绩
                    ActivityUtil.startActivity(context, GroupDetailActivity.class, "groupId", group.groupId);
                    break;
                case 4://提醒开关
                    // The key joins the chat id and the current user id, so each user has a
                    // separate flag for each chat. For example, chat "g1" and user 42 give key
                    // "g142". An unset key reads as false.
                    boolean isPushBlock = SharedPreferenceUtil.get(context, toChatUsername + UserUtil.getUserId(), false);
                    SToast.showString(context, isPushBlock ? R.string.chat_push_block_on : R.string.chat_push_block_off);
                    break;
            }
        });
    }

    /** Rows: sent and received text or image, then the custom rows of gauntlet letters. */
    private class MessageAdapter extends BaseAdapter implements EaseCustomChatRowProvider {
        private final Context rowContext;

        MessageAdapter(Context rowContext) {
            this.rowContext = rowContext;
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two built-in types (0 sent, 1 received) plus the two gauntlet types make four.
            return 2 + getCustomChatRowTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            int customType = getCustomChatRowType(message);
            if (customType > 0) {
                // Custom types 1 and 2 become view types 2 and 3, after the built-in 0 and 1. A
                // sent gauntlet letter (custom 2) is view type 3.
                return 1 + customType;
            }
            return message.direct() == EMMessage.Direct.SEND ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            // ListView recycles a view only for a row of the same view type, so convertView is
            // already the right row class; setUpView rebinds it to this message.
            EaseChatRow row = (EaseChatRow) convertView;
            if (row == null) {
                row = getCustomChatRowType(message) > 0 ? getCustomChatRow(message, position, this)
                        : new MessageChatRow(rowContext, message, position, this);
            }
            row.setUpView(message, position);
            return row;
        }

        @Override
        public int getCustomChatRowTypeCount() {
            return 2;
        }

        /** 战书: 1 received, 2 sent; 0 for other messages. */
        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Only a message with a gauntletLetterId attribute counts. Any direction other than
            // RECEIVE counts as sent.
            if (message.getStringAttribute("gauntletLetterId", null) == null) {
                return 0;
            }
            return message.direct() == EMMessage.Direct.RECEIVE ? 1 : 2;
        }

        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            return new EaseChatRowGauntletText(rowContext, message, position, adapter);
        }
    }

    /** A text or image message. */
    private static class MessageChatRow extends EaseChatRow {
        private TextView contentView;
        private ImageView imageView;

        MessageChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
            super(context, message, position, adapter);
        }

        @Override
        protected void onInflatView() {
            // The layout is chosen once, by direction. Because sent and received rows have
            // different view types, a reused row never has to switch layouts.
            inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ? R.layout.ease_row_received_message : R.layout.ease_row_sent_message, this);
        }

        @Override
        protected void onFindViewById() {
            contentView = findViewById(R.id.tv_chatcontent);
            imageView = findViewById(R.id.image);
        }

        @Override
        protected void onSetUpView() {
            // Each branch sets both views' visibility, because a reused row keeps whatever the
            // previous message left.
            if (message.getBody() instanceof EMImageMessageBody) {
                contentView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                GlideUtil.displayMedium(imageView, ((EMImageMessageBody) message.getBody()).getLocalUrl());
            } else {
                imageView.setVisibility(View.GONE);
                contentView.setVisibility(View.VISIBLE);
                contentView.setText(message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
            }
            // Status views appear only on sent rows. The progress bar shows while INPROGRESS, and
            // the status icon shows on FAIL or CREATE.
            if (message.direct() == EMMessage.Direct.SEND) {
                setMessageSendCallback();
                progressBar.setVisibility(message.status() == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE);
                statusView.setVisibility(message.status() == EMMessage.Status.FAIL || message.status() == EMMessage.Status.CREATE ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        protected void onUpdateView() {
            // Any change of status redraws the whole list, not just this row.
            adapter.notifyDataSetChanged();
        }

        @Override
        protected void onBubbleClick() {
            // 文字和图片消息点击无操作
        }
    }
}
