/*
 * Lists membership cards, building one vertical block per card in code: the card name, then an
 * intro section with the description, the balance and a recharge button. setCards replaces the
 * adapter's own list wholesale and redraws. The intro section starts GONE and carries the
 * card_intr_layout id so it can be found in the row and shown. Tapping recharge opens
 * VipRechargeAct with a list holding just that card under the "cards" extra.
 */
package com.lanlador.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanlador.activity.R;
import com.lanlador.util.StringUtil;
import com.lanlador.vipcard.act.VipCardActivity;
import com.lanlador.vipcard.act.VipRechargeAct;
import com.lanlador.vipcard.bean.VipCard;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡列表：每张卡显示名称；选中后展开的说明区（card_intr_layout）里有说明、余额和“充值”按钮
 */
public class VipCardAdapter extends BaseAdapter {
    private final VipCardActivity activity;
    /**
     * Owned by the adapter. setCards copies the elements in, so later changes to the caller's list
     * don't show until setCards is called again.
     */
    private final List<VipCard> cards = new ArrayList<VipCard>();

    public VipCardAdapter(VipCardActivity activity) {
        this.activity = activity;
    }

    public void setCards(List cardList) {
        cards.clear();
        cards.addAll(cardList);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the card's own id, so a row keeps its id when its position changes.
        return cards.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final VipCard card = cards.get(position);
        // convertView is ignored and each call builds a fresh row, so an intro section expanded on
        // one card doesn't carry over into another card's recycled row.
        LinearLayout view = new LinearLayout(activity);
        view.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(activity);
        name.setText(card.name);
        view.addView(name);

        LinearLayout intro = new LinearLayout(activity);
        intro.setId(R.id.card_intr_layout);
        intro.setOrientation(LinearLayout.VERTICAL);
        intro.setVisibility(View.GONE);
        TextView detail = new TextView(activity);
        // A null intro drops both the text and its line break, leaving only the balance line.
        detail.setText((card.intro == null ? "" : card.intro + "\n") + "余额：" + StringUtil.formatMoney(card.balance));
        intro.addView(detail);
        Button recharge = new Button(activity);
        recharge.setText("充值");
        recharge.setOnClickListener(v -> {
            // An ArrayList goes into the intent as a Serializable extra; it holds only the tapped
            // card.
            ArrayList<VipCard> selected = new ArrayList<VipCard>();
            selected.add(card);
            Intent intent = new Intent(activity, VipRechargeAct.class);
            intent.putExtra("cards", selected);
            activity.startActivity(intent);
        });
        intro.addView(recharge);
        view.addView(intro);
        return view;
    }
}
