/*
 * Base for services that post a system notification for each incoming chat or system message.
 * onCreate must run first, because it creates the wake lock and the notification manager that
 * notifyClient uses. notifyClient picks the title, text and target screen from chatType and
 * messageType, and it limits vibration. It keeps one notification id per sender JID, so a newer
 * message replaces that sender's earlier notification.
 */
package com.lanlador.my.im.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.app.NotificationCompat;

import com.lanlador.activity.R;
import com.lanlador.my.im.activity.ChatRoomRecordActivity;
import com.lanlador.my.im.entity.IMFriendEntity;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.my.message.activity.MyMessageTrendsActivity;
import com.lanlador.snooker.activity.InformationActivity;

import java.util.HashMap;

public abstract class BaseService extends Service {
    protected Context context;

    protected PowerManager.WakeLock mWakeLock;

    private NotificationManager mNotificationManager ;

    /**
     * Maps each sender JID to its notification id. Entries are only added, one per new sender; ids
     * come from mLastNotificationId by pre-increment, so the first sender gets 3.
     */
    private HashMap<String, Integer> notificationIds = new HashMap<String, Integer>(2);

    private int mLastNotificationId = 2;

    /**
     * Time of the last notification, used to skip vibration when notifications come less than a
     * second apart.
     */
    private long perviousVibrateTime;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "snk");
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        perviousVibrateTime = System.currentTimeMillis();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to restart the service and resend the last Intent if the process is
        // killed.
        return Service.START_REDELIVER_INTENT;
    }

    public void notifyClient(IMHistoyEntity chattingEntity) {
        String strTitle = "";
        String strContent = "";
        Intent intent ;
        // chatType 0 to 2 open the chat screen with the other party, and 3 opens the message
        // trends screen. Any other value opens InformationActivity with an empty title and text.
        switch (chattingEntity.chatType){
            case 0:
            case 1:
            case 2:
                // 消息类型: 2 图片, 0 文本, 1 语音
                if(chattingEntity.messageType == 2){
                    strContent = "[图片]";
                }else if(chattingEntity.messageType == 0){
                    strContent = chattingEntity.message;
                }else  if(chattingEntity.messageType == 1){
                    strContent = "[语音]";
                }
                // Other message types leave the text empty; the title is always the sender's
                // nickname.
                strTitle = chattingEntity.fromNickName;
                Bundle bundle = new Bundle();
                bundle.putParcelable(IMFriendEntity.class.getName(),new IMFriendEntity(chattingEntity));
                intent = new Intent(this, ChatRoomRecordActivity.class);
                intent.putExtras(bundle);
                break;
            case 3:
                // Only the listed types set the title and text; any other type still opens the
                // trends screen.
                switch (chattingEntity.messageType) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 2001://高手带话
                    case 7:
                    case 8:
                        strTitle = chattingEntity.msgTitle;
                        strContent = chattingEntity.message;
                        break;
                }
                intent = new Intent(this, MyMessageTrendsActivity.class);
                break;
            default:
                intent = new Intent(this, InformationActivity.class);
        }

        // The request code is the hash of the sender JID, or of "null" when the JID is null, so
        // different senders normally get separate PendingIntents.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, String.valueOf(chattingEntity.fromXMPPJid).hashCode(), intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this);
        if(Build.VERSION.SDK_INT >= 21)
            mBuilder.setSmallIcon(R.drawable.img_push_notification_logo21);
        else
            mBuilder.setSmallIcon(R.drawable.img_push_notification_logo14);
        mBuilder.setColor(getResources().getColor(R.color.transparent));
        // Vibrates (no delay, 300 ms on, 300 off, 300 on) only if more than 1000 ms have passed
        // since the last notification. The time is updated on every call, so a burst spaced under
        // a second apart vibrates at most once.
        if(System.currentTimeMillis() - perviousVibrateTime > 1000)
            mBuilder.setVibrate(new long[]{0, 300, 300, 300});
        perviousVibrateTime = System.currentTimeMillis();
        mBuilder.setContentTitle(strTitle);
        mBuilder.setContentText(strContent);
        mBuilder.setContentIntent(resultPendingIntent);
        Notification mNotification = mBuilder.build();
        // This plain assignment replaces any flags the builder set. setFlashLight must come after
        // it, or its FLAG_SHOW_LIGHTS bit would be lost.
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        setFlashLight(mNotification);

        int notifyId = 0;
        if (notificationIds.containsKey(chattingEntity.fromXMPPJid)) {
            notifyId = notificationIds.get(chattingEntity.fromXMPPJid);
        } else {
            notifyId = ++mLastNotificationId;
            notificationIds.put(chattingEntity.fromXMPPJid, notifyId);
        }
		mNotificationManager.notify(notifyId, mNotification);
        mWakeLock.acquire();
        mWakeLock.release();
    }

	private void setFlashLight(Notification mNotification)  {
		mNotification.ledARGB = 0xffff00ff;
		mNotification.ledOnMS = 300;
		mNotification.ledOffMS = 1000;
		mNotification.flags |= Notification.FLAG_SHOW_LIGHTS;
	}

    public void clearAllNotification() {
        mNotificationManager.cancelAll();
    }
}
