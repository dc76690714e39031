/*
 * Calls loadMemberCard for the given user on its own thread, so the request does not block the
 * main thread.
 */
package com.lanlador.vipcard.act;

/**
 * 读取用户的会员卡
 */
class LoadCardsThread extends Thread {
    private final VipCardActivity activity;
    private final long userId;

    LoadCardsThread(VipCardActivity activity, long userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void run() {
        activity.loadMemberCard(userId);
    }
}
