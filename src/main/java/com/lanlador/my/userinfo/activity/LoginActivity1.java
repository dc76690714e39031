/*
 * Runs a login screen where the user signs in with a phone number plus an SMS or voice code, or
 * through WeChat, QQ or Sina Weibo authorization. Every path ends in SFactory's login service,
 * which replies through the shared callback with an action code: 2 for the SMS code request, 3 for
 * the voice code request and 1 for any login attempt. success and failure dispatch on that code.
 * The isLogining flag is raised before a login starts and lowered on each outcome, so taps on any
 * login control are ignored while one is pending. After a code is sent, a one-second countdown
 * task on the single shared Timer relabels the requesting control and holds a partial wake lock
 * until it finishes or the activity is destroyed.
 */
package com.lanlador.my.userinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.igexin.sdk.PushManager;
import com.zalneto.android.core.base.config.AppConfig;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.info.event.IsLoginForAttention;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.publics.escrow.business.QQUtil;
import com.lanlador.publics.escrow.business.SinaUtil;
import com.lanlador.publics.escrow.business.WechatUtil;
import com.lanlador.publics.escrow.callback.WechatAuthListener;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 登录界面
 */
public class LoginActivity1 extends BaseActivity implements PlatformActionListener {
    /**
     * Its watcher enables or disables both code-request controls, and together with the code field
     * it decides whether login is enabled.
     */
    @BindView(R.id.login_phone_edit)
    EditText login_phone_edit;
    /**
     * Login is enabled only while both this field and the phone field are non-empty.
     */
    @BindView(R.id.login_verification_code)
    EditText login_verification_code;
    /**
     * Disabled from the click until the SMS countdown ends; failure(2) or the countdown's final
     * tick enables it again.
     */
    @BindView(R.id.register_first_get_verification_code)
    Button getVerificationCodeBtn;//获取验证码
    @BindView(R.id.login_login)
    Button login_login;
    /**
     * Follows the same cycle as the SMS button, with failure(3) and the voice countdown.
     */
    @BindView(R.id.login_voice_verification_code)
    TextView login_voice_verification_code;
    /**
     * Read from the phone field at each code request and again by checkInput. It is also the
     * mobile passed to registration when the server replies with status 2.
     */
    private String phoneNum;//手机号码
    /**
     * Holds only the most recently created lock. The end of a countdown or onDestroy releases it.
     */
    private PowerManager.WakeLock wakeLock;//获取验证码和语音验证码倒计时期间保持CPU运行
    private String verificationCode;//验证码
    /**
     * Set before a phone, WeChat, QQ or Sina login starts. It is cleared on every action-1 reply,
     * on authorization failure, error or cancel, and when input validation fails.
     */
    private boolean isLogining;//正在登录中
    /**
     * One background thread runs both countdown tasks. Cancelling it in onDestroy drops any task
     * still scheduled.
     */
    private Timer timer = new Timer();

    @Override
    public void initView() {
        super.initView();
        // One-element arrays hold the two flags. The anonymous watchers may only capture
        // effectively final locals, and the arrays let them still update the flags and read each
        // other's state.
        final boolean[] isInputPhoneNum = {false};
        final boolean[] isInputVerificationCode = {false};
        login_phone_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty phone text enables both code-request controls. Login is enabled
                // too, but only if the code field already has text. Whether the number is valid is
                // checked later, on click.
                if (s.length() > 0) {
                    isInputPhoneNum[0] = true;
                    getVerificationCodeBtn.setEnabled(true);//获取验证码
                    getVerificationCodeBtn.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                    login_voice_verification_code.setEnabled(true);//语音验证码
                    login_voice_verification_code.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                    if (isInputVerificationCode[0]) {
                        login_login.setEnabled(true);//登录
                        login_login.setBackgroundResource(com.zalneto.android.core.R.drawable.selector_orange_2dc);
                        login_login.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.white));
                    }
                } else {
                    // Clearing the phone field disables login whatever the code field holds.
                    isInputPhoneNum[0] = false;
                    getVerificationCodeBtn.setEnabled(false);//获取验证码
                    getVerificationCodeBtn.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                    login_voice_verification_code.setEnabled(false);//语音验证码
                    login_voice_verification_code.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                    login_login.setEnabled(false);//登录
                    login_login.setBackgroundResource(com.zalneto.android.core.R.drawable.bg_fill_public_item_xml_2dc);
                    login_login.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                }
            }
        });
        login_verification_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The code field alone never enables login. If a code is typed before a number,
                // the button stays disabled until the phone watcher sees text.
                if (s.length() > 0) {
                    isInputVerificationCode[0] = true;
                    if (isInputPhoneNum[0]) {
                        login_login.setEnabled(true);//登录
                        login_login.setBackgroundResource(com.zalneto.android.core.R.drawable.selector_orange_2dc);
                        login_login.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.white));
                    }
                } else {
                    isInputVerificationCode[0] = false;
                    login_login.setEnabled(false);//登录
                    login_login.setBackgroundResource(com.zalneto.android.core.R.drawable.bg_fill_public_item_xml_2dc);
                    login_login.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                }
            }
        });
    }

    /**
     * All click handlers share this method, and the view id picks the branch.
     */
    @OnClick({R.id.register_first_get_verification_code, R.id.login_voice_verification_code, R.id.login_login, R.id.login_wechat, R.id.login_qq, R.id.login_sina, R.id.login_agreement})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.register_first_get_verification_code://获取验证码
                phoneNum = login_phone_edit.getText().toString();
                // The number is validated before the request. The control is then disabled, so
                // another tap cannot send a second request while this one waits for its action-2
                // reply.
                if (checkInputPhone()) {
                    getVerificationCodeBtn.setEnabled(false);
                    SFactory.getLoginService().sendLoginVerificationCode(callback, 2, phoneNum);
                }
                break;
            case R.id.login_voice_verification_code://语音验证码
                phoneNum = login_phone_edit.getText().toString();
                if (checkInputPhone()) {
                    login_voice_verification_code.setEnabled(false);
                    // The voice request uses action 3, so its reply reaches the voice branches of
                    // success and failure.
                    SFactory.getLoginService().sendLoginVoiceVerificationCode(callback, 3, phoneNum);
                }
                break;
            case R.id.login_login://登录
                // The flag is raised before validation and lowered if validation fails, so a
                // rejected input does not block later taps.
                if(isLogining){
                    return;
                }
                isLogining = true;
                if (!checkInput()) {
                    isLogining = false;
                    return;
                }
                UmengUtil.onEvent(context, "login_start");//统计本地登录
                showProgress();
                // Sends the mobile and code that checkInput just captured. The status in the
                // action-1 reply decides between closing, binding a mobile or registering.
                UserEntity userEntity1 = new UserEntity();
                userEntity1.mobile = phoneNum;
                userEntity1.verificationCode = verificationCode;
                SFactory.getLoginService().loginByVerificationCode(callback, 1, userEntity1);
                break;
            case R.id.login_agreement://注册协议
                ActivityUtil.startWebActivity(context, DeclareUrl.DECLARE_REGIST_SERVICE, getString(R.string.service_protocol));
                break;
            case R.id.login_wechat://微信登录
                if(isLogining){
                    return;
                }
                isLogining = true;
                UmengUtil.onEvent(context, "login_by_wechat");//统计微信登录
                // WeChat returns an access token. It is posted in the wechatCode field to the same
                // login endpoint with action 1, and the progress dialog is dismissed and shown
                // again around that request.
                WechatUtil.getInstance().login(context, new WechatAuthListener() {
                    @Override
                    public void onAuthSuccess(String wechatAccessToken) {
                        dismissProgress();
                        showProgress();
                        UserEntity userEntity4 = new UserEntity();
                        userEntity4.wechatCode = wechatAccessToken;
                        SFactory.getLoginService().loginByVerificationCode(callback, 1, userEntity4);
                    }

                    @Override
                    public void onAuthFailure(String errorMsg) {
                        isLogining = false;
                        dismissProgress();
                        SToast.showShort(context, errorMsg);
                    }
                });
                break;
            case R.id.login_qq://QQ登录
                if(isLogining){
                    return;
                }
                isLogining = true;
                UmengUtil.onEvent(context, "login_by_qq");//统计QQ登录
                // QQ and Sina report back through this activity's PlatformActionListener methods.
                // Those either call loginByPlatfrom or clear the login flag.
                QQUtil.getInstance().login(this);
                break;
            case R.id.login_sina://新浪登录
                if(isLogining){
                    return;
                }
                isLogining = true;
                UmengUtil.onEvent(context, "login_by_weibo");//统计新浪登录
                SinaUtil.getInstance().login(this);
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码定时器
     */
    private MyTimerTask myTimerTask;

    /**
     * 开始获取手机验证码定时器
     */
    private void getVerificationCode() {
        // Cancelling the previous task before scheduling a new one stops two countdowns from
        // writing the button label at once.
        if (myTimerTask != null) {
            myTimerTask.cancel();
        }
        myTimerTask = new MyTimerTask();
        // A lock still held from an earlier countdown is released before the field is overwritten.
        // Otherwise no reference would remain to release it.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        //倒计时期间保持CPU运行
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            // The lock is not reference-counted, so one release frees it however many acquires
            // ran. The ten-minute timeout also frees it if the countdown never reaches its final
            // tick.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            wakeLock.setReferenceCounted(false);//不进行引用计算,互斥性
            wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/);
        }
        // The first tick runs at once, then one runs each second.
        timer.schedule(myTimerTask, 0, 1000);
    }

    /**
     * 语音验证码定时器
     */
    private MyVoiceTimerTask myVoiceTimerTask;

    /**
     * 开始获取语音验证码定时器
     */
    private void getVoiceVerificationCode() {
        // Cancelling the previous voice task keeps one countdown per control.
        if (myVoiceTimerTask != null) {
            myVoiceTimerTask.cancel();
        }
        myVoiceTimerTask = new MyVoiceTimerTask();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // The lock is acquired with no timeout, so only a release at the end of a countdown or in
        // onDestroy frees it.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        wakeLock.setReferenceCounted(false);//不进行引用计算,互斥性
        wakeLock.acquire();
        timer.schedule(myVoiceTimerTask, 0, 1000);
    }

    /**
     * Counts ticks and shows the seconds left on the SMS button. A new instance is made for each
     * confirmed request.
     */
    private class MyTimerTask extends TimerTask {
        private int time;

        @Override
        public void run() {
            // Timer runs tasks on its own thread, so the counter change and all view updates are
            // posted to the UI thread.
            runOnUiThread(() -> {
                time++;
                // While time is 1 to 59, the label shows 60 - time, from 59 down to 1. On the
                // sixtieth tick, about 59 seconds after the first, the button is reset.
                if (time < 60) {
                    String content = MessageFormat.format("{0}秒", 60 - time);
                    SpannableStringBuilder spanStr = new SpannableStringBuilder(content);
                    // The orange span covers the number and 秒. Once time exceeds 50 the remainder
                    // has one digit, e.g. time 55 gives "5秒" and span 0..2. Otherwise it has two
                    // digits, e.g. time 1 gives "59秒" and span 0..3.
                    if (time > 50) {
                        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)), 0, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)), 0, 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    getVerificationCodeBtn.setText(spanStr);
                    getVerificationCodeBtn.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                } else {
                    //倒计时结束，停止定时器
                    MyTimerTask.this.cancel();
                    wakeLock.release();
                    // Re-enables the button so a new code can be requested.
                    getVerificationCodeBtn.setEnabled(true);
                    getVerificationCodeBtn.setText(getString(R.string.get_verification_code));
                    getVerificationCodeBtn.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                }
            });
        }
    }

    /**
     * The voice counterpart of MyTimerTask, driving the voice code control.
     */
    private class MyVoiceTimerTask extends TimerTask {
        private int time;

        @Override
        public void run() {
            runOnUiThread(() -> {
                time++;
                if (time < 60) {
                    // The prefix 语音验证码（ is six characters, so the number starts at index 6. Time
                    // 55 gives span 6..8 over "5秒", time 1 gives span 6..9 over "59秒", and the
                    // closing bracket stays uncoloured.
                    String content = MessageFormat.format("语音验证码（{0}秒）", 60 - time);
                    SpannableStringBuilder spanStr = new SpannableStringBuilder(content);
                    if (time > 50) {
                        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)), 6, 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    } else {
                        spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)), 6, 9, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    }
                    login_voice_verification_code.setText(spanStr);
                    login_voice_verification_code.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                } else {
                    //倒计时结束，停止定时器
                    MyVoiceTimerTask.this.cancel();
                    wakeLock.release();
                    login_voice_verification_code.setEnabled(true);
                    login_voice_verification_code.setText(getString(R.string.voice_verification_code));
                    login_voice_verification_code.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                }
            });
        }
    }

    /**
     * 验证输入的手机号码
     */
    private boolean checkInputPhone() {
        // Used only for code requests. It shows a toast and returns false for an empty number or
        // one that StringUtil.checkPhoneNum rejects, and returns true otherwise.
        boolean checkPhone = false;
        if (TextUtils.isEmpty(phoneNum)) {
            SToast.showShort(context, "手机号码不能为空！");
        } else {
            if (!StringUtil.checkPhoneNum(phoneNum)) {
                SToast.showShort(context, "请输入正确的手机号！");
            } else {
                checkPhone = true;
            }
        }
        return checkPhone;
    }

    /**
     * 检测输入
     */
    private boolean checkInput() {
        // Re-reads both fields into phoneNum and verificationCode, which the login request is
        // built from.
        phoneNum = login_phone_edit.getText().toString();
        verificationCode = login_verification_code.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            SToast.showShort(context, "手机号码不能为空！");
        } else {
            // When AppConfig.isShowLog is true, an empty code is accepted, so login can be tried
            // with the number alone.
            if (!AppConfig.isShowLog && TextUtils.isEmpty(verificationCode)) {
                SToast.showShort(context, "验证码不能为空！");
            } else {
                // Here the number is only checked for having 11 characters, not with
                // StringUtil.checkPhoneNum as in checkInputPhone.
                if (phoneNum.length() != 11) {
                    SToast.showShort(context, "请输入正确的手机号！");
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void success(int actionCode, String result) {
        // The base handler runs first for every action.
        super.success(actionCode, result);
        switch (actionCode) {
            case 2://获取登录的手机验证码
                // The countdown starts only once the server confirms the code was sent. The button
                // stays disabled from the click until the countdown ends.
                DialogUtil.instanceMaterialDialog(context, true, R.string.is_over_send_verification_code, getString(R.string.if_you_phone_has_wall_please_check), R.string.make_sure, null);
                getVerificationCode();
                break;
            case 3://获取登录的语音验证码
                DialogUtil.instanceMaterialDialog(context, true, R.string.please_attention_17snk_incoming_tel, getString(R.string.if_you_phone_has_wall_please_check), R.string.make_sure, null);
                getVoiceVerificationCode();
                break;
            case 1://登录
                isLogining = false;
                // Status 0 means an account exists and value holds it, and status 2 means none
                // exists. Any other status only clears the login flag.
                int status = GsonUtil.getInt(result, "status");
                if (status == 0) {//已注册
                    UmengUtil.onEvent(context, "login_success");//统计登陆成功
                    UserEntity user = GsonUtil.from(GsonUtil.getString(result, "value"), UserEntity.class);
                    // A null user leaves the screen open with no message.
                    if (user != null) {
                        SharedPreferenceUtil.set(context, "token", user.token);
                        // The user is saved before UserUtil.getUserId is read for the IM login.
                        UserUtil.saveUser(user);
                        Intent intent = new Intent();
                        intent.setAction("IMReceivedNewMsg");
                        sendBroadcast(intent);//收到消息广播
                        ImHelper.getInstance().login(UserUtil.getUserId());
                        // The push client id is sent to the user service so the server can reach
                        // this device for the new account.
                        SFactory.getUserService().updateGetuiClientId(context, PushManager.getInstance().getClientid(context));//更新个推id
                        EventBus.getDefault().post(new IsLoginForAttention(0));//通知关注页面来更新
                        // A user with no mobile is sent to bind one, flagged isFromLogin, and this
                        // screen stays open below it. Otherwise this screen closes.
                        if (!NullUtil.isNotNull(user.mobile)) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isFromLogin", true);
                            ActivityUtil.startActivity(context, BindingMobileActivity.class, bundle);
                        } else {
                            finish();
                        }
                    }
                } else if (status == 2) {//账号不存在，跳转注册
                    // Passes phoneNum on so registration starts with the number already known.
                    Bundle bundle = new Bundle();
                    bundle.putString("mobile", phoneNum);
                    ActivityUtil.startActivity(context, RegisterSecondActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void failure(int actionCode, String result) {
        super.failure(actionCode, result);
        switch (actionCode) {
            case 2://获取登录的手机验证码
                // Re-enables the control that was disabled at click time, since no countdown will
                // run.
                getVerificationCodeBtn.setEnabled(true);
                break;
            case 3://获取登录的语音验证码
                login_voice_verification_code.setEnabled(true);
                break;
            case 1://登录失败
                // The code field is cleared so a fresh code must be entered. The failure event
                // carries the phone number.
                isLogining = false;
                login_verification_code.setText("");
                UmengUtil.onEvent(context, "login_failure", phoneNum);
            default:
                break;
        }
    }

    /**
     * 登陆成功后处理账户信息
     *
     * @param loginPlatform 授权的平台
     */
    private void loginByPlatfrom(Platform loginPlatform) {
        // Builds a login request from the authorized platform's stored profile and sends it as
        // action 1, like the other login paths.
        dismissProgress();
        UserEntity accessUser = new UserEntity();
        String avatar = loginPlatform.getDb().getUserIcon();
        // Any platform other than Sina Weibo is treated as QQ here.
        if (loginPlatform.getName().equals(SinaWeibo.NAME)) {
            accessUser.sinaOpenId = loginPlatform.getDb().getUserId();
        } else {
            accessUser.qqOpenId = loginPlatform.getDb().getUserId();
            // Keeps the avatar URL up to and including its last slash and appends 100, e.g.
            // ".../a/40" becomes ".../a/100".
            avatar = avatar.substring(0, avatar.lastIndexOf("/") + 1) + "100";
        }
        accessUser.avatar = avatar;
        accessUser.nickname = loginPlatform.getDb().getUserName();
        String gender = loginPlatform.getDb().getUserGender();
        // "f" maps to 0, while "m" and any other value map to 1.
        switch (gender) {
            case "f":
                accessUser.gender = 0;
                break;
            case "m":
                accessUser.gender = 1;
                break;
            default:
                accessUser.gender = 1;
                break;
        }
        showProgress();
        SFactory.getLoginService().loginByVerificationCode(callback, 1, accessUser);
    }

    /**
     * mob授权接口回调
     */
    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        //切换到主线程处理授权结果
        runOnUiThread(() -> loginByPlatfrom(platform));
    }

    /**
     * Authorization failed, so the flag is cleared and login can be tried again.
     */
    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        isLogining = false;
        dismissProgress();
    }

    /**
     * Cancellation is handled the same way as an error.
     */
    @Override
    public void onCancel(Platform platform, int action) {
        isLogining = false;
        dismissProgress();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The keyboard is closed after the default back handling.
        KeyBoardUtil.closeKeybord(login_phone_edit, context);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer discards pending countdown tasks. A held wake lock is released
        // because no final tick will run to free it.
        timer.cancel();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }

    @Override
    protected boolean isShouldHideInput() {
        return true;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.login_and_register_title);
    }

    @Override
    public int getContentViewId() {
        return R.layout.login;
    }
}
