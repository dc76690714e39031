/*
 * Check-in form with a rating, text and two share buttons. onCreate registers resultCallback on
 * the shared weiboHelper, and onDestroy sets it back to null so replies stop reaching this screen.
 * Cancel and confirm share QianDaoClickListener; the two share buttons are looked up but get no
 * listener here. reBack cancels any pending task, with interruption, before finishing.
 */
package com.lanlador.club.act;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;

import com.baidu.mobstat.StatService;
import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.R;
import com.lanlador.model.CheckInEntity;
import com.lanlador.util.ResponseCallback;

import java.util.concurrent.Future;

public class QianDaoActivity extends Activity {

	private RatingBar ratingBar;
	private EditText commentEdit;
	ImageButton cancelButton;
	ImageButton sureButton;
	private ImageButton weiboButton;
	private ImageButton tencentButton;
	ProgressDialog progressDialog;
	Future pendingTask;
	CheckInEntity checkInResult;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.qiandao);

		// resultCallback is a field initialised during construction, so it is already set when
		// onCreate registers it.
		ApplicationConfig.weiboHelper.setResponseCallback(resultCallback);
		ratingBar = ((RatingBar) findViewById(R.id.qiandao_ratingBar1));
		commentEdit = ((EditText) findViewById(R.id.qiandao_comment));
		cancelButton = ((ImageButton) findViewById(R.id.qiandao_cancebtn));
		sureButton = ((ImageButton) findViewById(R.id.qiandao_surebtn));
		weiboButton = ((ImageButton) findViewById(R.id.qiandao_weivbo));
		tencentButton = ((ImageButton) findViewById(R.id.qiandao_tengxun));

		cancelButton.setOnClickListener(clickListener);
		sureButton.setOnClickListener(clickListener);

	}

	public void reBack(View v) {
		// Cancels with interruption only when a task was started.
		if (pendingTask != null)
			pendingTask.cancel(true);
		finish();
	}

	View.OnClickListener clickListener = new QianDaoClickListener(this);

	Handler handler = new QianDaoHandler(this);

	public ResponseCallback resultCallback = new QianDaoResponseCallback(this);

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	protected void onDestroy() {
		// Unregistered before super.onDestroy so the shared helper keeps no callback into this
		// screen.
		ApplicationConfig.weiboHelper.setResponseCallback(null);
		super.onDestroy();
	}
}
