/*
 * Observer callback that is given the int network state on each connectivity change.
 */
package com.lanlador.my.im.callback;

/**
 * 观察者
 */
public interface EventHandler {

    void onNetChange(int netWorkState);
}
