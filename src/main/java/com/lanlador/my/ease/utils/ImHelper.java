package com.lanlador.my.ease.utils;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.chat.EMTextMessageBody;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SLog;
import com.lanlador.activity.R;
import com.lanlador.message.constant.NewHxMessageEvent;
import com.lanlador.message.db.BestNewMessageDbUtil;
import com.lanlador.my.ease.db.ImUserInfoDbUtil;
import com.lanlador.my.ease.entity.ImUserInfoEntity;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.util.UserUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 环信帮助类: signs the user in to the chat client, keeps the system and trend entries of the
 * conversation list, the chat users' names and avatars, and the unread counts.
 */
public class ImHelper {
    /** 消息扩展字段: the sender's id, nickname and avatar, read back by the receiver. */
    public static final String ATTR_USER_ID = "userId";
    public static final String ATTR_NICK_NAME = "nickName";
    public static final String ATTR_AVATAR = "avatar";
    /** The chat password the app signs in with, kept out of the source as in UserUtil.loginIM. */
    private static final String IM_PASSWORD = "IM_PASSWORD_PLACEHOLDER";

    private static ImHelper instance;
    private Context appContext;

    public static synchronized ImHelper getInstance() {
        if (instance == null) {
            instance = new ImHelper();
        }
        return instance;
    }

    public void init(Context context) {
        appContext = context.getApplicationContext();
        EMOptions options = new EMOptions();
        options.setAutoLogin(true);
        EMClient.getInstance().init(appContext, options);
    }

    public void login(String userId) {
        login(userId, IM_PASSWORD);
    }

    /**
     * Does nothing while this user is already signed in; a new sign-in brings the received
     * messages to the screens.
     */
    public void login(String userId, String password) {
        if (!NullUtil.isNotNull(userId) || userId.equals(EMClient.getInstance().getCurrentUser())) {
            return;
        }
        EMClient.getInstance().login(userId, password, new EMCallBack() {
            @Override
            public void onSuccess() {
                LoadConversionAndGroupData();
            }

            @Override
            public void onError(int code, String error) {
                SLog.e("环信登录失败: " + code + " " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public void imLogout() {
        EMClient.getInstance().logout(true);
    }

    /**
     * Puts the latest system and trend messages back into the conversation list and tells the
     * screens to reload it.
     */
    public void LoadConversionAndGroupData() {
        if (UserUtil.isLogin()) {
            saveDynamicMessage(BestNewMessageDbUtil.getInstance().getDynamicMessage().dynamicMessage);
            saveSystemMessage(BestNewMessageDbUtil.getInstance().getDynamicMessage().systemMessage);
        }
        notifyForRecevingEvents();
    }

    /** 最新动态消息, shown as the last message of the trends entry. */
    public void saveDynamicMessage(String msg) {
        BestNewMessageDbUtil.getInstance().updataDynamicMessage(msg);
        saveNoticeMessage(R.string.trends_message, msg);
    }

    /** 最新系统消息, shown as the last message of the system entry. */
    public void saveSystemMessage(String msg) {
        BestNewMessageDbUtil.getInstance().updataSystemMessage(msg);
        saveNoticeMessage(R.string.system_message, msg);
    }

    /**
     * Adds the text to the entry's conversation unless it is already its last message; these
     * entries count their unread messages in MessageTypeDbUtil, so the message is stored read.
     */
    private void saveNoticeMessage(int nameRes, String msg) {
        if (appContext == null || !NullUtil.isNotNull(msg) || !EMClient.getInstance().isLoggedInBefore()) {
            return;
        }
        String name = appContext.getString(nameRes);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(name);
        EMMessage last = conversation != null ? conversation.getLastMessage() : null;
        if (last != null && last.getBody() instanceof EMTextMessageBody
                && msg.equals(((EMTextMessageBody) last.getBody()).getMessage())) {
            return;
        }
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setFrom(name);
        message.addBody(new EMTextMessageBody(msg));
        message.setUnread(false);
        EMClient.getInstance().chatManager().saveMessage(message);
    }

    /** 保存聊天用户信息 */
    public void saveUserInfo(String userId, String avatar, String nickName) {
        if (!NullUtil.isNotNull(userId)) {
            return;
        }
        ImUserInfoEntity entity = new ImUserInfoEntity();
        entity.id = userId;
        entity.avatar = avatar;
        entity.nick = nickName;
        ImUserInfoDbUtil.getInstance().saveSingleUserInfo(entity);
    }

    /** The user's own nickname as the chats show it. */
    public void updateNickName(String nickName) {
        if (UserUtil.isLogin()) {
            saveUserInfo(UserUtil.getUserId(), UserUtil.getUserHead(), nickName);
        }
    }

    /**
     * 设置扩展字段: the sender's id, nickname and avatar go with a message to toUserId, so the
     * receiver shows who wrote it.
     */
    public void setAttribute(EMMessage message, String toUserId) {
        message.setAttribute(ATTR_USER_ID, UserUtil.getUserId());
        message.setAttribute(ATTR_NICK_NAME, UserUtil.getNickName());
        message.setAttribute(ATTR_AVATAR, UserUtil.getUserHead());
    }

    /**
     * Keeps the name and avatar the unread messages came with, then updates the counts and tells
     * the screens.
     */
    public void notifyForRecevingEvents() {
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            for (EMMessage message : conversation.getAllMessages()) {
                if (message.direct() == EMMessage.Direct.RECEIVE && message.isUnread()) {
                    String nickName = message.getStringAttribute(ATTR_NICK_NAME, null);
                    if (NullUtil.isNotNull(nickName)) {
                        saveUserInfo(message.getFrom(), message.getStringAttribute(ATTR_AVATAR, null), nickName);
                    }
                }
            }
        }
        resetMessageCount();
    }

    /**
     * Stores the number of unread chat messages (the system and trend entries count their own)
     * and posts the new badge total.
     */
    public void resetMessageCount() {
        if (!UserUtil.isLogin()) {
            return;
        }
        int count = EMClient.getInstance().chatManager().getUnreadMessageCount();
        if (appContext != null) {
            for (int nameRes : new int[]{R.string.system_message, R.string.trends_message}) {
                EMConversation conversation = EMClient.getInstance().chatManager().getConversation(appContext.getString(nameRes));
                if (conversation != null) {
                    count -= conversation.getUnreadMsgCount();
                }
            }
        }
        MessageTypeDbUtil.getInstance().setDialogueMsgCount(count);
        EventBus.getDefault().post(new NewHxMessageEvent(MessageTypeDbUtil.getInstance().getAllMsgSumCount()));
    }
}
