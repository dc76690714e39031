/*
 * Signs a user in with a phone number and password, or through WeChat, QQ or Sina. Every path ends
 * in the same user-service login request with id 1. Phone login validates its fields with
 * checkinput first. QQ and Sina authorize through ShareSDK and report back through the
 * PlatformActionListener methods, while WeChat sends an auth request and receives its code through
 * weixinAuthorizationCallback. The isLogining flag keeps to one attempt at a time and is reset on
 * every outcome. On success the user is saved, two broadcasts go out, IM login starts and the
 * screen closes, first opening MainActivity when it was reached from the loading screen.
 */
package com.lanlador.userinfo.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qzone.QZone;

import com.lanlador.activity.MainActivity;
import com.lanlador.activity.R;
import com.lanlador.activity.wxapi.WXEntryActivity;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.publics.callback.IWeixinAuthorizationCallback;
import com.lanlador.publics.listener.CustomTextWatcher;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.NetUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * Implements PlatformActionListener so that ShareSDK reports QQ and Sina authorization results
 * back through onComplete, onError and onCancel on this activity.
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener {
    @Bind(R.id.login_phone_edit)
    EditText login_phone_edit;//手机号码
    @Bind(R.id.login_password_edit)
    EditText login_password_edit;//密码

    private String phoneNum, passWord;//保存手机号码和密码
    /**
     * Read from the launching intent in initView; when true, both a successful login and the back
     * key also open MainActivity.
     */
    private boolean isFromLoadingActivity = false;//是否是从欢迎界面跳转过来的

    @Override
    public void success(int id, String data) {
        super.success(id, data);
        switch (id) {
            case 1://登录
                // The phone, WeChat, QQ and Sina logins all use request id 1, so every path
                // arrives here; the flag is cleared first so the user can try again whatever the
                // reply holds.
                isLogining = false;
                LoginUserEntity user = new NewSingleResult<LoginUserEntity>(data, LoginUserEntity.class).returnValue;
                if (user != null) {
                    UserUtil.saveUser(user);//保存用户，并处理其它
                    Intent mIntent = new Intent("android.intent.action.loginSuccessReceiver");
                    sendBroadcast(mIntent);//发送登录成功广播
                    Intent intent = new Intent();
                    intent.setAction("IMReceivedNewMsg");
                    sendBroadcast(intent);//发送更新消息广播
                    UserUtil.loginIm(context);//IM登录
                    // MainActivity opens only when the screen was reached from the loading screen;
                    // otherwise finish simply returns to the screen that started the login.
                    if (isFromLoadingActivity) {
                        ActivityUtil.startActivity(context, MainActivity.class);
                    }
                    finish();
                }
                else {
                    SToast.showShort(context, "请输入正确的手机号或密码！");// 服务器未返回用户实体，视为登录失败
                }
                break;
        }
    }

    @Override
    public void failure(int id, String data) {
        super.failure(id, data);
        switch (id) {
            case 1://登录
                // Cleared here as well, so a failed request does not leave every login button
                // ignored.
                isLogining = false;
                SToast.showString(context, R.string.login_failure);
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        isFromLoadingActivity = getIntent().getBooleanExtra("isFromLoadingActivity", false);
        login_password_edit.addTextChangedListener(new CustomTextWatcher(this, login_password_edit, "密码长度应为4～20个字符！", true));
    }

    @Override
    public void onBackPressed() {//返回键
        super.onBackPressed();
        // super.onBackPressed finishes this screen first, then MainActivity is started when the
        // login came from the loading screen.
        if (isFromLoadingActivity) {
            ActivityUtil.startActivity(context, MainActivity.class);
        }
    }

    /**
     * 登录
     */
    @OnClick(R.id.login_login)
    void login() {
        // A tap while any login is in flight is ignored; the flag is set before validation and
        // given back below when validation fails.
        if (!isLogining) {
            isLogining = true;
            // The phone login method is recorded before the input is checked, so it is stored even
            // when validation then fails.
            SharedPreferenceUtil.setUserInfo(context, "is_login_by_phone", true);
            if (checkinput()) {
                showProgress();
                HashMap<String, String> parm = new HashMap<String, String>();
                parm.put("username", phoneNum);
                parm.put("password", passWord);
                // Sends username and password with request id 1; the outcome comes back through
                // success or failure.
                SFactory.getUserService().login(callback, 1, parm);
            } else {
                isLogining = false;
            }
        }
    }

    @OnClick(R.id.login_regist)
    void regist() {
        // Registration is blocked while a login is in flight, and the loading-screen flag is
        // forwarded under the same key.
        if (!isLogining) {
            Intent mIntent = new Intent();
            mIntent.putExtra("isFromLoadingActivity", isFromLoadingActivity);
            mIntent.setClass(context, RegisterFirstActivity.class);
            startActivity(mIntent);
        }
    }

    @OnClick(R.id.login_findpass)
    void findPass() {

        // Opens password recovery even while a login is in progress, since this handler does not
        // consult isLogining.
        ActivityUtil.startActivity(context, FindPasswordActivity.class);

    }

    /**
     * 微信登录
     */
    @OnClick(R.id.login_wechat)
    void wxLoginOnclick() {
        if (!isLogining) {
            isLogining = true;
            SharedPreferenceUtil.setUserInfo(context, "is_login_by_phone", false);
            loginPlaformForWechat();
        }
    }

    /**
     * QQ登录
     */
    @OnClick(R.id.login_qq)
    void qqLoginOnclick() {
        if (!isLogining) {
            isLogining = true;
            SharedPreferenceUtil.setUserInfo(context, "is_login_by_phone", false);
            loginPlafrom(QZone.NAME);
        }
    }

    /**
     * 新浪登录
     */
    @OnClick(R.id.login_sina)
    void sinaLoginOnclick() {
        if (!isLogining) {
            isLogining = true;
            SharedPreferenceUtil.setUserInfo(context, "is_login_by_phone", false);
            loginPlafrom(SinaWeibo.NAME);
        }
    }

    /**
     * 三方登录
     *
     * @param platformName QZone.NAME 或 SinaWeibo.NAME
     */
    private void loginPlafrom(String platformName) {
        // With no network the flag is reset here, because no request is made that could reset it
        // later.
        if (!NetUtil.isNetWorkConnection(context)) {
            isLogining = false;
            SToast.showShort(context, ValuesUtil.getString(context, R.string.error_network));
            return;
        }
        SharedPreferenceUtil.setUserInfo(context, "is_login_by_phone", false);
        Platform loginPlatform = ShareSDK.getPlatform(platformName);
        // removeAccount discards any stored authorization for the platform, so showUser asks the
        // user to authorize again and onComplete receives fresh account data.
        loginPlatform.removeAccount();
        loginPlatform.setPlatformActionListener(this);
        loginPlatform.SSOSetting(false);
        // showUser(null) requests the authorized user's own profile; the result arrives through
        // onComplete, onError or onCancel on this activity.
        loginPlatform.showUser(null);
    }

    /**
     * 微信登录（不同QQ和新浪，需要单独处理）
     */
    private void loginPlaformForWechat() {
        // Progress shows before the request leaves the app; OnError dismisses it, and a returned
        // code leads to the same login request as the phone path.
        showProgress();
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // The callback is put in a static field of WXEntryActivity so it can be reached from
        // there; each WeChat attempt replaces the one stored before.
        WXEntryActivity.weixinAuthorizationCallback = weixinAuthorizationCallback;
        SendAuth.Req req = new SendAuth.Req();
        // Requests the snsapi_userinfo scope; the state string is sent with the request and comes
        // back with the response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        api.sendReq(req);
    }

    /**
     * 微信授权回调
     */
    private IWeixinAuthorizationCallback weixinAuthorizationCallback = new IWeixinAuthorizationCallback() {
        @Override
        public void OnSuccess(String wxCode) {
            HashMap<String, String> parm = new HashMap<String, String>();
            parm.put("wxCode", wxCode);
            SFactory.getUserService().login(callback, 1, parm);
        }

        @Override
        public void OnError(String error) {
            isLogining = false;
            dismissProgress();
            SToast.showShort(context, error);
        }
    };

    /**
     * Shared by every login path. Each path that starts a login sets it, and it returns to false
     * on a server reply, a platform error or cancel, a WeChat error, a missing network, or failed
     * input.
     */
    private boolean isLogining;//是否正在登录

    /**
     * 三方登陆成功后自动调用
     */
    @Override
    public void onComplete(final Platform platform, int action, HashMap<String, Object> hashMap) {
        // The login step shows a progress dialog, so it is posted to the UI thread instead of
        // running where ShareSDK delivered the callback.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loginByJointPlatfrom(platform);//登陆
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Only resets state and hides progress; a failed or cancelled authorization shows no
        // message.
        isLogining = false;
        dismissProgress();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        isLogining = false;
        dismissProgress();
    }

    /**
     * 联合第三方登录
     */
    private void loginByJointPlatfrom(Platform platform) {
        showProgress();
        HashMap<String, String> parm = new HashMap<String, String>();
        // A Sina account sends its user id as sinaOpenId; the only other platform passed in,
        // QZone, sends it as qqOpenId. Nickname, sex and icon URL come from the platform's stored
        // account data.
        if (platform.getName().equals(SinaWeibo.NAME))
            parm.put("sinaOpenId", platform.getDb().getUserId());
        else
            parm.put("qqOpenId", platform.getDb().getUserId());
        parm.put("nickname", platform.getDb().getUserName());
        parm.put("sex", platform.getDb().get("sex"));
        parm.put("picUrl", platform.getDb().getUserIcon());
        SFactory.getUserService().login(callback, 1, parm);
    }


    /**
     * 检查手机和密码输入
     */
    private boolean checkinput() {
        // Copies both fields into phoneNum and passWord, which login then sends. The checks run in
        // order and only the first failure is shown: empty phone, empty password, phone length
        // outside 11 to 12, then a password under 6 characters. For example, phone 13800138000 (11
        // characters) with password 12345 fails only the last check.
        phoneNum = login_phone_edit.getText().toString();
        passWord = login_password_edit.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            SToast.showShort(context, "手机号码不能为空！");
        } else if (TextUtils.isEmpty(passWord)) {
            SToast.showShort(context, "密码不能为空！");
        } else if (phoneNum.length() < 11 || phoneNum.length() > 12) {
            SToast.showShort(context, "请输入正确的手机号！");
        } else {
            if (passWord.length() < 6) {
                SToast.showShort(context, "密码长度应为6~20个字符！");
            }
            else return true;
        }
        return false;
    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.login);
    }

    @Override
    public int getContentViewId() {
        return R.layout.login;
    }
}
