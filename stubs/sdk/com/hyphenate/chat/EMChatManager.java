// Stand-in for Hyphenate's EMChatManager (Hyphenate chat SDK is not served): conversations kept on
// this device. There is no server: a sent message is stored in its conversation and counts as
// delivered while a user is signed in.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashMap;
import java.util.Map;

public class EMChatManager {
    static final int USER_NOT_LOGIN = 201;

    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void sendMessage(EMMessage message) {
        conversationFor(message).addMessage(message);
        EMCallBack callback = message.getMessageStatusCallback();
        if (client.isConnected()) {
            message.setStatus(EMMessage.Status.SUCCESS);
            if (callback != null) callback.onSuccess();
        } else {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) callback.onError(USER_NOT_LOGIN, "User is not logged in");
        }
    }

    /** Stores a message without sending it, e.g. one received or made on this device. */
    public void saveMessage(EMMessage message) {
        conversationFor(message).addMessage(message);
    }

    /** A copy of the conversations by user name. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<>(conversations);
    }

    public synchronized EMConversation getConversation(String username) {
        return conversations.get(username);
    }

    public synchronized boolean deleteConversation(String username, boolean deleteMessages) {
        return conversations.remove(username) != null;
    }

    /** Marks a received message read and acknowledged. */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        if (!client.isConnected()) {
            throw new HyphenateException(USER_NOT_LOGIN, "User is not logged in");
        }
        EMConversation conversation = getConversation(to);
        EMMessage message = conversation != null ? conversation.getMessage(messageId) : null;
        if (message != null) {
            message.setAcked(true);
            message.setUnread(false);
        }
    }

    public synchronized int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public synchronized void markAllConversationsAsRead() {
        for (EMConversation conversation : conversations.values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    private synchronized EMConversation conversationFor(EMMessage message) {
        String id = message.conversationId();
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    synchronized void clear() {
        conversations.clear();
    }
}
