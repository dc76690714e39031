// Stand-in for Hyphenate's EMConnectionListener (Hyphenate chat SDK is not served).
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    /** error 206: signed in on another device; 207: account removed. */
    void onDisconnected(int error);
}
