/*
 * Chat screen with a message list and a text box whose key presses go to a ChatKeyListener.
 * onCreate creates an empty message list and a ChatAdapter over it. The adapter is kept in a
 * static field next to the list view, so both can be reached through the class.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

//聊天界面
public class ChatActivity extends Activity {
	
	ArrayList messages;
	
	
	/**
	 * Static, so each new ChatActivity replaces the references left by the previous one.
	 */
	public static ListView chatList;
	public static com.lanlador.adapter.ChatAdapter chatAdapter = null;
	EditText searchInput;
	View.OnKeyListener searchKeyListener = new ChatKeyListener(this);
	
	public void reg_back(View view) {
		finish();
	}
	
	
	int sayHeLayout ;
	int sayMeLayout ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat);
		
		messages = new ArrayList();
		
		chatList = (ListView) findViewById(R.id.chat_list);
		searchInput = (EditText) findViewById( R.id.chat_txtsearch );
	    searchInput.setOnKeyListener(searchKeyListener);
		
		// Stores the two row layout ids, one for each kind of chat row, in fields.
		sayHeLayout = R.layout.list_say_he_item;
		sayMeLayout = R.layout.list_say_me_item;
		
		chatAdapter = new com.lanlador.adapter.ChatAdapter(this, messages);
		
	}
	
	@Override
	public void onPause() {
		super.onPause();
		com.baidu.mobstat.b.b(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.baidu.mobstat.b.a(this);
	}
}
