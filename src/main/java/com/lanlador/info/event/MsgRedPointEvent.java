/*
 * Carries one visibility flag; InfoCommonFragment posts it with false after a refresh when no user
 * is logged in.
 */
package com.lanlador.info.event;

/**
 * 消息的红点小点
 */

public class MsgRedPointEvent {

    public boolean visible;

    public MsgRedPointEvent(boolean visible) {
        this.visible = visible;
    }
}
