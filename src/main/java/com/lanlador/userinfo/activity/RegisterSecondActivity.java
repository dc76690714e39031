/*
 * Sends an SMS verification code to the phone number carried in the "user" extra, checks the code
 * the user types against the one the server returned, then passes the user on to
 * RegisterThirdActivity. Opening the screen requests a code at once from initData. A successful
 * reply stores the code, disables the resend button and starts a 60-second countdown on a
 * background thread. Each tick is posted to the handler, which updates the button and enables it
 * again at zero.
 */
package com.lanlador.userinfo.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.base.handler.BaseHandler;
import com.lanlador.business.SFactory;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.ValuesUtil;

/**
 * 注册验证码
 */
public class RegisterSecondActivity extends BaseActivity {

    @Bind(R.id.btn_getVerification_code)
    Button btn_getVerification_code;//重新获取验证码
    @Bind(R.id.edit_verification_code)
    EditText edit_verification_code;//输入的验证码
    @Bind(R.id.tv_phoneNum)
    TextView tv_phoneNum;//需要验证的手机号码

    private String phoneNum = "";//手机号码
    private String verification_code;//验证码
    private LoginUserEntity user;
    /**
     * Built together with the activity, so the countdown thread's messages are handled on the
     * thread that created the activity rather than on the timer thread.
     */
    private Handler handle = new handler(context);

    @Override
    public void success(int id, String data) {
        super.success(id, data);
        switch (id) {
            case 1://获取短信验证码
                // The reply body itself is taken as the code and is compared locally in
                // checkVerificationCode.
                verification_code = data;//获取验证码
                btn_getVerification_code.setEnabled(false);//倒计时期间禁止重新获取
                MyTimer();//开始计时
                break;
        }
    }

    @Override
    public void failure(int id, String data) {
        super.failure(id, data);
        switch (id) {
            case 1://获取短信验证码
                // Only the label changes on failure; verification_code keeps any value stored
                // earlier.
                btn_getVerification_code.setText("验证码获取失败，点击重新获取");
                break;
        }
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.btn_getVerification_code)
    void sendSms() {
        getVerificationCode(phoneNum);
    }

    @Override
    public void initData() {
        super.initData();
        user = (LoginUserEntity) getIntent().getParcelableExtra("user");
        // Requires the intent to carry a user with a mobile number; the number is shown with a +86
        // prefix.
        phoneNum = user.mobile;
        tv_phoneNum.setText("+86" + phoneNum);
        getVerificationCode(phoneNum);
    }

    @OnClick(R.id.regist_second_next_step)
    void btnNextStepOnclick() {
        if (checkVerificationCode()) {
            Bundle b = new Bundle();
            b.putParcelable("user", user);
            boolean isStartMainActivity = getIntent().getBooleanExtra("'isStartMainActivity", false);
            b.putBoolean("'isStartMainActivity", isStartMainActivity);
            ActivityUtil.startActivity(context,RegisterThirdActivity.class,b);
        }
    }

    /**
     * 检查验证码
     */
    private boolean checkVerificationCode() {
        String inputVerification_code = edit_verification_code.getText().toString();
        // The checks run in order: no code received yet, empty input, fewer than 6 characters,
        // then an exact match. For example, input 12345 is rejected by length before any
        // comparison, while 123456 passes only if the server sent 123456.
        if (TextUtils.isEmpty(verification_code))
            SToast.showShort(context, "验证码获取失败，点击获取验证码");
        else if (TextUtils.isEmpty(inputVerification_code))
            SToast.showShort(context, "验证码不能为空！");
        else if (inputVerification_code.length() < 6)
            SToast.showShort(context, "请输入正确的验证码！");
        else if (inputVerification_code.equals(verification_code))
            return true;
        else SToast.showShort(context, "请输入正确的验证码！");
        return false;
    }

    /**
     * 获取短信验证码
     */
    private void getVerificationCode(String phoneNum) {
        showProgress();
        SFactory.getUserService().getRegistVerificationCode(callback, 1, phoneNum);
    }

    /**
     * 获取验证码发送倒计时
     */
    private void MyTimer() {
        new Thread() {
            @Override
            public void run() {
                // Sends 61 ticks, 60 down to 0, one second apart, so the button is enabled again
                // about 60 seconds after the code arrived.
                for (int i = 60; i >= 0; i--) {
                    Message msg = new Message();
                    msg.arg1 = i;
                    handle.sendMessage(msg);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    class handler extends BaseHandler {
        public handler(Context context) {
            super(context);
        }

        @Override
        protected void doInUiThread(Message msg) {
            int time = msg.arg1;
            // Ticks above 0 show the seconds left with the countdown background; the 0 tick
            // restores the label and background and re-enables the button.
            if (time > 0) {
                btn_getVerification_code.setText(time + "秒后重新获取");
                btn_getVerification_code.setBackgroundResource(R.drawable.countdown_icon);
            } else {
                btn_getVerification_code.setEnabled(true);
                btn_getVerification_code.setText("获取验证码");
                btn_getVerification_code.setBackgroundResource(R.drawable.btn_anew_bg);
            }
        }

    }

    @Override
    protected String getTitleName() {
        return ValuesUtil.getString(context, R.string.regist);
    }

    @Override
    public int getContentViewId() {
        return R.layout.regist_second;
    }
}
