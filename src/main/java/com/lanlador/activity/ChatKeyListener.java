/*
 * Appends a typed message to the shared static chat list.
 */
package com.lanlador.activity;

import android.view.KeyEvent;
import android.view.View;

/**
 * 输入框按回车时发出消息：加到聊天列表末尾并清空输入框
 */
class ChatKeyListener implements View.OnKeyListener {
	private final ChatActivity activity;

	ChatKeyListener(ChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the key-up of Enter sends; all other keys pass through unhandled.
		if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
			return false;
		}
		String text = activity.searchInput.getText().toString().trim();
		// Blank input still consumes the key but sends nothing.
		if (text.length() == 0) {
			return true;
		}
		// The shared adapter is attached on the first send if the list has none yet.
		if (ChatActivity.chatList.getAdapter() == null) {
			ChatActivity.chatList.setAdapter(ChatActivity.chatAdapter);
		}
		ChatActivity.chatAdapter.add(true, text);
		activity.searchInput.setText("");
		// getCount is read after the add, so the index points at the new message.
		ChatActivity.chatList.setSelection(ChatActivity.chatAdapter.getCount() - 1);
		return true;
	}
}
