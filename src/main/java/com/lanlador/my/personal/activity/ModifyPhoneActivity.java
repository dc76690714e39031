/*
 * Moves the logged-in account to a new mobile number. The code button checks the number locally
 * and asks the server whether it is free as request 1. A reply of "1" starts a 60-second countdown
 * and requests an SMS code as request 2; the submit button sends the number and code as request 3.
 * MyHandler drives the countdown: message 1 resets it and posts runnable, which sends message 0
 * once a second until the counter reaches zero. Only one exact success message updates the saved
 * user's mobile and closes the screen.
 */
package com.lanlador.my.personal.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.base.handler.BaseHandler;
import com.lanlador.business.SFactory;
import com.lanlador.publics.listener.CustomPhoneTextWatcher;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.SToast;
import com.lanlador.util.StringUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

/**
 * 修改手机
 */
public class ModifyPhoneActivity extends BaseActivity {

    @Bind(R.id.old_phone)EditText old_phone;//原来的手机
    @Bind(R.id.now_phone)EditText now_phone;//新手机
    @Bind(R.id.code)EditText code;//验证码
    @Bind(R.id.getCodeBtn)TextView getCodeBtn;//新手机下获取验证码button
    @Bind(R.id.btn_ok)Button btn_ok;//提交修改
    /**
     * Each run sends tick message 0; MyHandler re-posts this runnable one second later while time
     * remains.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };

    /**
     * runnable and this handler reach each other through these outer fields, which forms the tick
     * loop.
     */
    private Handler handler = new MyHandler(context);

    @Override
    public void success(int what, String json) {
        super.success(what, json);
        switch (what) {
            case 1:
                if ("1".equals(json)) {// 手机号可以绑定，发送短信获取验证码
                    // Message 1 restarts the countdown before the code is requested, so the button
                    // shows 59 and is disabled almost at once.
                    handler.sendEmptyMessage(1);
                    SFactory.getMyOperateService().getVerificationCodeOnUpdatePhone(callback,  2, now_phone.getText().toString().trim());
                } else if ("0".equals(json)) {
                    SToast.showShort(context, "手机号已被注册！");
                }
                break;
            case 3:
                NewSingleResult<String> newSingleResult = new NewSingleResult<>(json,String.class);
                String message = newSingleResult.returnValue;
                // Success is recognised only by this exact server text. Any other message is shown
                // as a toast and the activity stays open; the toast also shows on success.
                if(message.equals("绑定新手机号成功")){
                    LoginUserEntity loginUser = UserUtil.getLoginUser();
                    loginUser.mobile = now_phone.getText().toString(); // 修改号码
                    UserUtil.saveUser(loginUser);
                    finish();
                }
                SToast.showShort(context, message);
            default:
                break;
        }
    }

    /**
     * Used only on submit: it repeats the code button's two number checks and also requires a
     * non-empty code.
     */
    private boolean checkInputIsLegal(){
        if(TextUtils.isEmpty(now_phone.getText().toString())){
            SToast.showShort(context, "新手机号码不能为空！");
            return false;
        }
        if (!StringUtil.checkPhoneNum(now_phone.getText().toString())) {
            SToast.showShort(context, "请输入正确的手机号码！");
            return false;
        }
        if (TextUtils.isEmpty(code.getText().toString())) {// 验证码校验
            SToast.showShort(context, "验证码不能为空！");
            return false;
        }
        return true;
    }
    
    @OnClick({R.id.getCodeBtn,R.id.btn_ok})
    void onClick(View v){
    	// Clicks do nothing when no user is logged in.
    	if(UserUtil.isLogin(context))
    		{
    		switch (v.getId())
				{
	    		case R.id.getCodeBtn://绑定手机获取验证码
	                if(TextUtils.isEmpty(now_phone.getText().toString())){
	                	SToast.showShort(context, "新手机号码不能为空！");
	                break;
	                }
	                if(!StringUtil.checkPhoneNum(now_phone.getText().toString())) {
	                	SToast.showShort(context, "请输入正确的手机号码！");
	                // This break leaves the switch, so an invalid number never reaches the server
	                // check.
	                break;
	                }
	                showProgress();//校验手机号是否已注册
	                SFactory.getMyOperateService().checkPhone(callback,  1, now_phone.getText().toString().trim());
	                break;
	            case R.id.btn_ok://提交修改手机号
	                if(checkInputIsLegal()){
	                    showProgress();
	    				SFactory.getMyOperateService().modifyPhone(callback, 3, now_phone.getText().toString().trim(),code.getText().toString());
	    				}
	                break;
    		}
    	}
    }

    @Override
    public void initView() {
        old_phone.setText(UserUtil.getUser().mobile);
        // Enables both buttons only while the watcher reports a valid number. This can re-enable
        // getCodeBtn mid-countdown until the next tick disables it again.
        now_phone.addTextChangedListener(new CustomPhoneTextWatcher(context, now_phone, "密码长度应为4～20个字符！",new CustomPhoneTextWatcher.GetIs() {
            @Override public void getBoolean(boolean is) {
                if (is) {
                    getCodeBtn.setBackgroundResource(R.drawable.large_btn);
                    btn_ok.setBackgroundResource(R.drawable.large_btn);
                    getCodeBtn.setEnabled(true);
                    btn_ok.setEnabled(true);
                } else {
                    getCodeBtn.setBackgroundResource(R.drawable.countdown_icon);
                    btn_ok.setBackgroundResource(R.drawable.countdown_icon);
                    getCodeBtn.setEnabled(false);
                    btn_ok.setEnabled(false);
                }

            }
        }));
    }

    @Override
    public void initData() {
        super.initData();
        // Both buttons start disabled; only the watcher callback enables them.
        getCodeBtn.setEnabled(false);
        btn_ok.setEnabled(false);
    }
    private class MyHandler extends BaseHandler {
        /**
         * Remaining seconds, kept across ticks; any message other than 0 resets it to 60.
         */
        private int seconds = 60;
        public MyHandler(Context context) {
            super(context);
        }
        @Override
        protected void doInUiThread(Message msg){
            if(msg.what == 0){
                // Decrements before testing: from 60 the first tick shows 59, and the tick that
                // reaches 0 restores the button instead of posting another.
                seconds--;
                if (seconds > 0) {
                    getCodeBtn.setText(seconds + "秒后重新获取");
                    getCodeBtn.setEnabled(false);
                    getCodeBtn.setBackgroundResource(R.drawable.countdown_icon);
                    handler.postDelayed(runnable,1000);
                } else {
                    getCodeBtn.setBackgroundResource(R.drawable.large_btn);
                    getCodeBtn.setEnabled(true);
                    getCodeBtn.setText("获取验证码");
                }

            }
            else{
                // Removing the pending runnable and tick messages first stops two countdowns
                // running at double speed when a code is requested again.
                seconds = 60;
                handler.removeCallbacks(runnable);
                handler.removeMessages(0);
                handler.post(runnable);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick runnable so the countdown stops with the activity.
        handler.removeCallbacks(runnable);
    }

    @Override
    public String getTitleName() {
        return ValuesUtil.getString(context, R.string.title_binding_new_phone);
    }

    @Override
    public int getContentViewId() {
        return R.layout.mine_updata_phone_layout;
    }

}
