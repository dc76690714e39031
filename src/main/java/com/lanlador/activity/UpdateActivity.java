/*
 * Screen for editing the signature text, prefilled from the "value" extra. On save it checks for
 * empty input and a network, builds a form-style parameter string from the current profile with
 * the new text as "brief", and sends it through updateProfile on a worker thread. The handler
 * closes the screen when the reply is "0" and otherwise shows the reply. onDestroy clears pending
 * messages and the dialog.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.lanlador.model.UserProfile;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.StringUtil;

/**
 * 修改个性签名的Activity
 */
public class UpdateActivity extends Activity {

	Button saveButton;
	EditText signEdit;
	private TextView titleText;
	ProgressDialog progressDialog;
	View.OnClickListener saveClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			saveSign();
		}
	};
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// If no dialog exists, the message is dropped.
			if (progressDialog == null) {
				return;
			}
			progressDialog.dismiss();
			// A reply of "0" after trimming means success; any other reply text is shown to the
			// user.
			if ("0".equals(msg.obj.toString().trim())) {
				UpdateActivity.this.finish();
			} else {
				DialogUtil.showMessage(msg.obj.toString(), UpdateActivity.this);
			}
		}
	};

	/**
	 * 校验签名后提交修改
	 */
	private void saveSign() {
		String sign = signEdit.getText().toString();
		if (StringUtil.isEmpty(sign)) {
			DialogUtil.showMessage("签名为空", this);
		} else if (!NetworkUtil.isNetworkAvailable(this)) {
			DialogUtil.showMessage("没有网络", this);
		} else {
			UserProfile profile = ApplicationConfig.getUser().getProfile();
			// Only the signature is URI-encoded (for example, "a b" becomes brief=a%20b); the
			// other profile values are inserted as the profile returns them.
			final String params = "sex=" + profile.getSex() + "&brief=" + Uri.encode(sign) + "&birthday=" + profile.getBirthday()
					+ "&sina_weibo=" + profile.getSinaWeibo() + "&tencent_weibo=" + profile.getTencentWeibo();
			progressDialog = DialogUtil.showProgressDialog(this);
			new Thread() {
				public void run() {
					String result = ApplicationConfig.getUser().updateProfile(params);
					Message msg = handler.obtainMessage();
					msg.obj = result;
					handler.sendMessage(msg);
				};
			}.start();
		}
	}

	protected void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update);
		saveButton = (Button) findViewById(R.id.update_btn_save);
		signEdit = (EditText) findViewById(R.id.update_txtedit);
		titleText = (TextView) findViewById(R.id.update_txtview);
		saveButton.setOnClickListener(saveClickListener);
		Intent intent = getIntent();
		int type = intent.getIntExtra("type", 0);
		// Only type 2 changes the title; other types keep the layout's text.
		if (type == 2) {
			titleText.setText("个性签名:");
		}
		signEdit.setText(intent.getStringExtra("value"));
		signEdit.requestFocus();	
	}

	public void reBack(View v) {
		finish();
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

	@Override
	protected void onDestroy() {
		// Pending results are removed before teardown, so the handler never dismisses a dialog of
		// a destroyed activity.
		handler.removeCallbacksAndMessages(null);
		if (progressDialog != null) {
			progressDialog.dismiss();
			progressDialog = null;
		}
		super.onDestroy();
	}
}
