/*
 * Drives the push receiver service directly with JSON payloads and checks the notifications it
 * posts, the activity each notification's tap would open, and the unread counts kept in the
 * message-type table. Before each test, start logs in, empties that table, builds the service
 * through Robolectric and takes the notification manager from it. push turns a JSON string into a
 * transmit message and hands it to onReceiveMessageData, and target reads back the intent behind a
 * notification's tap. The assertions use exact counts, so they rely on start's delete having run
 * first.
 */
package com.lanlador.info.service;

import static com.lanlador.fight.FightTestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMTextMessageBody;
import com.igexin.sdk.message.GTTransmitMessage;
import com.lanlador.my.ease.entity.MessageEntity;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.my.message.activity.MyMessageSystemDetailActivity;
import com.lanlador.my.social.activity.AttentionsOrFansActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Push messages: a notification that opens the message's target, and the unread counts. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private SGeTuiIntentService service;
    private NotificationManager notifications;

    @Before
    public void start() {
        login();
        // Counts start from zero here, so one push is expected to leave a count of exactly 1.
        MessageTypeDbUtil.getInstance().delete();
        service = Robolectric.setupService(SGeTuiIntentService.class);
        notifications = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void push(String json) {
        // The service itself serves as the context, and the payload is encoded as UTF-8 so the
        // Chinese text in it reaches the service intact.
        service.onReceiveMessageData(service, new GTTransmitMessage(json.getBytes(StandardCharsets.UTF_8)));
    }

    private Intent target(Notification notification) {
        // Robolectric's shadow of the PendingIntent keeps the Intent it was built from, which
        // names the activity a tap would open.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void systemPushOpensTheMessageAndCountsIt() {
        // With msgType 12, content becomes the notification text, id travels in the intent's
        // MessageEntity extra, and msg becomes the last message of the "系统消息" conversation.
        push("{\"id\":\"8301\",\"msgType\":12,\"msg\":\"积分赛提醒\",\"content\":\"你的比赛已开始\"}");
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("你的比赛已开始", shadowOf(shown.get(0)).getContentText());
        Intent intent = target(shown.get(0));
        assertEquals(MyMessageSystemDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("8301", ((MessageEntity) intent.getParcelableExtra(MessageEntity.class.getName())).id);

        // The system count and the overall sum each rise by exactly one from the zero that start
        // left.
        assertEquals(1, MessageTypeDbUtil.getInstance().getSystemMsgCount());
        assertEquals(1, MessageTypeDbUtil.getInstance().getAllMsgSumCount());
        assertEquals("积分赛提醒", ((EMTextMessageBody) EMClient.getInstance().chatManager()
                .getConversation("系统消息").getLastMessage().getBody()).getMessage());
    }

    @Test
    public void followPushCountsFansAndTrendsAndSilentTypeShowsNothing() {
        push("{\"id\":\"8302\",\"msgType\":4,\"msg\":\"关注了你\",\"content\":\"九球天后关注了你\"}");
        // A msgType 4 push leads to the followers screen and raises the trends count, not the
        // system count.
        assertEquals(AttentionsOrFansActivity.class.getName(),
                target(shadowOf(notifications).getAllNotifications().get(0)).getComponent().getClassName());
        assertEquals(1, MessageTypeDbUtil.getInstance().getTrendsMsgCount());

        // After this msgType 10001 push with an empty msg, the notification count and the overall
        // sum both stay at the 1 left by the first push.
        push("{\"id\":\"8303\",\"msgType\":10001,\"msg\":\"\"}");
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(1, MessageTypeDbUtil.getInstance().getAllMsgSumCount());
    }
}
