// Stand-in for Hyphenate's EMOptions (Hyphenate chat SDK is not served).
package com.hyphenate.chat;

public class EMOptions {
    boolean autoLogin = true;

    /** Whether the last signed-in user is signed in again when the client starts. */
    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }
}
