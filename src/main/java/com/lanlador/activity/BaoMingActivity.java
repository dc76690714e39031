/*
 * Sign-up form for an activity passed as the "action" extra. The name and phone fields start from
 * the current user's data. baomingSure validates them, builds a form-style query string, shows a
 * progress dialog and hands the string to a SubmitThread. The handler is a BaoMingHandler created
 * with this activity at field init.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.lanlador.model.ActionInfo;
import com.lanlador.model.RegisterInfo;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.StringUtil;

public class BaoMingActivity extends Activity {
	private EditText nameInput;
	private EditText phoneInput;
	private EditText remarkInput;
	Thread submitThread;
	private ActionInfo activityInfo;
	Handler handler = new BaoMingHandler(this);
	ProgressDialog progressDialog;
	private RegisterInfo user;

	public void baomingCance(View v) {
		finish();
	}

	public void baomingSure(View v) {
		String name = nameInput.getText().toString();
		// Stops at the first failed check, showing one message and starting nothing. An empty name
		// is reported before the phone format is checked.
		if (StringUtil.isEmpty(name)) {
			DialogUtil.showMessage("姓名为空", this);
			return;
		}

		String phoneNum = phoneInput.getText().toString();
		if (!StringUtil.isPhoneNumber(phoneNum)) {
			DialogUtil.showMessage("手机号码格式不对", this);
			return;
		}
		
		
		String remarkStr = remarkInput.getText().toString();
		String[] params = new String[] { name, phoneNum, remarkStr };

		// Builds key=value pairs joined by "&", with type fixed at 1. Name and remark go through
		// Uri.encode (a space becomes %20), while the phone, already checked by isPhoneNumber, and
		// both ids are appended as they are.
		String url = "activityId=" + activityInfo.id;
		url += "&liaison=" + params[1];
		url += "&nickName=" + Uri.encode(params[0]);
		url += "&remark=" + Uri.encode(params[2]);
		url += "&type=1";
		url += "&userId=" + ApplicationConfig.getUser().getUserId();

		// The dialog is shown before the thread starts, so it is already up when the thread
		// begins.
		progressDialog.show();
		submitThread = new SubmitThread(this, url);
		submitThread.start();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.baoming);

		nameInput = (EditText) findViewById(R.id.baoming_name_input);
		phoneInput = (EditText) findViewById(R.id.baoming_phonenum_input);
		remarkInput = (EditText) findViewById(R.id.baoming_beizhu_input);
		activityInfo = (ActionInfo) this.getIntent().getSerializableExtra("action");
		progressDialog = new ProgressDialog(this);
		progressDialog.setTitle("正在加载");

		user = ApplicationConfig.getUser();

		// A missing nickname or phone becomes "", so the fields start empty instead of showing
		// "null".
		String nick = user.getProfile().getNickName();
		nick = nick == null ? "" : nick;
		nameInput.setText(nick);

		String phone = user.getPhone();
		phone = phone == null ? "" : phone;
		phoneInput.setText(phone);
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
