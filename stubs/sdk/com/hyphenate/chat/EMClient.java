// Stand-in for Hyphenate's EMClient (Hyphenate chat SDK is not served): a chat client on this
// device only. Signing in with a user name and password succeeds and connects; connection
// listeners hear of it.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    static final int INVALID_USER_NAME = 101;
    static final int INVALID_PASSWORD = 202;

    private final EMChatManager chatManager = new EMChatManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private SharedPreferences preferences;
    private volatile String currentUser;
    private volatile boolean connected;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    /** With auto login, the user signed in when the app last ran is signed in again. */
    public void init(Context context, EMOptions options) {
        preferences = context.getSharedPreferences("hyphenate_client", Context.MODE_PRIVATE);
        String lastUser = preferences.getString("user", null);
        if (options.autoLogin && lastUser != null) {
            signIn(lastUser);
        }
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public void login(String username, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(username)) {
            callback.onError(INVALID_USER_NAME, "Invalid user name");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            callback.onError(INVALID_PASSWORD, "Invalid password");
            return;
        }
        if (preferences != null) {
            preferences.edit().putString("user", username).apply();
        }
        signIn(username);
        callback.onSuccess();
    }

    private void signIn(String username) {
        currentUser = username;
        connected = true;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    /** Signs out and forgets the signed-in user's conversations. Returns 0, no error. */
    public int logout(boolean unbindToken) {
        currentUser = null;
        connected = false;
        chatManager.clear();
        if (preferences != null) {
            preferences.edit().remove("user").apply();
        }
        return 0;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        logout(unbindToken);
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return connected;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    /** A listener added while connected is told so at once. */
    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
        if (connected) {
            listener.onConnected();
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
