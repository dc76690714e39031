/*
 * Drives a login screen that signs a user in with a phone number plus an SMS or voice code, or
 * through WeChat, QQ or Sina Weibo authorization. Click handling checks the input and sends
 * requests through SFactory services, tagging each with a type code (1 login, 2 SMS code, 3 voice
 * code) that success and failure later switch on. The isLogining flag blocks a second login while
 * one is in flight and is cleared when a login result arrives or when authorization fails, errors
 * or is cancelled. A successful code request starts a one-second countdown on the shared Timer
 * while a partial wake lock keeps the CPU awake, and onDestroy cancels the timer and releases the
 * lock.
 */
package com.lanlador.my.userinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.info.event.IsLoginForAttention;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.userinfo.entity.LoginTypeEntity;
import com.lanlador.my.userinfo.entity.UserCompleteEntity;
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
 * Implements PlatformActionListener so the QQ and Sina Weibo logins started in onViewClick report
 * back through onComplete, onError and onCancel.
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.login_login)
    Button login_login;

    @BindView(R.id.login_phone_edit)
    EditText login_phone_edit;

    @BindView(R.id.login_verification_code)
    EditText login_verification_code;

    @BindView(R.id.register_first_get_verification_code)
    Button getVerificationCodeBtn;

    @BindView(R.id.login_voice_verification_code)
    TextView login_voice_verification_code;

    /**
     * Re-read from the phone field on each code request and again in checkInput, so it holds
     * whatever was typed at the last check.
     */
    private String phoneNum;
    /**
     * Remembered when a login request is built so success can persist which channel (Mobile,
     * WeChatApp, QQ or SinaMicroblog) was used.
     */
    private String loginChannel;
    private String verificationCode;

    /**
     * 倒计时定时器
     */
    private Timer timer = new Timer();
    /**
     * Only one SMS countdown runs at a time: a new request cancels the previous task before
     * scheduling a fresh one.
     */
    private MyTimerTask myTimerTask;
    /**
     * Voice-code countdown, kept apart from the SMS one so both buttons can count down
     * independently on the same Timer.
     */
    private MyVoiceTimerTask myVoiceTimerTask;
    /**
     * 唤醒锁
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Guards the login buttons against double taps; set true before a login request and reset on
     * its outcome.
     */
    private boolean isLogining;
    /**
     * Filled only by loginByPlatfrom from QQ or Weibo profile data, and forwarded to
     * BindingMobileActivity when the server answers 106.
     */
    private UserCompleteEntity transUserEntity;

    @Override
    public void initView() {
        super.initView();
        // One-element arrays let the anonymous watchers below change shared flags, since captured
        // locals must be effectively final.
        final boolean[] isInputPhoneNum = {false};
        final boolean[] isInputVerificationCode = {false};
        login_phone_edit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty phone text enables both code buttons; the login button also needs
                // a non-empty code, tracked by the other watcher.
                if (s.length() > 0) {
                    isInputPhoneNum[0] = true;
                    getVerificationCodeBtn.setEnabled(true);
                    getVerificationCodeBtn.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                    login_voice_verification_code.setEnabled(true);
                    login_voice_verification_code.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                    if (isInputVerificationCode[0]) {
                        login_login.setEnabled(true);
                        login_login.setBackgroundResource(com.zalneto.android.core.R.drawable.selector_orange_2dc);
                        login_login.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.white));
                    }
                } else {
                    // Clearing the phone field disables every action button regardless of the code
                    // field.
                    isInputPhoneNum[0] = false;
                    getVerificationCodeBtn.setEnabled(false);
                    getVerificationCodeBtn.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                    login_voice_verification_code.setEnabled(false);
                    login_voice_verification_code.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                    login_login.setEnabled(false);
                    login_login.setBackgroundResource(com.zalneto.android.core.R.drawable.bg_fill_public_item_xml_2dc);
                    login_login.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                }
            }
        });
        login_verification_code.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the phone watcher: login turns on only when both fields hold text, e.g.
                // phone "1" and code "2".
                if (s.length() > 0) {
                    isInputVerificationCode[0] = true;
                    if (isInputPhoneNum[0]) {
                        login_login.setEnabled(true);
                        login_login.setBackgroundResource(com.zalneto.android.core.R.drawable.selector_orange_2dc);
                        login_login.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.white));
                    }
                } else {
                    isInputVerificationCode[0] = false;
                    login_login.setEnabled(false);
                    login_login.setBackgroundResource(com.zalneto.android.core.R.drawable.bg_fill_public_item_xml_2dc);
                    login_login.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                }
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.login;
    }

    @Override
    public String getTitleStr() {
        return getString(R.string.login_and_register_title);
    }

    @OnClick({R.id.register_first_get_verification_code, R.id.login_voice_verification_code, R.id.login_login
            , R.id.login_wechat, R.id.login_qq, R.id.login_sina, R.id.login_agreement})
    void onViewClick(View view) {
        // Each request carries a type code that success and failure use to tell the answers apart:
        // 1 login, 2 SMS code, 3 voice code.
        switch (view.getId()) {
            case R.id.register_first_get_verification_code:
                phoneNum = login_phone_edit.getText().toString();
                if (checkInputPhone()) {
                    // Disabled before the request so repeated taps send nothing; failure type 2 or
                    // the end of the countdown enables it again.
                    getVerificationCodeBtn.setEnabled(false);
                    //发送登录验证码
                    SFactory.getTokenLoginService().sendLoginVerificationCode(callback, 2, phoneNum);
                }
                break;
            case R.id.login_voice_verification_code:
                phoneNum = login_phone_edit.getText().toString();
                if (checkInputPhone()) {
                    // Same guard as the SMS button; failure type 3 or the end of the voice
                    // countdown enables it again.
                    login_voice_verification_code.setEnabled(false);
                    //发送登录语音验证码
                    SFactory.getLoginService().sendLoginVoiceVerificationCode(callback, 3, phoneNum);
                }
                break;
            case R.id.login_login:
                // The flag is set before validation and put back when validation fails, so a
                // rejected tap does not lock the button.
                if (!isLogining) {
                    isLogining = true;
                    if (checkInput()) {
                        UmengUtil.onEvent(context, "login_start");
                        showProgress();
                        LoginTypeEntity userEntity = new LoginTypeEntity();
                        // The channel is written both to the request and to loginChannel so
                        // success can save it.
                        loginChannel = userEntity.channel = "Mobile";
                        userEntity.mobile = phoneNum;
                        userEntity.code = verificationCode;
                        //登录
                        SFactory.getTokenLoginService().TokenloginByVerificationCode(callback, 1, userEntity);
                    } else {
                        isLogining = false;
                    }
                }
                break;
            case R.id.login_agreement:
                ActivityUtil.startWebActivity(context, DeclareUrl.DECLARE_REGIST_SERVICE, getString(R.string.service_protocol));
                break;
            case R.id.login_wechat:
                if (!isLogining) {
                    isLogining = true;
                    UmengUtil.onEvent(context, "login_by_wechat");
                    // isLogining stays true through WeChat authorization and is only cleared on
                    // auth failure or when the server login result arrives.
                    WechatUtil.getInstance().login(context, new WechatAuthListener() {
                        @Override
                        public void onAuthSuccess(String authCode) {
                            // Any progress indicator still showing is dismissed before a new one
                            // is shown for the server login.
                            dismissProgress();
                            showProgress();
                            LoginTypeEntity userEntity = new LoginTypeEntity();
                            loginChannel = userEntity.channel = "WeChatApp";
                            userEntity.code = authCode;
                            //登录
                            SFactory.getTokenLoginService().TokenloginByVerificationCode(callback, 1, userEntity);
                        }

                        @Override
                        public void onAuthFailure(String failureMsg) {
                            isLogining = false;
                            dismissProgress();
                            SToast.showShort(context, failureMsg);
                        }
                    });
                }
                break;
            case R.id.login_qq:
                if (!isLogining) {
                    isLogining = true;
                    UmengUtil.onEvent(context, "login_by_qq");
                    // QQ and Weibo results come back through this activity's
                    // PlatformActionListener methods rather than an inline callback.
                    QQUtil.getInstance().login(LoginActivity.this);
                }
                break;
            case R.id.login_sina:
                if (!isLogining) {
                    isLogining = true;
                    UmengUtil.onEvent(context, "login_by_weibo");
                    SinaUtil.getInstance().login(LoginActivity.this);
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        // Cancelling the old task stops it from also ticking and releasing the lock after a second
        // request.
        if (myTimerTask != null) {
            myTimerTask.cancel();
        }
        myTimerTask = new MyTimerTask();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            // A lock already held from an earlier countdown is released before the field is
            // replaced, so it is not left orphaned.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            // With reference counting off, one release frees the lock however many times it was
            // acquired.
            wakeLock.setReferenceCounted(false);
            // The 10-minute timeout frees the lock on its own if the countdown never reaches its
            // end; 10 * 60 * 1000 = 600000 ms.
            wakeLock.acquire(10 * 60 * 1000);//10分钟
        }
        // Runs at once and then every 1000 ms, so the label starts at 59 seconds.
        timer.schedule(myTimerTask, 0, 1000);
    }

    /**
     * 获取语音验证码
     */
    private void getVoiceVerificationCode() {
        if (myVoiceTimerTask != null) {
            myVoiceTimerTask.cancel();
        }
        myVoiceTimerTask = new MyVoiceTimerTask();
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // Acquired without a timeout, so this lock stays held until the countdown ends or
        // onDestroy releases it.
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
        wakeLock.setReferenceCounted(false);
        wakeLock.acquire();
        timer.schedule(myVoiceTimerTask, 0, 1000);
    }

    private boolean checkInputPhone() {
        // Used by the two code buttons; rejects an empty number first, then anything
        // StringUtil.checkPhoneNum does not accept, each with its own toast.
        if (TextUtils.isEmpty(phoneNum)) {
            SToast.showShort(context, "手机号码不能为空！");
            return false;
        }
        if (!StringUtil.checkPhoneNum(phoneNum)) {
            SToast.showShort(context, "请输入正确的手机号！");
            return false;
        }
        return true;
    }

    private boolean checkInput() {
        // Reads both fields fresh so the login request uses exactly what is on screen.
        phoneNum = login_phone_edit.getText().toString();
        verificationCode = login_verification_code.getText().toString();
        if (TextUtils.isEmpty(phoneNum)) {
            SToast.showShort(context, "手机号码不能为空！");
            return false;
        }
        // While AppConfig.isShowLog is true an empty code passes this check and the request goes
        // out with an empty code.
        if (!AppConfig.isShowLog && TextUtils.isEmpty(verificationCode)) {
            SToast.showShort(context, "验证码不能为空！");
            return false;
        }
        // Only the length is tested here: any 11-character text passes, unlike checkInputPhone.
        if (phoneNum.length() != 11) {
            SToast.showShort(context, "请输入正确的手机号！");
            return false;
        }
        return true;
    }

    @Override
    public void success(int type, String response) {
        super.success(type, response);
        switch (type) {
            case 1:
                // Cleared before the status is examined so a reply with an unhandled status still
                // frees the login buttons.
                isLogining = false;
                int status = GsonUtil.getInt(response, "status");
                // The channel is saved for any login reply, including statuses that fall to
                // default.
                SharedPreferenceUtil.set(context, "channel", loginChannel);
                switch (status) {
                    // Status 0 means a complete login: the token and user are stored, IM and push
                    // registration follow, and the token is returned to the caller with result
                    // code 1.
                    case 0:
                        UmengUtil.onEvent(context, "login_success");
                        //登录接口
                        String value = GsonUtil.getString(response, "value");
                        UserEntity userEntity = GsonUtil.from(value, UserEntity.class);
                        // A value that does not parse into a UserEntity leaves the screen open
                        // with nothing saved beyond the channel.
                        if (userEntity != null) {
                            SharedPreferenceUtil.set(context, "token", userEntity.token);
                            UserUtil.saveUser(userEntity);
                            Intent intent = new Intent();
                            // Broadcasts the IMReceivedNewMsg action right after the user is
                            // saved.
                            intent.setAction("IMReceivedNewMsg");
                            sendBroadcast(intent);
                            // Relies on saveUser having run just above so getUserId returns the
                            // new user's id.
                            ImHelper.getInstance().login(UserUtil.getUserId());
                            //用户登录后，上传个推用户号
                            SFactory.getUserService().updateGetuiClientId(context, PushManager.getInstance()
                                    .getClientid(context));
                            EventBus.getDefault().post(new IsLoginForAttention(0));
                            Intent loginReturnData = new Intent();
                            Bundle loginResult = new Bundle();
                            loginResult.putString("token", userEntity.token);
                            loginReturnData.putExtras(loginResult);
                            // Result code 1 with a token extra lets the activity that opened this
                            // screen detect the login.
                            setResult(1, loginReturnData);
                            finish();
                        }
                        break;
                    // Status 106 stores the token and opens BindingMobileActivity, passing
                    // third-party profile data when loginByPlatfrom filled it.
                    case 106:
                        //跳绑定手机号界面
                        value = GsonUtil.getString(response, "value");
                        userEntity = GsonUtil.from(value, UserEntity.class);
                        if (userEntity != null) {
                            SharedPreferenceUtil.set(context, "token", userEntity.token);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("transUserEntity", transUserEntity);
                            if (transUserEntity != null) {
                                ActivityUtil.startActivity(context, BindingMobileActivity.class, bundle);
                            } else {
                                ActivityUtil.startActivity(context, BindingMobileActivity.class);
                            }
                            finish();
                        }
                        break;
                    // Status 107 stores the token and sends the user to CompleteInfoActivity
                    // instead of finishing the login here.
                    case 107:
                        //跳完善信息界面
                        value = GsonUtil.getString(response, "value");
                        userEntity = GsonUtil.from(value, UserEntity.class);
                        if (userEntity != null) {
                            SharedPreferenceUtil.set(context, "token", userEntity.token);
                            //跳转到完善资料界面
                            ActivityUtil.startActivity(context, CompleteInfoActivity.class);
                            finish();
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                DialogUtil.instanceMaterialDialog(context, true, R.string.is_over_send_verification_code,
                        getString(R.string.if_you_phone_has_wall_please_check), R.string.make_sure, null);
                // The countdown starts only after the server confirms the SMS was sent, and the
                // button stays disabled until it ends.
                getVerificationCode();
                break;
            case 3:
                DialogUtil.instanceMaterialDialog(context, true, R.string.please_attention_17snk_incoming_tel,
                        getString(R.string.if_you_phone_has_wall_please_check), R.string.make_sure, null);
                getVoiceVerificationCode();
                break;
        }
    }

    @Override
    public void failure(int type, String response) {
        super.failure(type, response);
        switch (type) {
            // A failed login clears the code field so a fresh code must be typed, which also
            // disables the login button through its watcher.
            case 1:
                isLogining = false;
                login_verification_code.setText("");
                UmengUtil.onEvent(context, "login_failure", phoneNum);
                int status = GsonUtil.getInt(response, "status");
                // Status -1006 closes this screen and opens a new LoginActivity, which resets
                // every field and flag.
                if (status == -1006) {
                    finish();
                    ActivityUtil.startActivity(context, LoginActivity.class);
                }
                break;
            case 2:
                getVerificationCodeBtn.setEnabled(true);
                break;
            case 3:
                login_voice_verification_code.setEnabled(true);
                break;
        }
    }

    /**
     * SMS countdown: each tick increments time on the UI thread and shows 60 - time seconds until
     * time reaches 60.
     */
    private class MyTimerTask extends TimerTask {
        private int time;

        @Override
        public void run() {
            runOnUiThread(() -> {
                time++;
                // time = 1 shows "59秒"; time = 59 shows "1秒"; time = 60 ends the countdown.
                if (time < 60) {
                    String str = MessageFormat.format("{0}秒", (60 - time));
                    SpannableStringBuilder style = new SpannableStringBuilder(str);
                    // Above 50 the number has one digit, so the span 0..2 covers digit plus 秒,
                    // e.g. "9秒"; otherwise 0..3 covers two digits plus 秒, e.g. "59秒".
                    if (time > 50) {
                        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)),
                                0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)),
                                0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    getVerificationCodeBtn.setText(style);
                    getVerificationCodeBtn.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                } else {
                    // Cancels this task and releases the shared lock field, then restores the
                    // button so a new code can be requested.
                    MyTimerTask.this.cancel();
                    wakeLock.release();
                    getVerificationCodeBtn.setEnabled(true);
                    getVerificationCodeBtn.setText(getString(R.string.get_verification_code));
                    getVerificationCodeBtn.setTextColor(ContextCompat.getColor(context, R.color.text_orange));
                }
            });
        }
    }

    /**
     * Voice countdown: same timing as MyTimerTask, but the number sits inside the longer voice
     * label.
     */
    private class MyVoiceTimerTask extends TimerTask {
        private int time;

        @Override
        public void run() {
            runOnUiThread(() -> {
                time++;
                if (time < 60) {
                    String str = MessageFormat.format("语音验证码（{0}秒）", (60 - time));
                    SpannableStringBuilder style = new SpannableStringBuilder(str);
                    // The prefix 语音验证码（ is six characters, so the digits start at index 6: 6..9
                    // covers "59秒" and 6..8 covers "9秒".
                    if (time > 50) {
                        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)),
                                6, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } else {
                        style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)),
                                6, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    login_voice_verification_code.setText(style);
                    login_voice_verification_code.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                } else {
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
     * Builds the login request from the SDK's stored profile: the platform user id is sent as code
     * and avatar, nickname and gender are kept in transUserEntity for a later binding step.
     */
    private void loginByPlatfrom(Platform loginPlatform) {
        dismissProgress();
        LoginTypeEntity userEntity = new LoginTypeEntity();
        String userIcon = loginPlatform.getDb().getUserIcon();
        // Any platform other than Sina Weibo is treated as QQ here, since only those two report
        // back to this listener.
        if (loginPlatform.getName().equals(SinaWeibo.NAME)) {
            loginChannel = userEntity.channel = "SinaMicroblog";
            userEntity.code = loginPlatform.getDb().getUserId();

        } else {
            loginChannel = userEntity.channel = "QQ";
            userEntity.code = loginPlatform.getDb().getUserId();
            // Replaces everything after the last slash of the QQ avatar URL with 100, e.g.
            // ".../40" becomes ".../100".
            userIcon = userIcon.substring(0, userIcon.lastIndexOf("/") + 1) + "100";
        }
        transUserEntity = new UserCompleteEntity();
        transUserEntity.avatar = userIcon;
        transUserEntity.nickname = loginPlatform.getDb().getUserName();
        String userGender = loginPlatform.getDb().getUserGender();
        int selectedGenderPosition = -1;
        // Gender maps "m" to 1 and "f" to 0; any other value leaves -1, which the next switch
        // turns into "1".
        switch (userGender) {
            case "m":
                selectedGenderPosition = 1;
                break;
            case "f":
                selectedGenderPosition = 0;
                break;
        }
        switch (selectedGenderPosition) {
            case 1:
                transUserEntity.gender = "1";
                break;
            case 0:
                transUserEntity.gender = "0";
                break;
            default:
                transUserEntity.gender = "1";
                break;
        }
        showProgress();
        //登录接口
        SFactory.getTokenLoginService().TokenloginByVerificationCode(callback, 1, userEntity);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
        // Runs loginByPlatfrom on the UI thread because it changes the progress indicator and
        // starts a request.
        runOnUiThread(() -> loginByPlatfrom(platform));
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        // Clears the flag so the user can try another login after an authorization error.
        isLogining = false;
        dismissProgress();
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // A cancelled authorization frees the login buttons the same way as an error.
        isLogining = false;
        dismissProgress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer drops any countdown still running so it cannot touch views after
        // the activity is destroyed.
        timer.cancel();
        // Released only when held, since a countdown that finished has already released it.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Hides the soft keyboard using the phone field as its anchor view.
        KeyBoardUtil.closeKeybord(login_phone_edit, context);
    }

    @Override
    protected boolean isShouldHideInput() {
        return true;
    }
}
