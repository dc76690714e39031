/*
 * Share screen. It fills the text box from the "content" extra, counts the remaining characters
 * against maxLength, and sets two toggles from the account bindings held by AccountManager.
 * Pressing send writes each toggle's checked state into the matching binding's syncEnabled on a
 * worker thread. onStop then saves AccountManager, so those changes persist once the screen leaves
 * the foreground.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.baidu.mobstat.StatService;
import com.lanlador.account.AccountManager;
import com.lanlador.account.BindingInfo;

import java.util.Set;

/**
 * 转播界面
 */
public class ShareActivity extends Activity {

	ToggleButton sinaToggle,tencentToggle;
	EditText contentEdit;
	Button sendButton;
	TextView countText;
	BindingInfo weiboAuth;
	String content;

	/**
	 * The binding map is keyed by integer account type: key 1 goes with sinaToggle and key 2 with
	 * tencentToggle, both in initShareButtons and in the send handler.
	 */
	AccountManager accountManager = AccountManager.getInstance();
	/** 转播文字限制数目大小 **/
	int maxLength = 140;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.share_layout);
		
		content = getIntent().getStringExtra("content");
		
		sinaToggle = (ToggleButton) findViewById(R.id.img_sinaShare);
		tencentToggle = (ToggleButton) findViewById(R.id.img_tencentShare);
		contentEdit = (EditText) findViewById(R.id.edit_shareContent);
		sendButton = (Button) findViewById(R.id.btn_sendShare);
		countText = (TextView) findViewById(R.id.tv_Num);
		tencentToggle.setOnClickListener(new ButtonListener());
		sinaToggle.setOnClickListener(new ButtonListener());
		sendButton.setOnClickListener(new ButtonListener());
		
		contentEdit.setText(new StringBuilder(String.valueOf(content)).toString());
		// The starting counter is maxLength minus the prefilled length; for example, 100
		// characters of content shows 40.
		countText.setText(new StringBuilder(String.valueOf(maxLength- content.length())).toString());
		initShareButtons();
	}

	/**
	 * 初始化转播按钮
	 */
	final void initShareButtons() {
		sinaToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
					}
		});
		
		tencentToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
					}
				});
		// These defaults (tag false and the "outtime" backgrounds) mark each toggle as unbound;
		// the loop below overrides them only for bound bindings.
		sinaToggle.setTag(false);
		tencentToggle.setTag(false);
		sinaToggle.setBackgroundResource(R.drawable.sina_outtime);
		tencentToggle.setBackgroundResource(R.drawable.tencent_outtime);
		// Bindings that are not bound are skipped, and keys other than 1 and 2 change nothing.
		for (Integer binder : (Set<Integer>) accountManager.getBindings().keySet()) {
			BindingInfo binding = (BindingInfo) accountManager.getBindings().get(binder);
			if (!binding.isBound()) {
				continue;
			}
			switch (binder.intValue()) {
			case 1:
				// A tag of true records that the account is bound; the checked state and icon
				// follow syncEnabled.
				sinaToggle.setTag(true);
				if (binding.syncEnabled) {
					sinaToggle.setChecked(true);
					sinaToggle.setBackgroundResource(R.drawable.sina_icon_true);
				} else {
					sinaToggle.setChecked(false);
					sinaToggle.setBackgroundResource(R.drawable.sina_icon);
				}
				break;
			case 2:
				tencentToggle.setTag(true);
				if (binding.syncEnabled) {
					tencentToggle.setChecked(true);
					tencentToggle.setBackgroundResource( R.drawable.tencent_icon_true);
				} else {
					tencentToggle.setChecked(false);
					tencentToggle.setBackgroundResource(R.drawable.tencent_icon);
				}
				break;
			}
		}
		contentEdit.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The count is recomputed from the whole text on every change, so pasting or
				// deleting a range stays correct.
				int num = maxLength - s.toString().length();
				countText.setText(String.valueOf(num));
			}
		});
	}

	/**
	 * 返回
	 * 
	 * @param v
	 */
	public void reBack(View v) {
		finish();
	}

	/***
	 * 按钮事件点击
	 */
	class ButtonListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// The same listener is attached to both toggles, but only the send button's id
			// triggers any work.
			if (v.getId() == R.id.btn_sendShare) {
				// 保存各微博的同步状态
				new Thread() {
					public void run() {
						// The new states are written into the shared bindings only; saving to
						// storage happens later in onStop through saveData.
						setSyncEnabled(1, sinaToggle.isChecked());
						setSyncEnabled(2, tencentToggle.isChecked());
					};
				}.start();
			}
		}

	}
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
		}
	};

	/**
	 * 更新微博状态
	 * 
	 * @param binder
	 * @param isOpen
	 */
	public final void setSyncEnabled(int binder, boolean isOpen) {
		// A binder key with no binding is ignored.
		BindingInfo weiboAuthed = (BindingInfo) accountManager.getBindings().get(binder);
		if (weiboAuthed != null) {
			weiboAuthed.syncEnabled = isOpen;
		}
	}

	/**
	 * 腾讯微博返回数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both the request code and the result code must be 2; the serializable "oauth" extra is
		// then passed to weiboAuth.setOAuth.
		if (requestCode == 2 && resultCode == 2) {
			Bundle bundle = data.getExtras();
			com.tencent.weibo.f.a oAuth2 = (com.tencent.weibo.f.a) bundle.getSerializable("oauth");
			weiboAuth.setOAuth(oAuth2);
		}
	}

	@Override
	protected void onStop() {
		// Saved before super.onStop, so toggle states written by the send thread are persisted
		// whenever the screen stops.
		saveData();
		super.onStop();
	}

	public void saveData() {
		accountManager.save();
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

}
