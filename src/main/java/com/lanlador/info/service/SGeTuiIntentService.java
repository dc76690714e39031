package com.lanlador.info.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.business.SFactory;
import com.lanlador.find.activities.activity.ActivityDetailAcitvity;
import com.lanlador.find.club.activity.ClubDetailNoReserveActivity;
import com.lanlador.find.club.activity.ClubIntroduceReserveActivity;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.find.interview.activity.InterviewCommentsActivity;
import com.lanlador.info.activity.InfoNewsDetailActivity;
import com.lanlador.info.activity.InfoUserDetailActivity;
import com.lanlador.info.entity.InfoEntity;
import com.lanlador.my.ease.entity.MessageEntity;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.main.db.MessageTypeDbUtil;
import com.lanlador.my.message.activity.MyMessageSystemActivity;
import com.lanlador.my.message.activity.MyMessageSystemDetailActivity;
import com.lanlador.my.message.activity.MyMessageTrendsActivity;
import com.lanlador.my.social.activity.AttentionsOrFansActivity;
import com.lanlador.publics.activity.PublicWebviewActivity;
import com.lanlador.util.UserUtil;

/**
 * Receives push payloads, shows a notification that opens the screen matching msgType, and updates
 * the local unread counts.
 */
public class SGeTuiIntentService extends GTIntentService {
    protected PowerManager.WakeLock mWakeLock;
    private NotificationManager mNotificationManager;
    /**
     * Static, so the vibration throttle and notification ids are shared by every instance in the
     * process and reset when the process restarts.
     */
    private static long perviousVibrateTime = 0L;
    private static int notifyId;

    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        // The payload bytes are decoded with the platform default charset and parsed as JSON into
        // MessageEntity.
        String msg = new String(gtTransmitMessage.getPayload());
        // The wake lock and notification manager are created once per instance and reused for
        // later messages.
        if (mWakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "cuepush");
            }
        }
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Intent resultIntent = null;
        MessageEntity messageEntity = GsonUtil.from(msg, MessageEntity.class);
        // Type 10001 shows no notification and touches no counters; only the message count reset
        // at the end runs.
        if (messageEntity.msgType != 10001) {
            switch (messageEntity.msgType) {
                case 1:
                case 7:
                case 101:
                    Bundle infoDetailBundle = new Bundle();
                    InfoEntity infoEntity = GsonUtil.from(messageEntity.obj, InfoEntity.class);
                    infoDetailBundle.putString("infoId", infoEntity.infoId);
                    infoDetailBundle.putInt("infoType", infoEntity.infoType);
                    infoDetailBundle.putString("nickName", messageEntity.sourceNickName);
                    // Info types other than 1, 2 and 3 leave resultIntent null and fall through to
                    // the fallback below.
                    if (infoEntity.infoType == 2) {
                        resultIntent = new Intent(context, InfoNewsDetailActivity.class);
                        resultIntent.putExtras(infoDetailBundle);
                    } else if (infoEntity.infoType == 1) {
                        resultIntent = new Intent(context, InfoUserDetailActivity.class);
                        resultIntent.putExtras(infoDetailBundle);
                    } else if (infoEntity.infoType == 3) {
                        resultIntent = new Intent(context, InterviewCommentsActivity.class);
                        resultIntent.putExtras(infoDetailBundle);
                    }
                    break;
                case 4://关注
                    Bundle addFocusBundle = new Bundle();
                    addFocusBundle.putBoolean("attentionsOrFans", false);
                    resultIntent = new Intent(context, AttentionsOrFansActivity.class);
                    resultIntent.putExtras(addFocusBundle);
                    break;
                case 9://活动
                    resultIntent = new Intent(context, ActivityDetailAcitvity.class);
                    resultIntent.putExtra("activityId", messageEntity.obj);
                    break;
                case 10://俱乐部评论
                    Bundle clubCommentBundle = new Bundle();
                    ClubEntity clubEntity = GsonUtil.from(messageEntity.obj, ClubEntity.class);
                    clubCommentBundle.putString("clubId", clubEntity.id);
                    if (clubEntity.isSupportReserve == 1) {
                        resultIntent = new Intent(context, ClubIntroduceReserveActivity.class);
                    } else {
                        clubCommentBundle.putString("clubName", clubEntity.name);
                        resultIntent = new Intent(context, ClubDetailNoReserveActivity.class);
                    }
                    resultIntent.putExtras(clubCommentBundle);
                    break;
                case 11://系统消息
                    resultIntent = new Intent(context, MyMessageSystemActivity.class);
                    break;
                case 12:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 24:
                    resultIntent = new Intent(context, MyMessageSystemDetailActivity.class);
                    Bundle systemMessageDetailBundle = new Bundle();
                    // The whole message is passed with its class name as the key, so the detail
                    // screen must read it with the same key.
                    systemMessageDetailBundle.putParcelable(messageEntity.getClass().getName(), messageEntity);
                    resultIntent.putExtras(systemMessageDetailBundle);
                    break;
                case 13://web链接消息
                    resultIntent = new Intent(context, PublicWebviewActivity.class);
                    // The current user id is appended to the pushed URL as a query string.
                    resultIntent.putExtra("url", messageEntity.obj + "?userId=" + UserUtil.getUserId());
                    resultIntent.putExtra("title", messageEntity.msg);
                    break;
                // Any type not listed opens the trends list.
                default:
                    resultIntent = new Intent(context, MyMessageTrendsActivity.class);
                    break;
            }
            // With no target screen, the main activity is opened only when it is not already on
            // the activity stack; otherwise an empty intent is used.
            if (resultIntent == null) {
                if (ActivityStackUtil.getInstanse().getActivityByClass(SNKMainActivity.class) == null) {
                    resultIntent = new Intent(context, SNKMainActivity.class);
                } else {
                    resultIntent = new Intent();
                }
            }
            // Needed to start an activity from a non-activity context.
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // One-shot: this pending intent can be sent only once.
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, notifyId, resultIntent, PendingIntent.FLAG_ONE_SHOT);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            // From Lollipop on, the system draws the small icon from its alpha channel only, so a
            // separate drawable is used there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setSmallIcon(R.drawable.img_push_notification_logo_21);
            } else {
                mBuilder.setSmallIcon(R.drawable.logo);
            }
            mBuilder.setColor(ContextCompat.getColor(context, R.color.transparent));
            // Sound and vibration play only when more than 3 seconds have passed since the
            // previous notification. The timestamp is updated on every notification, so messages
            // arriving every 2 seconds vibrate only on the first. The pattern is no delay, 300 ms
            // on, 300 ms off, 300 ms on.
            if ((System.currentTimeMillis() - perviousVibrateTime) > 3000) {
                //通知震动，需要权限
                mBuilder.setVibrate(new long[]{0, 300, 300, 300});
                mBuilder.setDefaults(Notification.DEFAULT_SOUND);
            }
            perviousVibrateTime = System.currentTimeMillis();

            mBuilder.setContentTitle(context.getString(com.jaeger.library.R.string.app_name));
            mBuilder.setContentText(messageEntity.content);
            mBuilder.setContentIntent(resultPendingIntent);
            Notification mNotification = mBuilder.build();
            //标记为点击后消失flag
            mNotification.flags = Notification.FLAG_AUTO_CANCEL;
            mNotification.ledARGB = 0xffff00ff;
            // The LED blinks 300 ms on and 1000 ms off.
            mNotification.ledOnMS = 300;
            mNotification.ledOffMS = 1000;
            // Must be OR-ed, because the assignment above replaced every flag set by the builder.
            mNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
            // Incrementing the id gives each push its own notification instead of replacing the
            // last one; after a restart, ids begin again at 0.
            mNotificationManager.notify(notifyId, mNotification);
            notifyId++;
            mWakeLock.acquire(10000);
            mWakeLock.release();

            // Unread counters: a follow adds to both the fans and the trends counts, and types not
            // listed update no counter.
            switch (messageEntity.msgType) {
                case 1:
                case 7:
                case 9://活动
                case 10://俱乐部评论
                case 101:
                    MessageTypeDbUtil.getInstance().updateTrendsMsgCount(1);
                    ImHelper.getInstance().saveDynamicMessage(messageEntity.msg);
                    break;
                case 4://关注
                    MessageTypeDbUtil.getInstance().updateFansMsgCount(1);
                    MessageTypeDbUtil.getInstance().updateTrendsMsgCount(1);
                    ImHelper.getInstance().saveDynamicMessage(messageEntity.msg);
                    break;
                case 11://系统消息
                case 12:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 20:
                case 21:
                case 22:
                case 24:
                    MessageTypeDbUtil.getInstance().updateSystemMsgCount(1);
                    ImHelper.getInstance().saveSystemMessage(messageEntity.msg);
                    break;
            }
        }
        // Runs for every payload, including type 10001.
        ImHelper.getInstance().resetMessageCount();
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // The client id is reported only for a logged-in user.
        if (UserUtil.isLogin()) {
            SFactory.getUserService().updateGetuiClientId(context, clientId);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }
}
