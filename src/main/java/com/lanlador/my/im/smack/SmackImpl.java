/*
 * Wraps one Smack XMPPConnection for MyXmppService. The constructor sets up TLS and a trust store
 * for the configured server on port 5222. login() connects, authenticates, sends an available
 * presence and then installs the connection and message listeners. Each incoming message body is
 * parsed as JSON into an IMHistoyEntity and passed to MyXmppService.newMessage by chat and message
 * type, after an audio download where needed. sendMessage sends the entity as JSON and records the
 * result. logout() removes the listeners, disconnects on a separate thread and sets mService to
 * null, so the instance is not used again; MyXmppService builds a new one for each login.
 */
package com.lanlador.my.im.smack;

import android.os.Build;

import com.lanlador.base.http.OkHttpUtil;
import com.lanlador.my.im.db.ImDbUtil;
import com.lanlador.my.im.entity.IMHistoyEntity;
import com.lanlador.my.im.service.MyXmppService;
import com.lanlador.publics.callback.RequestCallback;
import com.lanlador.publics.configure.IMConnectionConfig;
import com.lanlador.util.FileUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.SLog;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import java.io.File;

import org.jivesoftware.smack.ConnectionConfiguration;
import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SASLAuthentication;
import org.jivesoftware.smack.SmackConfiguration;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.filter.PacketTypeFilter;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.provider.ProviderManager;
import org.jivesoftware.smackx.ServiceDiscoveryManager;
import org.jivesoftware.smackx.carbons.Carbon;
import org.jivesoftware.smackx.carbons.CarbonManager;
import org.jivesoftware.smackx.forward.Forwarded;
import org.jivesoftware.smackx.ping.provider.PingProvider;
import org.jivesoftware.smackx.provider.DelayInfoProvider;
import org.jivesoftware.smackx.provider.DiscoverInfoProvider;
import org.jivesoftware.smackx.receipts.DeliveryReceipt;
import org.jivesoftware.smackx.receipts.DeliveryReceiptRequest;

public class SmackImpl {

    /**
     * Created once in the constructor and never replaced.
     */
    private XMPPConnection connection;
    private MyXmppService mService;
    /**
     * Kept so that re-registering or logout can remove the same listener.
     */
    private PacketListener mPacketListener;

    static {
        // Runs once when the class loads, so the parsers are registered before any instance reads
        // stanzas.
        registerSmackProviders();
    }

    /**
     * Registers the providers needed to parse response stanzas.
     */
    static void registerSmackProviders() {
        // ProviderManager is a process-wide singleton, so these registrations apply to every
        // connection. Each element name and namespace pair tells Smack which parser builds that
        // extension, which lets getCarbon below find a Carbon on forwarded messages.
        ProviderManager pm = ProviderManager.getInstance();
        // add IQ handling
        pm.addIQProvider("query", "http://jabber.org/protocol/disco#info", new DiscoverInfoProvider());
        // add delayed delivery notifications
        pm.addExtensionProvider("delay", "urn:xmpp:delay", new DelayInfoProvider());
        pm.addExtensionProvider("x", "jabber:x:delay", new DelayInfoProvider());
        // add carbons and forwarding
        pm.addExtensionProvider("forwarded", "urn:xmpp:forward:0", new Forwarded.Provider());
        pm.addExtensionProvider("sent", "urn:xmpp:carbons:2", new Carbon.Provider());
        // The element name "received" is registered under both the carbons namespace and the
        // receipts namespace, and the namespace decides which parser is used.
        pm.addExtensionProvider("received", "urn:xmpp:carbons:2", new Carbon.Provider());
        // add delivery receipts
        pm.addExtensionProvider("received", "urn:xmpp:receipts",
                new DeliveryReceipt.Provider());
        pm.addExtensionProvider("request", "urn:xmpp:receipts",
                new DeliveryReceiptRequest.Provider());
        // add xeps
        pm.addIQProvider("ping", "urn:xmpp:ping", new PingProvider());
    }

    public SmackImpl(MyXmppService service) {
        // These system properties are process-wide and are set before the connection object
        // exists.
        System.setProperty("java.net.preferIPv4Stack", "true");
        System.setProperty("java.net.preferIPv6Addresses", "false");
        ConnectionConfiguration connectionConfiguration = new ConnectionConfiguration(
                IMConnectionConfig.SERVER_IP, 5222);

        // On API 14 and later the system CA store is used without a path or password. Older
        // devices read a BKS file from javax.net.ssl.trustStore, or from the default path under
        // java.home when that property is unset.
        if (Build.VERSION.SDK_INT >= 14) {
            connectionConfiguration.setTruststoreType("AndroidCAStore");
            connectionConfiguration.setTruststorePassword(null);
            connectionConfiguration.setTruststorePath(null);
        } else {
            connectionConfiguration.setTruststoreType("BKS");
            connectionConfiguration.setTruststorePassword("changeit");
            String path = System.getProperty("javax.net.ssl.trustStore");
            if (path == null)
                path = System.getProperty("java.home") + File.separator + "etc"
                        + File.separator + "security" + File.separator
                        + "cacerts.bks";
            connectionConfiguration.setTruststorePath(path);
        }

        connectionConfiguration
                .setSecurityMode(ConnectionConfiguration.SecurityMode.enabled);
        connectionConfiguration.setReconnectionAllowed(true);
        // No presence is sent automatically. login() sends it through setStatusFromConfig only
        // after authentication succeeds.
        connectionConfiguration.setSendPresence(false);
        connectionConfiguration.setCompressionEnabled(false);
        connectionConfiguration.setDebuggerEnabled(false);
        connectionConfiguration.setSelfSignedCertificateEnabled(false); // 是否允许自己证书
        connectionConfiguration.setSASLAuthenticationEnabled(true); // 使用sasl验证
        // Together with self-signed certificates being off, the server certificate chain must
        // verify against the chosen trust store.
        connectionConfiguration.setVerifyChainEnabled(true);

        connection = new XMPPConnection(connectionConfiguration);
        ServiceDiscoveryManager.getInstanceFor(connection).setIdentityName(
                "SNK");
        ServiceDiscoveryManager.getInstanceFor(connection).setIdentityType(
                "android");
        // When a null service is passed, mService stays null.
        if (service != null) {
            this.mService = service;
        }
    }

    public void addConnectionListener() {
        // Removing the listener before adding it keeps a single registration however often this is
        // called.
        connection.removeConnectionListener(connectionListener);
        connection.addConnectionListener(connectionListener);
    }

    private ConnectionListener connectionListener = new ConnectionListener() {

        public void reconnectionSuccessful() {
            SLog.i("重连成功");
        }

        public void reconnectionFailed(Exception e) {
            SLog.i("重连失败");
        }

        public void reconnectingIn(int seconds) {
            SLog.i("重连中……");
        }

        public void connectionClosedOnError(final Exception e) {
            SLog.i("重连时网络错误");
            // The exception text is passed on unchanged, and connectionFailed matches it against
            // the conflict text. logout removes this listener before it clears mService.
            mService.connectionFailed(e.getMessage());
        }

        public void connectionClosed() {// 手动关闭连接
            SLog.i("关闭重连");
            mService.connectionFailed("disconnected without warning");
        }
    };

    /**
     * Login into the server using the provided username and password.
     *
     * @param username
     * @param password
     * @return
     */
    public boolean login(String username, String password) {
        try {
            // These are static settings, so they apply to every connection in the process.
            SmackConfiguration.setPacketReplyTimeout(90000);
            SmackConfiguration.setDefaultPingInterval(0);
            try {
                // A connect failure is only logged. The login below then fails on the unconnected
                // connection, and the outer catch returns false.
                connection.connect();
                SASLAuthentication.supportSASLMechanism("DIGEST-MD5", 0);
            } catch (Exception e) {
                e.printStackTrace();
                SLog.i("连接服务器异常");
            }
            // The stored flag picks the user's own password or a fixed password. The resource is
            // always "SNK".
            if (SharedPreferenceUtil.getUserInfo(mService, "is_login_by_phone", true)) {
                connection.login(username, password, "SNK");
            } else {
                connection.login(username, "<xmpp-default-password>", "SNK");
            }
            SLog.i("登录成功");
            // Presence goes out before the listeners are attached. Any exception in this block
            // makes the method return false.
            setStatusFromConfig();
            registerAllListener();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }

    private void registerAllListener() {
        // Listeners are attached only when the connection is open and authenticated.
        if (isAuthenticated()) {
            addConnectionListener();// 监听连接状态
            registerMessageListener();// 监听是否有新消息
        }
    }

    private void registerMessageListener() {
        // remove old packet listener
        if (mPacketListener != null) {
            connection.removePacketListener(mPacketListener);
        }

        // we only want the message stanza
        PacketTypeFilter filter = new PacketTypeFilter(Message.class);

        mPacketListener = new PacketListener() {

            // Smack calls this on its own thread, and mService.newMessage moves the work to the
            // main thread. Error stanzas, carbon copies of the user's own sent messages and
            // stanzas without a body are dropped. A body that is not valid JSON throws and is only
            // logged.
            public void processPacket(final Packet packet) {
                try {
                    if (packet instanceof Message) {
                        Message msg = (Message) packet;
                        if (msg.getType().name().equals("error")) {// 错误消息
                            return;
                        }
                        final String chatMessage = msg.getBody();// 文字消息
                        Carbon carbon = CarbonManager.getCarbon(msg);
                        if (carbon != null
                                && carbon.getDirection() == Carbon.Direction.sent) {// 自己发出的消息
                            return;
                        }
                        if (chatMessage != null) {
                            final IMHistoyEntity chatMessageEntity = GsonUtil
                                    .getExposeGson().fromJson(chatMessage,
                                            IMHistoyEntity.class);
                            // Types 0 and 1 are routed by messageType. Type 2 fills in the
                            // recipient fields from the current user. Type 3 sets the
                            // system-message flag. Any other value is dropped.
                            switch (chatMessageEntity.chatType) {
                                case 0:// 普通聊天
                                case 1:// 打招呼消息
                                    switch (chatMessageEntity.messageType) {
                                        case 0: // 文字聊天
                                            mService.newMessage(chatMessageEntity);
                                            break;
                                        case 1: // 语言消息
                                            // Whether the download succeeds or fails, the message
                                            // is delivered. On success messageFilePath is set to
                                            // the string returned by the download, and on failure
                                            // the path is left as it was.
                                            RequestCallback audioDownloadCallback = new RequestCallback(mService) {

                                                @Override
                                                public void success(int resultCode, String bean) {
                                                    chatMessageEntity.messageFilePath = bean;
                                                    mService.newMessage(chatMessageEntity);
                                                }

                                                @Override
                                                public void failure(int resultCode, String errorMessage) {
                                                    mService.newMessage(chatMessageEntity);
                                                }
                                            };
                                            OkHttpUtil.download(chatMessageEntity.messageFileURL,
                                                    FileUtil.AUDIO_PATH_SNK,
                                                    audioDownloadCallback);
                                            break;
                                        case 2:
                                            mService.newMessage(chatMessageEntity);
                                            break;
                                        default:
                                            break;
                                    }
                                    break;
                                case 2:
                                    // Fills in the recipient fields, since this type arrives
                                    // without them.
                                    chatMessageEntity.toUserId = UserUtil.getUserId();
                                    chatMessageEntity.toAvatar = UserUtil.getLoginUser().pic;
                                    chatMessageEntity.toNickName = UserUtil.getUser().nickname;
                                    chatMessageEntity.toXMPPJid = UserUtil.getLoginUser().xmppJid;
                                    mService.newMessage(chatMessageEntity);
                                    break;
                                case 3:
                                    // Stores a flag in user info before the message is delivered.
                                    SharedPreferenceUtil.setUserInfo(mService, "system_message", true);
                                    mService.newMessage(chatMessageEntity);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        connection.addPacketListener(mPacketListener, filter);
    }

    public void setStatusFromConfig() {
        Presence presence = new Presence(Presence.Type.available); // 设置在线状态为available
        // Sends an available presence so the server treats this client as online.
        connection.sendPacket(presence);
    }

    public boolean isAuthenticated() {
        // All three checks are needed: a connection object that is non-null, connected and
        // authenticated.
        return connection != null && connection.isConnected()
                && connection.isAuthenticated();
    }


    /**
     * Removes the listeners and disconnects in a background thread.
     */
    public boolean logout() {
        // If removing a listener throws, the method returns false before it disconnects or clears
        // mService.
        try {
            if (mPacketListener != null) {
                connection.removePacketListener(mPacketListener);
            }
            connection.removeConnectionListener(connectionListener);
        } catch (Exception e) {
            return false;
        }
        if (connection.isConnected()) {
            // Disconnecting runs on a new thread so the caller, which may hold the service lock,
            // does not wait on the network.
            new Thread() {
                @Override
                public void run() {
                    connection.disconnect();
                }
            }.start();
        }
        // From here on, any listener callback or send through this instance has no service to
        // report to.
        mService = null;
        return true;
    }

    /**
     * 发送消息
     *
     * @param entity
     */
    public void sendMessage(final IMHistoyEntity entity) {
        // The whole entity is sent as JSON in the body of a chat-type message addressed to
        // entity.toXMPPJid.
        org.jivesoftware.smack.packet.Message newMessage = new org.jivesoftware.smack.packet.Message(
                entity.toXMPPJid, org.jivesoftware.smack.packet.Message.Type.chat);
        newMessage
                .setBody(GsonUtil.getExposeGson().toJson(entity));
        SLog.i(newMessage.toXML());
        // Success stores status 0 and reports through the callback. Failure stores -1, reports
        // failure and calls connectionFailed with the send-failure text, which starts a new login.
        // Both paths need imNewMessageStatusCallback to be registered on the service.
        if (isAuthenticated()) {
            connection.sendPacket(newMessage);
            entity.messageStatus = 0;
            ImDbUtil.getInstance().updateHistory(entity);
            mService.imNewMessageStatusCallback.sendMessageSuccess(entity);
        } else {
            entity.messageStatus = -1;
            ImDbUtil.getInstance().updateHistory(entity);
            mService.imNewMessageStatusCallback.sendMessageFailure(entity);
            mService.connectionFailed("发送消息失败");
        }
    }
}
