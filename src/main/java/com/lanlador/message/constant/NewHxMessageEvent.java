/*
 * Event carrying a message count, set once through the constructor.
 */
package com.lanlador.message.constant;

/**
 * 新消息通知事件，携带消息条数
 */

public class NewHxMessageEvent {
    private int messageCount;

    public NewHxMessageEvent(int messageCount) {
        this.messageCount = messageCount;
    }

}
