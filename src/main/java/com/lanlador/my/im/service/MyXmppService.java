/*
 * Runs an Android service that keeps one XMPP session for the logged-in user and sends incoming
 * chat messages to storage, to the open chat screen, to broadcasts or to notifications. login()
 * builds a SmackImpl on a worker thread. The result moves mConnectedState between -1 (idle or
 * failed), 1 (logging in) and 0 (logged in). logout(), network loss and connection errors move it
 * back to -1 through connectionFailed. Bound clients pass a jid extra, which is kept in
 * chatXmpplist and checked by newMessage. The smack and mConnectingThread fields are shared
 * between worker threads and the main thread, and they are guarded by synchronizing on the service
 * instance.
 */
package com.lanlador.my.im.service;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.lanlador.activity.R;
import com.lanlador.my.im.activity.ChatRoomRecordActivity;
import com.lanlador.my.im.broadcast.XXBroadcastReceiver;
import com.lanlador.my.im.callback.EventHandler;
import com.lanlador.my.im.callback.IConnectionStatusCallback;
import com.lanlador.my.im.callback.IMNewMessageStatusCallback;
import com.lanlador.my.im.db.ImDbUtil;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.my.im.smack.SmackImpl;
import com.lanlador.publics.activitystack.ActivityStack;
import com.lanlador.publics.statistics.UmengUtil;
import com.lanlador.util.SLog;
import com.lanlador.util.ScreenUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import java.util.HashSet;

public class MyXmppService extends BaseService implements EventHandler {
    /**
     * -1 means not connected, 1 means a login is running and 0 means logged in. The field is
     * volatile because the login thread writes it while the main thread reads it.
     */
    public volatile int mConnectedState;
    /**
     * Holds the jids of bound chat clients, one entry per jid. It is changed in bind callbacks and
     * read in posted main-handler runnables.
     */
    public HashSet<String> chatXmpplist = new HashSet<String>();
    /**
     * While true, isNotifyMessage also needs the offline-message preference before it shows a
     * notification.
     */
    public static boolean isExit = false;
    private Thread mConnectingThread;
    private SmackImpl smack;
    private MyXmppServiceBinder mBinder;
    public IMNewMessageStatusCallback imNewMessageStatusCallback;
    private MediaPlayer mPlayer;
    private IConnectionStatusCallback mConnectionStatusCallback;
    /**
     * A Handler built without a Looper argument uses the looper of the thread that constructs the
     * service, so every runnable posted here runs on that thread.
     */
    private Handler mMainHandler = new Handler();
    public static String ADD_XMPP_KEY = "addxmppkey";

    public class MyXmppServiceBinder extends Binder {
        public MyXmppService getService() {
            return MyXmppService.this;
        }
    }

    /**
     * 底层处理完消息之后通过这个方法通知
     *
     * @param imNewMessageStatusCallback
     */
    public void registerNewMessageStatusCallback(IMNewMessageStatusCallback imNewMessageStatusCallback) {
        // Only one callback is kept, and each call replaces the previous one. newMessage and
        // SmackImpl.sendMessage report through it.
        this.imNewMessageStatusCallback = imNewMessageStatusCallback;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The binder returned here is created in onCreate, which runs before the first bind.
        initSmack();
        addJid(intent);
        return mBinder;
    }

    private void initSmack() {
        // This check is outside the lock, so two calls may each start a thread. The second check
        // inside the lock lets only one of them assign.
        if (smack == null) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Building a SmackImpl creates a network connection object, so it runs off the
                    // calling thread. If the login thread has already set smack, it is kept.
                    synchronized (MyXmppService.this) {// 登录线程已建的连接不被覆盖
                        if (smack == null) smack = new SmackImpl(MyXmppService.this);
                    }
                }
            });
            thread.start();
        }
    }

    /**
     * 记录当前绑定的聊天对象的 jid
     *
     * @param intent
     */
    private void addJid(Intent intent) {
        String nick = intent.getStringExtra(ADD_XMPP_KEY);
        // A missing or empty extra is ignored, so binding without a jid leaves the set unchanged.
        if (!TextUtils.isEmpty(nick))
            chatXmpplist.add(nick);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        addJid(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        String nick = intent.getStringExtra(ADD_XMPP_KEY);
        // Because the set keeps one entry per jid, the first unbind for a jid removes it even when
        // another client bound with the same jid.
        chatXmpplist.remove(nick);
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mBinder = new MyXmppServiceBinder();
        // Starting at -1 lets the login() call below pass its state checks.
        mConnectedState = -1;
        // Registers for network-change callbacks, which arrive in onNetChange. onDestroy removes
        // the registration.
        XXBroadcastReceiver.mListeners.add(MyXmppService.this);//监听是否断网
        login();
        // MediaPlayer.create returns null when it fails, which is why every later use checks
        // mPlayer.
        mPlayer = MediaPlayer.create(context, R.raw.message);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        XXBroadcastReceiver.mListeners.remove(MyXmppService.this);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        Intent intent = new Intent(this, MyXmppService.class);
        // Starts the service again as soon as it is destroyed.
        startService(intent);
    }

    public void login() {
        // Does nothing unless a user is logged in and has a non-empty jid. It also returns early
        // while a login is running (1) or already done (0).
        if (UserUtil.isLogin() && !TextUtils.isEmpty(UserUtil.getLoginUser().xmppJid)) {
            if (mConnectedState == 1) {
                SLog.i("正在登录中....");
                return;
            } else if (mConnectedState == 0) {
                SLog.i("已经登录了");
                return;
            }
            SLog.i("开始登录");
            // The state is set before the thread starts, so a second login() call made right away
            // returns at the check above.
            mConnectedState = 1;
            mConnectingThread = new Thread() {
                @Override
                public void run() {
                    try {
                        // The posted runnable reads mConnectedState when it runs on the main
                        // thread, not when it is posted, so a fast login may already report 0.
                        notifyConnecting();
                        final SmackImpl newSmack;
                        synchronized (MyXmppService.this) {
                            // The old instance is logged out first, so its listeners stop
                            // delivering messages once it is replaced.
                            if (smack != null) smack.logout();
                            smack = newSmack = new SmackImpl(MyXmppService.this);
                        }
                        String jid = UserUtil.getLoginUser().xmppJid;
                        String passWord = UserUtil.getPassWord();
                        // This blocking network login runs outside the lock, so logout() can still
                        // take the lock and cancel it.
                        boolean login = newSmack.login(jid, passWord);
                        synchronized (MyXmppService.this) {
                            // logout() sets mConnectingThread to null, and a newer login()
                            // replaces it. In either case this session is discarded, and smack is
                            // cleared only if it still points to this instance.
                            if (mConnectingThread != this) {// 登录期间已退出
                                newSmack.logout();
                                if (smack == newSmack) smack = null;
                                return;
                            }
                        }
                        if (login) {// 登陆成功
                            mConnectedState = 0;
                            connectionSuccessed();
                        } else {// 登陆失败
                            mConnectedState = -1;
                            connectionFailed("login failed");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        SLog.i(e.toString());
                        mConnectedState = -1;
                        connectionFailed(e.toString());
                    } finally {
                        synchronized (MyXmppService.this) {
                            // Clears the field only if no later login has taken it over.
                            if (mConnectingThread == this) mConnectingThread = null;
                        }
                    }
                }
            };
            mConnectingThread.start();
        }
    }


    /**
     * 断开链接
     *
     * @return
     */
    public boolean logout() {
        boolean isLogout = false;
        synchronized (MyXmppService.this) {
            if (null != mConnectingThread) {
                try {
                    // Interrupting does not stop a blocking connect. The join waits at most 50 ms,
                    // and the field is cleared in either case.
                    mConnectingThread.interrupt();
                    mConnectingThread.join(50);
                } catch (InterruptedException e) {
                    SLog.i("退出失败");
                } finally {
                    mConnectingThread = null;
                }
            }
            if (smack != null) {
                // The result is whatever SmackImpl.logout reports. It is false when removing the
                // listeners throws.
                isLogout = smack.logout();
                smack = null;
            }
        }
        try {
            // connectionFailed sets the state to -1 on the main thread, so the reset happens after
            // this method returns.
            connectionFailed("logout");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLogout;
    }

    private void notifyConnecting() {
        mMainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mConnectionStatusCallback != null) {
                    mConnectionStatusCallback.connectionStatusChanged(
                            mConnectedState, "");
                }
            }
        });
    }

    /**
     * Runs on the main thread. A reason containing the stream conflict text returns before the
     * state changes. The send-failure text from SmackImpl.sendMessage sets -1 and calls login()
     * again. "logout" only logs.
     */
    public void connectionFailed(final String fail) {
        mMainHandler.post(new Runnable() {

            @Override
            public void run() {
                try {
                    SLog.i("登录失败..: " + fail);
                    String conflict = "stream:error (conflict)";
                    if (fail != null && fail.contains(conflict)) {
                        return;
                    }
                    mConnectedState = -1;
                    if (TextUtils.equals(fail, "发送消息失败")) {
                        // Because the state was just set to -1, login() passes its state checks
                        // and starts a new session if a user is still logged in.
                        login();
                    }
                    if (TextUtils.equals(fail, "network error")) {// 网络问题
                    } else if (TextUtils
                            .equals(fail, "logout")) {// 主动退出
                        SLog.i("手动退出了");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reports the new state to the status callback. It also rebuilds smack if a logout cleared it
     * in the meantime.
     */
    private void connectionSuccessed() {
        SLog.i("登录成功");
        mMainHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mConnectionStatusCallback != null) {
                    mConnectionStatusCallback.connectionStatusChanged(
                            mConnectedState, "");
                }
                if (smack == null) {
                    smack = new SmackImpl(MyXmppService.this);
                }

            }
        });
    }

    @Override
    public void onNetChange(int netMobile) {
        // A value of 0 is treated as having no network.
        if (netMobile == 0) {
            SLog.i("断网了");
            try {
                connectionFailed("network error");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void sendTextMessage(final IMHistoyEntity entity) {
        // initSmack only builds a SmackImpl and does not log it in. The message is stored with
        // status -1 (failed) so the failure is kept.
        if (smack != null) {
            UmengUtil.onChatSendMsg(this, entity);
            smack.sendMessage(entity);
        } else {
            UmengUtil.onChatFailed(this, entity);
            initSmack();//尝试登陆一下
            entity.messageStatus = -1;
            ImDbUtil.getInstance().updateHistory(entity);
        }
    }


    /**
     * 接收到消息
     *
     * @param chatMessageEntity
     */
    public void newMessage(final IMHistoyEntity chatMessageEntity) {
        // Runs on the main thread. It marks the entity as incoming (direction 1) with status 0,
        // and resets id to 0 before saving it. Example: the chat screen is on top and chatXmpplist
        // holds "a@x". A message from "a@x" goes to the callback, and a notification is shown only
        // if ScreenUtil.isScreen is false. A message from "b@x" only gets a notification.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                chatMessageEntity.messageDirection = 1;
                chatMessageEntity.messageStatus = 0;
                chatMessageEntity.id = 0L;
                ImDbUtil.getInstance().saveHistory(context, chatMessageEntity);
                if (SharedPreferenceUtil.get(context, "is_receive_push_message", true)) {
                    // When no activity is on the stack, the service plays the sound and shows a
                    // notification, as long as isNotifyMessage allows it.
                    if (ActivityStack.getInstanse().getCount() > 0) {
                        String topActivityName = ActivityStack.getInstanse().getTopActivityName();
                        if (topActivityName != null && topActivityName.equals(ChatRoomRecordActivity.class.getName())) {
                            ImDbUtil.getInstance().updateDialogue(context, chatMessageEntity);
                            // The chat screen is on top but no bound client gave a jid, so the
                            // callback alone handles the message.
                            if (chatXmpplist.size() == 0) {
                                if (imNewMessageStatusCallback != null) {
                                    imNewMessageStatusCallback.newMessage(chatMessageEntity);
                                }
                            } else if (chatXmpplist.contains(chatMessageEntity.fromXMPPJid)) {
                                if (imNewMessageStatusCallback != null) {
                                    imNewMessageStatusCallback.newMessage(chatMessageEntity);
                                }
                                if (!com.lanlador.util.ScreenUtil.isScreen(context)) {
                                    notifyClient(chatMessageEntity);
                                }
                            } else {
                                notifyClient(chatMessageEntity);
                            }
                        } else {
                            // Another screen is on top. The two broadcasts are always sent, while
                            // the callback and the notification depend on isNotifyMessage.
                            Intent i = new Intent();
                            i.setAction("IMReceivedNewMsg");
                            sendBroadcast(i);

                            Intent j = new Intent();
                            j.setAction("MyReceivedNewMsg");
                            sendBroadcast(j);
                            if (isNotifyMessage()) {
                                if (imNewMessageStatusCallback != null) {
                                    imNewMessageStatusCallback.newMessage(chatMessageEntity);
                                }
                                notifyClient(chatMessageEntity);
                            }
                        }
                    } else {
                        if (isNotifyMessage()) {
                            if (mPlayer != null) mPlayer.start();
                            notifyClient(chatMessageEntity);
                        }
                    }
                }
            }
        });

    }

    /**
     * 是否提体通知栏
     *
     * @return
     */
    private boolean isNotifyMessage() {
        // Example: push enabled, isExit true and offline messages disabled gives true && (false ||
        // false), which is false.
        return SharedPreferenceUtil.get(context, "is_receive_push_message", true) && (isExit == false || SharedPreferenceUtil.get(context, "is_receive_offline_message", true));

    }
}
