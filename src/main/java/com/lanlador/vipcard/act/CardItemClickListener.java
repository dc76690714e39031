/*
 * Marks the tapped card as selected and lets the activity close the card list around it.
 */
package com.lanlador.vipcard.act;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击一张卡：其它卡移走，这张移到顶部并展开说明
 */
class CardItemClickListener implements AdapterView.OnItemClickListener {
    private final VipCardActivity activity;

    CardItemClickListener(VipCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored so that HandleClickListener knows a card is selected and puts the list back on
        // the next handle click.
        activity.selectedView = view;
        activity.closeVip_Card_List(view);
    }
}
