/*
 * Lets the user bind a mobile number by requesting an SMS or voice code and then submitting the
 * number with that code. Each request goes out through SFactory services with a numeric mark, and
 * success and failure branch on that mark. Mark 1 is the bind result, 2 and 3 are the SMS and
 * voice code requests, 4 only shows a message, and 6 is the profile completion sent when the
 * caller passed in a user entity. Accepted code requests start a one-second Timer countdown that
 * holds a partial wake lock. finish decides where navigation goes next, or logs the user out.
 */
package com.lanlador.my.userinfo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.ActivityStackUtil;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.activity.SNKMainActivity;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.info.event.IsLoginForAttention;
import com.lanlador.my.ease.utils.ImHelper;
import com.lanlador.my.userinfo.entity.UserCompleteEntity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class BindingMobileActivity extends BaseActivity {


    @BindView(R.id.bind_get_verification_code)
    Button getVerificationCodeBtn;

    @BindView(R.id.bind_voice_verification_code)
    TextView bind_voice_verification_code;

    @BindView(R.id.find_pass_verification_code)
    EditText find_pass_verification_code;
    /**
     * True when this screen was opened from the login flow. finish uses it to choose between going
     * to the main screen and logging out.
     */
    private boolean isFromLogin;

    /**
     * Re-read from the phone field on every click. When the server returns no user, this is the
     * mobile saved into the stored user.
     */
    private String mobilePhoneNum;
    @BindView(R.id.fpgc_phone)
    EditText fpgc_phone;

    /**
     * Profile data passed in by the caller. When it is present, bind status 107 sends a mark 6
     * profile completion instead of running the login steps directly.
     */
    private UserCompleteEntity transUserEntity;

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        isFromLogin = intent.getBooleanExtra("isFromLogin", false);
        transUserEntity = intent.getParcelableExtra("transUserEntity");
    }

    /**
     * One Timer thread runs both countdowns. After onDestroy cancels it, the Timer cannot schedule
     * tasks again.
     */
    private Timer timer = new Timer();
    private MyTimerTask myTimerTask;
    private MyVoiceTimerTask myVoiceTimerTask;

    /**
     * A partial wake lock keeps the CPU running for the one-second ticks while a countdown is
     * active. It is acquired with a ten-minute timeout.
     */
    private PowerManager.WakeLock wakeLock;



    @Override
    public void success(final int mark, final String result) {
        super.success(mark, result);
        switch (mark) {
            case 1:
                // The status field picks the branch. 0 means bound and logged in, 106 restarts
                // this screen with a new token, and 107 leads to profile completion. Any other
                // status does nothing here.
                int status = GsonUtil.getInt(result, "status");

                switch (status) {
                    case 0:
                        SToast.showLong(context, GsonUtil.getString(result, "message"));
                        // When value yields no entity, the stored user is kept and only its mobile
                        // is set to the submitted number.
                        UserEntity tempEntity = GsonUtil.from(GsonUtil.getString(result, "value"), UserEntity.class);

                        if (tempEntity != null) {
                            SharedPreferenceUtil.set(context, "token", tempEntity.token);
                            UserUtil.saveUser(tempEntity);
                        } else {
                            UserEntity entity = UserUtil.getUser();
                            entity.mobile = mobilePhoneNum;
                            UserUtil.saveUser(entity);
                        }
                        // The broadcast, IM login, follow-state event and push client id update
                        // run after the user is saved, so they act on the updated local user.
                        Intent localIntent = new Intent();
                        localIntent.setAction("IMReceivedNewMsg");
                        sendBroadcast(localIntent);
                        ImHelper.getInstance().login(UserUtil.getUserId());
                        //关注信息
                        EventBus.getDefault().post(new IsLoginForAttention(0));
                        SFactory.getUserService().updateGetuiClientId(context, PushManager.getInstance().getClientid(context));
                        finish();
                        break;
                    case 106:
                        // Only the token is saved, then a fresh copy of this screen is started
                        // with the same extras. If value yields no entity, nothing happens and
                        // this screen stays open.
                        UserEntity userEntity = GsonUtil.from(GsonUtil.getString(result, "value"), UserEntity.class);
                        if (userEntity != null) {
                            SharedPreferenceUtil.set(context, "token", userEntity.token);
                            Intent reopenIntent = new Intent(context, BindingMobileActivity.class);
                            reopenIntent.putExtra("isFromLogin", isFromLogin);
                            reopenIntent.putExtra("transUserEntity", transUserEntity);
                            startActivity(reopenIntent);
                            // The reopened screen carries on the login flow, so this one must not log out.
                            isFromLogin = false;
                            finish();
                        }
                        break;
                    case 107:
                        // With a caller-supplied profile, the bind is followed by a mark 6
                        // request, and the login steps then run in case 6 instead of here.
                        if (transUserEntity != null) {


                            updateUserinfo();
                        } else {
                            UserEntity valueEntity = GsonUtil.from(GsonUtil.getString(result, "value"), UserEntity.class);
                            if (valueEntity != null) {
                                SharedPreferenceUtil.set(context, "token", valueEntity.token);
                                UserUtil.saveUser(valueEntity);
                                // A returned user is saved and the profile completion screen
                                // opens. Without one, only the stored mobile changes and this
                                // screen stays open.
                                ActivityUtil.startActivity(context, CompleteInfoActivity.class);
                                finish();
                            } else {
                                UserEntity entity = UserUtil.getUser();
                                entity.mobile = mobilePhoneNum;
                                UserUtil.saveUser(entity);
                            }
                            Intent intent = new Intent();
                            intent.setAction("IMReceivedNewMsg");
                            sendBroadcast(intent);
                            ImHelper.getInstance().login(UserUtil.getUserId());
                            //关注信息
                            EventBus.getDefault().post(new IsLoginForAttention(0));
                            SFactory.getUserService().updateGetuiClientId(context, PushManager.getInstance().getClientid(context));
                        }


                        break;
                }
                break;
            case 2:
                // Marks a code send in progress under the Login key. Case 4 and finish clear it
                // back to null.
                SharedPreferenceUtil.set(context, "Login", "Login");
                DialogUtil.instanceMaterialDialog(context, true, R.string.is_over_send_verification_code,   getString(R.string.if_you_phone_has_wall_please_check), R.string.make_sure, null);
                // The countdown starts only after the server accepts the request. The button was
                // disabled on click and is re-enabled either when the countdown ends or in
                // failure.
                getVerificationCode();
                break;
            case 3:
                SharedPreferenceUtil.set(context, "Login", "Login");
                // Same flow as case 2, but for the voice code button and countdown.
                DialogUtil.instanceMaterialDialog(context, true, R.string.please_attention_17snk_incoming_tel, getString(R.string.if_you_phone_has_wall_please_check), R.string.make_sure, null);
                getVoiceVerificationCode();
                break;
            case 4:

                // Shows the returned message and clears the Login flag. Neither the countdown nor
                // the buttons are touched.
                SingleIntResult voiceResult = GsonUtil.from(result, SingleIntResult.class);
                SToast.showShort(context, voiceResult.message);
                SharedPreferenceUtil.set(context, "Login", null);
                break;
            case 6:
                // Result of the profile completion. A returned user is saved and the screen
                // closes; otherwise only the stored mobile is updated. The login steps run either
                // way.
                UserEntity userEntity = GsonUtil.from(GsonUtil.getString(result, "value"), UserEntity.class);
                if (userEntity != null) {
                    SharedPreferenceUtil.set(context, "token", userEntity.token);
                    UserUtil.saveUser(userEntity);
                    finish();
                } else {
                    UserEntity entity = UserUtil.getUser();
                    entity.mobile = mobilePhoneNum;
                    UserUtil.saveUser(entity);

                }
                Intent intent = new Intent();
                intent.setAction("IMReceivedNewMsg");
                sendBroadcast(intent);
                ImHelper.getInstance().login(UserUtil.getUserId());
                //关注信息
                EventBus.getDefault().post(new IsLoginForAttention(0));
                SFactory.getUserService().updateGetuiClientId(context, PushManager.getInstance().getClientid(context));
                break;
        }
    }


    @Override
    public void failure(int mark, String result) {
        super.failure(mark, result);
        // Re-enables only the button whose code request failed, so the user can retry. Failures
        // for other marks get only the base handling.
        switch (mark) {
            case 2:
                getVerificationCodeBtn.setEnabled(true);
                break;
            case 3:
                bind_voice_verification_code.setEnabled(true);
                break;
            default:
                break;
        }
    }


    @OnClick({R.id.bind_get_verification_code, R.id.bind_voice_verification_code, R.id.bind_phone_submit})
    void onViewClick(View v) {

        // Read before the switch so both code requests and the submit use the current, untrimmed
        // field text.
        mobilePhoneNum = fpgc_phone.getText().toString();
        switch (v.getId()) {
            case R.id.bind_get_verification_code:


                if (checkInputPhone()) {
                    // Disabled before sending to block repeated taps. It stays disabled until the
                    // countdown ends or the request fails.
                    getVerificationCodeBtn.setEnabled(false);
                    SFactory.getTokenLoginService().sendLoginVerificationCode(callback, 2, mobilePhoneNum);
                }


                break;
            case R.id.bind_voice_verification_code:


                if (checkInputPhone()) {
                    bind_voice_verification_code.setEnabled(false);
                    SFactory.getTokenLoginService().sendBindMobileVoiceVerificationCode(callback, 3, mobilePhoneNum);
                }


                break;
            case R.id.bind_phone_submit:
                if (checkInput()) {
                    // The stored channel, which defaults to empty, is sent along with the number
                    // and the trimmed code.
                    String channel = SharedPreferenceUtil.get(context, "channel","");
                    SFactory.getTokenLoginService().bindingPhone(callback, 1, channel, mobilePhoneNum, find_pass_verification_code.getText().toString().trim());
                }
                break;
        }
    }

    private void updateUserinfo() {
        if (transUserEntity != null) {
            // Mark 6 sends the caller's profile, and its success branch completes the login steps.
            SFactory.getTokenLoginService().TokenCompleteInfo(callback, 6, transUserEntity);
        }

    }


    private void getVerificationCode() {
        // Cancelling the old task when a code is requested again keeps two countdowns from
        // updating the button at once.
        if (myTimerTask != null) {
            myTimerTask.cancel();
        }
        myTimerTask = new MyTimerTask();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            wakeLock.setReferenceCounted(false);
            // The ten-minute timeout (600000 ms) drops the lock even if the countdown never
            // reaches its end.
            wakeLock.acquire(600000);
        }
        // Ticks start immediately and repeat every second on the Timer thread. Each task moves its
        // own work onto the UI thread.
        timer.schedule(myTimerTask, 0L, 1000);
    }


    private void getVoiceVerificationCode() {
        if (myVoiceTimerTask != null) {
            myVoiceTimerTask.cancel();
        }
        myVoiceTimerTask = new MyVoiceTimerTask();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            wakeLock.setReferenceCounted(false);
            wakeLock.acquire(600000);
        }
        timer.schedule(myVoiceTimerTask, 0L, 1000);
    }


    @Override
    protected void onDestroy() {
        // Stops all scheduled countdown ticks so they no longer touch the views of a destroyed
        // activity.
        timer.cancel();
        // Releases the lock only if a countdown or its timeout has not already freed it.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }


    /**
     * Counts ticks 1 to 60, one per second. Ticks 1 to 59 show 59 down to 1 seconds in hint color.
     * Tick 60 cancels the task, releases the wake lock and restores the button's label, color and
     * enabled state.
     */
    private class MyTimerTask extends TimerTask {
        private int time;

        @Override
        public void run() {
            runOnUiThread(() -> {
                // time is only read and changed inside the UI-thread runnable, so every access
                // happens on one thread.
                time++;
                if (time < 60) {
                    getVerificationCodeBtn.setText(MessageFormat.format("{0} 秒", (60 - time)));
                    getVerificationCodeBtn.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                } else {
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
     * Runs the same 60-tick countdown as MyTimerTask, but drives the voice code text with its own
     * label and reset string.
     */
    private class MyVoiceTimerTask extends TimerTask {
        private int time;

        @Override
        public void run() {
            runOnUiThread(() -> {
                time++;
                if (time < 60) {
                    bind_voice_verification_code.setText(MessageFormat.format("语音验证码（{0}秒）", (60 - time)));
                    bind_voice_verification_code.setTextColor(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
                } else {
                    MyVoiceTimerTask.this.cancel();
                    wakeLock.release();
                    bind_voice_verification_code.setEnabled(true);
                    bind_voice_verification_code.setText(getString(R.string.voice_verification_code));
                    bind_voice_verification_code.setTextColor(ContextCompat.getColor(context, R.color.text_orange));

                }
            });


        }
    }


    /**
     * Checks for an empty number first, then its format through StringUtil.checkPhoneNum. It
     * toasts the first problem and returns false, and returns true only when both checks pass.
     */
    private boolean checkInputPhone() {
        boolean result = false;
        if (TextUtils.isEmpty(mobilePhoneNum)) {
            SToast.showShort(context, "手机号码不能为空！");
        } else if (!StringUtil.checkPhoneNum(mobilePhoneNum)) {
            SToast.showShort(context, "请输入正确的手机号！");
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Unlike checkInputPhone, emptiness is judged on trimmed text, and the code must be non-empty
     * too. The format check still runs on the untrimmed mobilePhoneNum read at click time.
     */
    private boolean checkInput() {
        boolean result = false;
        if (TextUtils.isEmpty(fpgc_phone.getText().toString().trim())) {
            SToast.showShort(context, "手机号码不能为空！");
        } else if (TextUtils.isEmpty(find_pass_verification_code.getText().toString().trim())) {
            SToast.showShort(context, "验证码不能为空！");
        } else if (!StringUtil.checkPhoneNum(mobilePhoneNum)) {
            SToast.showShort(context, "请输入正确的手机号！");
        } else {
            result = true;
        }
        return result;
    }

    @Override
    public void finish() {
        // Runs on every close, including the success branches that call finish.
        super.finish();
        SharedPreferenceUtil.set(context, "Login", null);
        // A stored mobile means binding succeeded, so the app returns to the main screen and the
        // login screen is removed. No stored mobile means login is abandoned: the push client id
        // is cleared and the user is logged out.
        if (isFromLogin) {
            if (!TextUtils.isEmpty(UserUtil.getMobile())) {

                Activity activity = ActivityStackUtil.getInstanse().getActivityByClass(SNKMainActivity.class);
                if (activity != null) {
                    // Reuses the existing main screen by popping the activities above it, rather
                    // than starting a second copy.
                    ActivityStackUtil.getInstanse().popUntilActivity(SNKMainActivity.class);
                } else {
                    ActivityUtil.startActivity(context, SNKMainActivity.class);
                }
                ActivityStackUtil.getInstanse().popActivity(LoginActivity.class);

            } else {
                SFactory.getUserService().updateGetuiClientId(context, "");
                UserUtil.logout(context);
                //关注信息
                EventBus.getDefault().post(new IsLoginForAttention(1));
            }
        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.bind_mobile;
    }

    @Override
    public int getTitleRes() {
        return R.string.title_binding_phone;
    }
}
