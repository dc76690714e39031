/*
 * Thin wrappers that send custom Umeng analytics events for chat start, sent messages and failed
 * messages. Each builds a readable text value and passes it through onEvent to
 * MobclickAgent.onEvent.
 */
package com.lanlador.publics.statistics;

import android.content.Context;

import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.util.UserUtil;
import com.umeng.analytics.MobclickAgent;

public class UmengUtil {

    /***
     * U聊开始
     * @param context
     * @param toNickName
     */
    public static void onChatStart(Context context, String toNickName) {
        // The value pairs the current user's nickname with the partner's, joined by "与".
        onEvent(context, "chat_start", UserUtil.getNickName() + "与" + toNickName);
    }

    public static void onChatSendMsg(Context context, IMHistoyEntity messageEntity) {
        String msg;
        // A message of type 0 logs its text. Every other type logs its file URL instead, formatted
        // as "sender：content".
        if (messageEntity.messageType == 0) {
            msg = messageEntity.fromNickName + "：" + messageEntity.message;
        } else {
            msg = messageEntity.fromNickName + "：" + messageEntity.messageFileURL;
        }
        onEvent(context, "chat_msg", msg);
    }

    public static void onChatFailed(Context context, IMHistoyEntity messageEntity) {
        String msg;
        if (messageEntity.messageType == 0) {
            msg = messageEntity.fromNickName + "：" + messageEntity.message;
        } else {
            msg = messageEntity.fromNickName + "：" + messageEntity.messageFileURL;
        }
        onEvent(context, "chat_failed", msg);
    }

    /***
     * U盟统计自定义事件
     * @param context
     * @param eventId
     * @param value
     */
    public static void onEvent(Context context, String eventId, String value) {
        // Records one occurrence of eventId with value as its single attribute.
        MobclickAgent.onEvent(context, eventId, value);
    }
}
