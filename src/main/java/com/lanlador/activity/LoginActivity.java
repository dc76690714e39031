/*
 * Login screen with phone-and-password login and OAuth login through two providers. dologin checks
 * the network and the two fields, shows a progress dialog and starts PhoneLoginThread. qqclick and
 * xinlangclick put a provider-specific BindingInfo into the static oauthLogin. If that binding is
 * not authorized yet, they start authorization and record the login type. If it is already
 * authorized, setupSession stores its token, saves it, makes it the only account and starts
 * OAuthLoginThread. onCreate fills in the saved phone and password from LoginPrefs.
 */
package com.lanlador.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.EditText;

import com.baidu.mobstat.StatService;
import com.lanlador.myUI.LoadingDialog;
import com.lanlador.oauth.AccountManager;
import com.lanlador.oauth.BindingInfo;
import com.lanlador.oauth.SinaLogin;
import com.lanlador.oauth.TencentLogin;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.LoginPrefs;
import com.lanlador.util.NetworkUtil;
import com.tencent.weibo.oauthv2.OAuthV2;

/**
 * 登录界面
 */
public class LoginActivity extends CommonActivity {

	// 登录界面的手机号和密码
	EditText phoneEdit, passwordEdit;
	// 加载框
	ProgressDialog progressDialog3;

	LoadingDialog loadingDialog;

	// 登录参数
	public String defaultPassword = "222222";

	// OAuth微博参数
	private String oauthPermissions = "get_user_info,get_user_profile,add_share,add_topic,list_album,upload_pic,add_album";

	// 账户管理者
	AccountManager accountManager = AccountManager.getInstance();

	String cachedText = "";

	// 普通登录的处理方法
	Handler loginHandler = new LoginHandler(this);

	String phone = "";
	String password = "";

	public void dologin(View v) {

		// @SNKLogin
		// 用手机号登陆
		StatService.onEvent(LoginActivity.this, "SNKLogin", "用手机号登陆");

		// The network is checked before anything else, so no progress dialog appears for a request
		// that cannot be sent.
		if (!NetworkUtil.isNetworkAvailable(LoginActivity.this)) {
			DialogUtil.showToast("网络连接异常", this);
			return;
		}
		// Kept in fields rather than locals because PhoneLoginThread is given only this activity.
		phone = phoneEdit.getText().toString();
		// 对phone 进行参数校验
		if (phone == null || "".equals(phone.trim())) {
			DialogUtil.showToast("手机号码不能为空",
					LoginActivity.this);
			return;
		}

		// 对密码进行校验

		password = passwordEdit.getText().toString();

		// Whitespace-only input counts as empty, but the untrimmed text is what stays in the
		// field.
		if (password == null || "".equals(password.trim())) {
			DialogUtil
					.showToast("密码不能为空", LoginActivity.this);
			return;
		}

		progressDialog3 = DialogUtil.showProgress(LoginActivity.this);

		new PhoneLoginThread(this).start();

	}

	/**
	 * 修改密码
	 */

	public void dopwd(View v) {

	}

	/**
	 * 调转注册页面
	 */
	public void doreg(View v) {
		Intent intent = new Intent(this, RegistActivity.class);
		startActivity(intent);
	}

	/**
	 * 退出程序
	 */
	public void exit(View v) {
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only the pair request code 2 and result code 2 is handled. The OAuth object arrives as
		// the serializable "oauth" extra and is handed to oauthLogin. oauthLogin must already have
		// been set by qqclick or xinlangclick.
		if (requestCode == 2 && resultCode == 2) {
			OAuthV2 oAuth = (OAuthV2) data.getExtras().getSerializable("oauth");
			progressDialog3 = DialogUtil.showProgress(LoginActivity.this);
			oauthLogin.setOAuth(oAuth);

		}
	}

	/**
	 * Static, so it is shared by every instance. It is set by qqclick and xinlangclick and read by
	 * setupSession and onActivityResult.
	 */
	public static BindingInfo oauthLogin;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.login);
		ApplicationConfig.activityStack.add(this);

		phoneEdit = (EditText) this.findViewById(R.id.txtphone); // 获取手机号码
		passwordEdit = (EditText) this.findViewById(R.id.txtpwd); // 获取密码
		this.findViewById(R.id.login_regist).setOnClickListener(this::doreg); // 注册

		WebView.enablePlatformNotifications();
		// LoginPrefs keeps a static context and files path, and both are set before readLoginInfo
		// is called. Entries 0 and 1 of its result fill the phone field and the password field.
		LoginPrefs.context = this;
		LoginPrefs.filesPath = getApplicationContext().getFilesDir()
				.getAbsolutePath();
		String[] data = LoginPrefs.readLoginInfo();
		phoneEdit.setText(data[0]);
		passwordEdit.setText(data[1]);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 0:

			dialog = new ProgressDialog(this);
			((ProgressDialog) dialog).setMessage("请求中,请稍等...");

			break;
		default:
			break;
		}
		return dialog;
	}

	Handler oauthHandler = new OAuthHandler(this);

	private void setupSession() {
		LoginPrefs.token = oauthLogin.getToken();

		oauthLogin.save();
		// The list is cleared before the binding is added, so the new binding ends up as the only
		// account.
		accountManager.clear();
		accountManager.add(oauthLogin);
		progressDialog3 = DialogUtil.showProgress(this);
		new OAuthLoginThread(this).start();

	}

	public void qqclick(View view) {
		// @TencentLogin
		// 用腾讯微博登陆
		StatService.onEvent(LoginActivity.this, "TencentLogin", "用腾讯微博登陆");

		oauthLogin = new TencentLogin(this, oauthHandler);
		if (!oauthLogin.isAuthorized()) {
			oauthLogin.authorize(new LoginOAuthListener(this));
			// 腾讯微博
			LoginPrefs.setLoginType(2);

		} else {
			setupSession();
		}
	}

	/**
	 * 新浪微博登陆
	 */

	public void xinlangclick(View view) {
		// @SinaLogin
		// 用新浪微博登陆
		StatService.onEvent(LoginActivity.this, "SinaLogin", "用新浪微博登陆");

		oauthLogin = new SinaLogin(this, oauthHandler);
		if (!oauthLogin.isAuthorized()) {

			oauthLogin.authorize(new LoginOAuthListener(this));
			// 新浪微博
			LoginPrefs.setLoginType(1);

		} else {
			setupSession();

		}

	}

}
