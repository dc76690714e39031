/*
 * Turns result codes from card loading into UI on the main thread: a toast, a message dialog, or
 * the activity's card list passed to the adapter.
 */
package com.lanlador.vipcard.act;

import android.os.Handler;
import android.os.Message;

import com.lanlador.util.DialogUtil;

/**
 * 会员卡结果：4 没有卡，5 读取失败（原因），6 数据格式不对，7 显示读到的卡
 */
class VipCardHandler extends Handler {
    /**
     * CardDataThread also sends this code once it has cached the cards.
     */
    static final int MSG_CARDS = 7;
    private final VipCardActivity activity;

    VipCardHandler(VipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 4:
                DialogUtil.showToast("您还没有会员卡", activity);
                break;
            case 5:
                // msg.obj carries the failure reason; String.valueOf turns a null obj into "null"
                // instead of throwing.
                DialogUtil.showMessage(String.valueOf(msg.obj), activity);
                break;
            case 6:
                DialogUtil.showMessage("会员卡数据有误", activity);
                break;
            case MSG_CARDS:
                activity.adapter.setCards(activity.cards);
                break;
            // Any other code is ignored.
            default:
                break;
        }
    }
}
