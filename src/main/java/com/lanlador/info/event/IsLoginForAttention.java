/*
 * Stores the page index given to the constructor in the public field Index.
 */
package com.lanlador.info.event;

/**
 * 用户登录关注事件
 */

public class IsLoginForAttention {
    public IsLoginForAttention(int pageIndex) {
        this.Index = pageIndex;
    }

    public int Index;
}
