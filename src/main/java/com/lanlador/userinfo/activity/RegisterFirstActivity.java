/*
 * Collects a phone number for registration, checks it locally and asks the server whether the
 * number is still free before moving on to RegisterSecondActivity. btnNextStepOnclick reads the
 * field, validates it and sends request id 1, but only when the agreement box is ticked. success
 * then builds or reuses a LoginUserEntity, sets its mobile number and passes it on in a Bundle. A
 * user entity handed in under "user" is read in getTitleName and reused by success, keeping its
 * login type.
 */
package com.lanlador.userinfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.StringUtil;
import com.lanlador.util.ValuesUtil;

public class RegisterFirstActivity extends BaseActivity{

    @Bind(R.id.edit_PhoneNum)
    EditText edit_PhoneNum;//手机号码
    /**
     * Starts as true, so the agreement counts as accepted until the checkbox reports a change.
     */
    private boolean agree_Agreement = true;//是否同意服务协议
    private String phoneNum = "";//手机号码
    private LoginUserEntity user;

    @Override
    public void success(int id, String data) {
        super.success(id, data);
        switch (id) {
            case 1://检查手机是否注册
                // The server answers "1" when the number is free and "0" when it is taken; any
                // other reply shows nothing.
                if ("1".equals(data)) {
                    // A user read from the launching intent keeps its fields and login type; only
                    // a newly created entity is marked as a phone registration.
                    if(user == null) {
                        user = new LoginUserEntity();// 创建用户数据实体
                        user.loginType=LoginUserEntity.LOGIN_TYPE_PHONE;//设置注册类型
                    }
                    user.mobile = phoneNum;
                    Intent mIntent = new Intent();
                    Bundle b = new Bundle();
                    b.putParcelable("user", user);
                    boolean isStartMainActivity = getIntent().getBooleanExtra("'isStartMainActivity", false);
                    b.putBoolean("'isStartMainActivity", isStartMainActivity);
                    mIntent.putExtras(b);
                    mIntent.setClass(context, RegisterSecondActivity.class);
                    startActivity(mIntent);
                } else if("0".equals(data)){
                    SToast.showShort(context,"手机号已被注册！");
                }
                break;
        }
    }

    /**
     * 点击服务协议进入协议界面，点击登录返回
     */
    @OnClick({R.id.tv_Agreement,R.id.tv_login})
    void clickBtn(View v) {
        switch (v.getId()) {
            case R.id.tv_Agreement:
                ActivityUtil.startWebActivity(context, DeclareUrl.DECLARE_REGIST_SERVICE,"服务协议");
                break;
            case R.id.tv_login:
                finish();
                break;
        }
    }

    /**
     * 是否同意服务协议
     */
    @OnCheckedChanged(R.id.check_Agreement)
    void agreeAgreement(boolean isChecked) {
        this.agree_Agreement = isChecked;
    }

    /**
     * 检查手机号码输入是否合法
     */
    private boolean checkInputIsLegal() {
        boolean isLegal = false;
        // The checks are tried in order and only the first failure is shown; the format rule
        // itself belongs to StringUtil.checkPhoneNum.
        if (TextUtils.isEmpty(phoneNum))
            SToast.showShort(context, "手机号码不能为空！");
        else if(!StringUtil.checkPhoneNum(phoneNum))
            SToast.showShort(context, "请输入正确的手机号码！");
        else isLegal = true;
        return  isLegal;
    }

    /**
     * 检查手机号码是否注册
     */
    public void btnNextStepOnclick(View view) {
        phoneNum = edit_PhoneNum.getText().toString();
        if(checkInputIsLegal())
            if(agree_Agreement) {
                showProgress();
                SFactory.getMyOperateService().checkPhone(callback, 1, phoneNum);
            }else {
                SToast.showShort(context,"请勾选服务协议！");
            }
    }

    @Override
    public String getTitleName() {
        user = (LoginUserEntity) getIntent().getParcelableExtra("user");
        return ValuesUtil.getString(context, R.string.regist);
    }

    @Override
    public int getContentViewId() {
        return R.layout.regist_first;
    }
}
