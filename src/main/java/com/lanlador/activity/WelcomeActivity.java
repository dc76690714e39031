/*
 * Splash screen that starts MyXmppService. After 2 seconds it opens LoadingActivity when the
 * first_load_app preference is still true or unset, and MainActivity otherwise. It then finishes
 * itself, so Back does not return to it.
 */
package com.lanlador.activity;

import android.content.Intent;
import android.os.Handler;

import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.im.service.MyXmppService;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.ValuesUtil;

public class WelcomeActivity extends BaseActivity {
	
	@Override
	public void initView() {
		startService(new Intent(this, MyXmppService.class));
	}

	@Override
	public void initData() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				boolean isFirstLoadApp = SharedPreferenceUtil.get(WelcomeActivity.this, "first_load_app", true);
				if (isFirstLoadApp) {
					ActivityUtil.startActivity(context,LoadingActivity.class);
				} else {
					ActivityUtil.startActivity(context,MainActivity.class);
				}
				finish();
			}
		}, 2000);
	}

	@Override
	protected String getTitleName() {
		return ValuesUtil.getString(context, R.string.welcome);
	}

	@Override
	public int getContentViewId() {
		return R.layout.welcome;
	}

}
