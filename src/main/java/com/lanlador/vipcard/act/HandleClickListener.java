/*
 * Drives the card drawer's handle. While a card is selected, one click only restores the list and
 * clears the selection. Otherwise the click toggles the drawer.
 */
package com.lanlador.vipcard.act;

import android.view.View;

/**
 * 卡包拉手：选中了卡时先放回列表，否则展开或收起卡包
 */
class HandleClickListener implements View.OnClickListener {
    private final VipCardActivity activity;

    HandleClickListener(VipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedView != null) {
            activity.restoreList();
            activity.selectedView = null;
            return;
        }
        // Opens the drawer when it is closed and closes it when it is open.
        activity.cardDrawer.setPanelState(!activity.cardDrawer.isOpen(), true);
    }
}
