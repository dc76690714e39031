/*
 * Runs one screen in two modes chosen by an intent flag: resetting a forgotten password with an
 * SMS code, or binding a phone number with a code and a password. getTitleName reads the mode, and
 * initView and initData set labels and start a 60-second countdown. The two click methods send
 * network requests whose replies arrive in success or failure, keyed by action id. The countdown
 * handler and the reply handlers share the two can-request flags, which gate getVerificationCode.
 * In bind mode, an accepted code triggers a password change request, and its reply opens the share
 * screen.
 */
package com.lanlador.userinfo.activity;

import android.content.Context;
import android.content.Intent;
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
import com.lanlador.publics.listener.CustomTextWatcher;
import com.lanlador.publics.resultjson.NewSingleResult;
import com.lanlador.util.SToast;
import com.lanlador.util.StringUtil;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

/**
 *  修改密码或绑定手机号
 */
public class FindPasswordAndBindingPhoneActivity extends BaseActivity {
    @Bind(R.id.find_pass_phone)
    TextView find_pass_phone;
    @Bind(R.id.find_pass_verification_code)
    EditText find_pass_verification_code;
    @Bind(R.id.find_pass_get_verification_code)
    Button find_pass_get_verification_code;
    @Bind(R.id.find_pass_password)
    EditText find_pass_password;
    @Bind(R.id.find_pass_password_repeat)
    EditText find_pass_password_repeat;
    @Bind(R.id.find_pass_submit)
    Button find_pass_submit;
    /**
     * Read from the intent in initView; sent with every code, bind and reset request, and shown
     * with a +86 prefix.
     */
    private String mobilePhoneNum;
    /**真：绑定手机号   假：找回密码*/
    private boolean isBinding=false;
    /**能否获取绑定手机的验证码*/
    private boolean isCanVerifyForBinding;
    /**能否获取找回密码的验证码*/
    private boolean isCanVerifyForFindPass;

    @Override
    public void success(int actionId, String result) {
        super.success(actionId, result);
        switch (actionId) {
            case 1:
                // The reply's returnValue is compared with notvalid, ok and fail; any other value
                // does nothing.
                String strData=(String) new NewSingleResult<>(result, String.class).returnValue;
                if (strData.equals("notvalid")){
                    SToast.showShort(context, "验证码失效，请重新获取！");
                }
                if (strData.equals("ok")){
                    showProgress();
                    // On ok, the confirmed password is sent under action id 3 with an empty second
                    // argument, and its reply lands in case 3.
                    SFactory.getMyOperateService().modifyPassword(callback, 3, "", find_pass_password_repeat.getText().toString());
                }
                if (strData.equals("fail")){
                    SToast.showShort(context,"操作失败！");
                }
                break;
            case 2:
                String bindVc=(String) new NewSingleResult<>(result, String.class).returnValue;
                if (bindVc.equals("often")){
                    isCanVerifyForBinding=true;
                    SToast.showShort(context, "获取验证码频繁！");
                }
                if (bindVc.equals("ok")){
                    // A successful code request restarts the countdown, which keeps the button
                    // disabled for about 59 seconds.
                    handler.sendEmptyMessage(1);
                }
                if (bindVc.equals("fail")){
                    // A "fail" or "often" reply re-enables the bind code request here.
                    isCanVerifyForBinding=true;
                    SToast.showShort(context,"获取验证码失败！");
                }
                break;
            case 3:
                SToast.showShort(context,"绑定成功！");
                UserUtil.getUser().mobile=mobilePhoneNum;
                Intent mIntent=new Intent();
                mIntent.putExtra("isStartMainActivity",false);
                mIntent.setClass(context, RegisterShareActivity.class);
                startActivity(mIntent);
                finish();
                break;
            case 4://获取验证码
                handler.sendEmptyMessage(1);
                break;
            case 5://找回密码
                // Here the raw result string is compared with true rather than parsed; any other
                // reply is shown as an expired code.
                if (result.equals("true")){
                    SToast.showShort(context,"修改成功，请登录！");
                    finish();
                }else{
                    SToast.showShort(context,"验证码失效，请重新获取！");
                }
                break;
        }
    }

    @Override
    public void failure(int actionId, String result) {
        // Only failed code requests (2 and 4) set their flag back, so the user can retry at once;
        // id 4 also shows the failure on the button.
        super.failure(actionId, result);
        switch (actionId) {
            case 2:
                isCanVerifyForBinding=true;
                break;
            case 4://获取验证码
                isCanVerifyForFindPass=true;
                find_pass_get_verification_code.setText("验证码获取失败");
                break;
            case 5:
                SToast.showShort(context,"服务器异常，请重试！");
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        mobilePhoneNum = getIntent().getStringExtra("mobilePhoneNum");
        if (isBinding){
            find_pass_submit.setText("绑定");
        }else{
            find_pass_submit.setText("提交");
        }
        find_pass_password.addTextChangedListener(new CustomTextWatcher(FindPasswordAndBindingPhoneActivity.this, find_pass_password,"密码长度应为4～20个字符！",true));
        find_pass_password_repeat.addTextChangedListener(new CustomTextWatcher(FindPasswordAndBindingPhoneActivity.this, find_pass_password_repeat,"密码长度应为4～20个字符！",true));
        // Both flags start false, so the code button stays unusable until this first countdown
        // runs out.
        handler.sendEmptyMessage(1);//开启倒计时
    }
    @OnClick(R.id.find_pass_get_verification_code)
    void getVerificationCode(){
        // Each flag is cleared before the request so repeated taps send one request. It is set
        // again when the countdown ends, when the request fails, or, for binding, on a "fail" or "often" reply.
        if (isBinding){
            if (isCanVerifyForBinding){
                isCanVerifyForBinding=false;
                SFactory.getMyOperateService().getBindPhoneVerificationCode(callback, 2, mobilePhoneNum);
            }
        }else{
            if (isCanVerifyForFindPass){
                isCanVerifyForFindPass=false;
                SFactory.getMyOperateService().getVerificationCodeOnFindPass(callback, 4, mobilePhoneNum);
            }
        }
    }
    @OnClick(R.id.find_pass_submit)
    void submit(){
        if (isBinding){
            if (checkInput()){
                // Bind mode sends only the code here; the password follows later, in case 1, after
                // the server accepts the code.
                SFactory.getMyOperateService().bindPhone(callback, 1, mobilePhoneNum, find_pass_verification_code.getText().toString().trim());
            }
        }else{
            if (checkInput()){
                // Reset mode sends the confirmation field's password, which checkInput has
                // required to equal the first field.
                SFactory.getMyOperateService().findPassword(callback,5,mobilePhoneNum,find_pass_password_repeat.getText().toString(),find_pass_verification_code.getText().toString().trim());
            }
        }
    }
    @Override
    public void initData() {
        super.initData();
        find_pass_phone.setText("+86"+mobilePhoneNum);
        if (isBinding){
            find_pass_password.setHint("请输入绑定密码");
            find_pass_password_repeat.setHint("请确认绑定密码");
        }
    }
    /**
     * Each run posts message 0, one countdown tick; the handler posts it again a second later
     * while seconds stays above zero.
     */
    private Runnable runnable=new Runnable() {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    };
    private Handler handler=new CountdownHandler(context);
    private class CountdownHandler extends BaseHandler {
        public CountdownHandler(Context context) {
            super(context);
        }
        /**
         * Seconds left, set back to 60 by any message other than 0.
         */
        private int seconds=60;
        @Override
        protected void doInUiThread(Message msg) {
            // Trace: message 1 sets seconds to 60 and posts a tick at once, which shows 59. The
            // 60th tick, about 59 seconds later, brings seconds to 0, sets both flags and enables
            // the button again.
            if (msg.what==0){
                seconds--;
                if (seconds>0){
                    find_pass_get_verification_code.setText(seconds+"秒后重新获取");
                    find_pass_get_verification_code.setBackgroundResource(R.drawable.countdown_icon);
                    find_pass_get_verification_code.setEnabled(false);
                    handler.postDelayed(runnable,1000);
                }else{
                    isCanVerifyForBinding=true;
                    isCanVerifyForFindPass=true;
                    find_pass_get_verification_code.setText("获取验证码");
                    find_pass_get_verification_code.setBackgroundResource(R.drawable.large_btn);
                    find_pass_get_verification_code.setEnabled(true);
                }
            }else{
                seconds=60;
                handler.post(runnable);
            }
        }
    }
    @Override
    protected void onDestroy() {
        // Removes a pending delayed tick so the countdown stops posting once the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * 检测输入信息
     */
    private boolean checkInput() {
        // Checks run in order and only the first failure is shown: empty code, empty password,
        // empty confirmation, a code whose length is not 6, either password outside 6 to 20 by
        // StringUtil.getCharLength, then a mismatch. For example, a 5-digit code with valid,
        // matching passwords stops at the length check.
        if (TextUtils.isEmpty(find_pass_verification_code.getText().toString().trim())) {
            SToast.showShort(context, "验证码不能为空！");
        } else if (StringUtil.getCharLength(find_pass_password.getText().toString().trim()) == 0) {
            SToast.showShort(context, "密码不能为空！");
        } else if (StringUtil.getCharLength(find_pass_password_repeat.getText().toString().trim()) == 0) {
            SToast.showShort(context, "确认密码不能为空！");
        } else if (find_pass_verification_code.getText().toString().trim().length() != 6) {
            SToast.showShort(context, "请输入正确验证码！");
        } else if (!(StringUtil.getCharLength(find_pass_password.getText().toString().trim()) >= 6 && StringUtil.getCharLength(find_pass_password.getText().toString().trim()) <= 20)) {
            SToast.showShort(context, "密码长度应为6~20个字符！");
        } else if (!(StringUtil.getCharLength(find_pass_password_repeat.getText().toString().trim()) >= 6 && StringUtil.getCharLength(find_pass_password_repeat.getText().toString().trim()) <= 20)) {
            SToast.showShort(context, "确认密码长度应为6~20个字符！");
        } else if (!(find_pass_password_repeat.getText().toString().trim().equals(find_pass_password.getText().toString().trim()))) {
            SToast.showShort(context, "两次密码输入不一致，请重新输入！");
        } else {
            return true;
        }
        return false;
    }
    @Override
    public String getTitleName() {
        // isBinding is assigned only here, so initView, initData and the click methods see bind
        // mode only after this has run.
        isBinding=getIntent().getBooleanExtra("isBinding",false);
        String strTitle;
        if (isBinding){
            strTitle=ValuesUtil.getString(context, R.string.title_binding_phone);
        }else{
            strTitle=ValuesUtil.getString(context, R.string.title_find_password);
        }
        return strTitle;
    }

    @Override
    public int getContentViewId() {
        return R.layout.find_password;
    }
}
