/*
 * Shows a bottom popup that lists membership purchase options above a pay button. The constructor
 * marks the chosen index as selected, inflates the layout and wires the button to the given
 * listener. It then shows the popup right away over parent, so setOnDismiss and popDismiss act on
 * a window that is already visible. The list passed in is kept by reference, so the caller sees
 * the selection flags set here.
 */
package com.lanlador.my.account.popwindows;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalneto.android.core.base.callback.SCallBack;
import com.lanlador.activity.R;
import com.lanlador.my.account.adapter.BuyMenberAdapter;
import com.lanlador.my.account.entity.BuyMenberShipRuleEntity;

import java.util.ArrayList;

public class MenberMenuPop {
    private String GO_PAL="立即支付";
    private final PopupWindow popupWindow;
    private  BuyMenberAdapter adapter;
    ArrayList<BuyMenberShipRuleEntity> menberShipRuleEntities;

    public MenberMenuPop(Context context, int choose, View parent, ArrayList<BuyMenberShipRuleEntity> entities, final SCallBack<Integer> callBack, View.OnClickListener sublistener) {
        this.menberShipRuleEntities = entities;
        // Runs before the adapter gets the list, so the first draw already shows the initial
        // choice.
        chooseItem(choose);
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_menber_options_black, null);
        ListView pop_lv = (ListView) contentView.findViewById(R.id.pop_lv);
        TextView pop_submit=(TextView) contentView.findViewById(R.id.pop_submit);
        pop_submit.setOnClickListener(sublistener);
        pop_submit.setText(GO_PAL);
        adapter = new BuyMenberAdapter(context);
        adapter.setList(menberShipRuleEntities);
        pop_lv.setAdapter(adapter);
        // The callback receives the tapped position before the flags change. The list is then
        // marked again and redrawn, so only the tapped row shows as selected.
        pop_lv.setOnItemClickListener((parent1, view, position, id) -> {
                callBack.onCallBack(position);
                chooseItem(position);
                adapter.setList(menberShipRuleEntities);
                adapter.notifyDataSetChanged();
        });
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(com.zalneto.android.core.R.style.popu_animation_translate_top_bottom_500);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, android.R.drawable.screen_background_dark_transparent));
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public void setOnDismiss(PopupWindow.OnDismissListener onDismiss)
    {
        popupWindow.setOnDismissListener(onDismiss);
    }

    public void popDismiss()
    {
        popupWindow.dismiss();
    }

    /**
     * Sets isSelect to 1 at index choose and to 0 everywhere else. An index outside the list
     * leaves every entry at 0.
     */
    private void chooseItem(int choose) {
        for (int i = 0; i < menberShipRuleEntities.size(); i++) {
            if (choose == i) {
                menberShipRuleEntities.get(i).isSelect = 1;
            } else {
                menberShipRuleEntities.get(i).isSelect = 0;
            }
        }
    }
}
