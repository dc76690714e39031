/*
 * Shows each string of the list as one TextView row inflated from chat_menu_item. setType changes
 * every row's text colour: 1 gives orange, and 0 or any other value gives the primary text colour.
 */
package com.lanlador.message.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlador.activity.R;

import java.util.ArrayList;

/**
 * 底部弹出菜单的选项: one text row per entry. Type 0 is the chat menu; type 1 lists gold-ball records
 * to report, in orange.
 */
public class ChatMenuPopAdapter extends BaseAdapter {
    private final Context context;
    private final ArrayList<String> list;
    /**
     * Read on each getView, so a change through setType reaches every visible row once
     * notifyDataSetChanged redraws them.
     */
    private int type = 0;

    public ChatMenuPopAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        this.list = list != null ? list : new ArrayList<>();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given; the cast requires the root of chat_menu_item to be
        // a TextView.
        TextView textView = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.chat_menu_item, parent, false));
        textView.setText(getItem(position));
        // The colour is set on every bind because a reused row keeps the colour it was last given.
        textView.setTextColor(ContextCompat.getColor(context, type == 1 ? R.color.orange : R.color.textColorPrimary));
        return textView;
    }
}
