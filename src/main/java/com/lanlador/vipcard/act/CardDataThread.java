/*
 * Runs off the main thread. It puts the activity's loaded cards into the shared card cache, keyed
 * by id, then posts MSG_CARDS so the handler gives the list to the adapter.
 */
package com.lanlador.vipcard.act;

import com.lanlador.vipcard.bean.VipCard;

/**
 * 把读到的会员卡按 id 放进缓存，然后通知界面显示
 */
class CardDataThread extends Thread {
    private final VipCardActivity activity;

    CardDataThread(VipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (Object card : activity.cards) {
            // Every element must be a VipCard; a later card with the same id replaces the earlier
            // one.
            VipCardActivity.cardCache.put(((VipCard) card).id, card);
        }
        activity.handler.sendEmptyMessage(VipCardHandler.MSG_CARDS);
    }
}
