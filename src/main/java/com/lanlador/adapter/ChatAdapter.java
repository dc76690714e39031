/*
 * Chat list backed by an ArrayList of two-element arrays {Boolean fromMe, String text}. add
 * appends one and refreshes the list. getView shows each message as a single TextView, aligned
 * right for own messages and left for the other side.
 */
package com.lanlador.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 聊天记录：自己发的靠右，对方发的靠左。每条消息是 {是否自己发的, 内容}
 */
public class ChatAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * Raw list; each element must be an Object[] of that shape for getView's casts to hold.
	 */
	private final ArrayList messages;

	public ChatAdapter(Context context, ArrayList messages) {
		this.context = context;
		this.messages = messages;
	}

	public void add(boolean fromMe, String text) {
		messages.add(new Object[] { fromMe, text });
		// Tells the attached list to redraw with the new message.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView view = convertView != null ? (TextView) convertView : new TextView(context);
		Object[] message = (Object[]) messages.get(position);
		// Gravity is set on every bind because a recycled view keeps the previous row's alignment.
		view.setGravity((Boolean) message[0] ? Gravity.RIGHT : Gravity.LEFT);
		// These padding values are raw pixels, not dp.
		view.setPadding(24, 12, 24, 12);
		view.setText((String) message[1]);
		return view;
	}
}
