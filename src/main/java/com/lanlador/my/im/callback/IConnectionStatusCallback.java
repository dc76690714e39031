/*
 * Callback that reports a new connection state as an int, plus a reason string.
 */
package com.lanlador.my.im.callback;

/**
 * 连接状态回调
 */
public interface IConnectionStatusCallback {
    public void connectionStatusChanged(int connectedState, String reason);
}
