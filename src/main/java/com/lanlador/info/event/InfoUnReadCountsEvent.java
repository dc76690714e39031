/*
 * Carries one boolean; InfoCommonFragment posts it with true after a refresh when a user is logged
 * in.
 */
package com.lanlador.info.event;

/**
 * 还有这么多未读消息
 */

public class InfoUnReadCountsEvent {

    public InfoUnReadCountsEvent(boolean shouldGetData) {
        this.shouldGetData = shouldGetData;
    }

    public boolean shouldGetData;
}
