/*
 * Changes the logged-in user's password. onClick validates the three fields, then sends the old
 * and new passwords as request 1. In success, a returnValue of 0 means accepted: the new password
 * is written into the saved login user, the keyboard is hidden and the screen closes. Any other
 * value is reported as a wrong old password. checkInputInfo fills oldPassWord and newPawwWord, and
 * success reuses newPawwWord, so it must still hold the sent value when the reply arrives.
 */
package com.lanlador.my.personal.activity;

import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.publics.listener.CustomTextWatcher;
import com.lanlador.publics.resultjson.NewSingleIntegerResult;
import com.lanlador.userinfo.entity.LoginUserEntity;
import com.lanlador.util.KeyBoardUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.UserUtil;
import com.lanlador.util.ValuesUtil;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity {
	
	@Bind(R.id.edit_OldPwd)EditText edit_OldPwd;//原始密码
    @Bind(R.id.edit_NewPwd)EditText edit_NewPwd;//新密码
    @Bind(R.id.edit_VerifyNewPwd)EditText edit_VerifyNewPwd;//验证新密码

    private String oldPassWord;
    private String newPawwWord;
    
    @Override
	public void success(int what, String json) {
		super.success(what, json);
		switch (what){
			case 1:
                NewSingleIntegerResult result = new NewSingleIntegerResult(json);
                if(result.returnValue == 0){
		                SToast.showShort(context, "修改成功！");
		                KeyBoardUtil.closeKeybord(edit_VerifyNewPwd, context);
		                // Writes the accepted password into the locally saved login user as well.
		                LoginUserEntity user = UserUtil.getLoginUser();
		                user.password = newPawwWord;
		                UserUtil.saveUser(user);
		                finish();
                }else{
                	SToast.showShort(context, "原始密码输入错误！");
                }
                break;
        }
	} 
    
	@Override
	public void failure(int what, String json) {
		super.failure(what, json);
		// Every failed request, whatever its code, shows the generic operation-failure toast after
		// the base handling.
		SToast.operateFailure(context);
	}

	@Override
	public void initView() {
		super.initView();
		// Each field gets its own watcher with the same 4–20 message; the rule that blocks
		// submission is the 6–20 check in checkInputInfo.
		edit_OldPwd.addTextChangedListener(new CustomTextWatcher(this, edit_OldPwd, "密码长度应为4～20个字符！",true));
        edit_NewPwd.addTextChangedListener(new CustomTextWatcher(this, edit_NewPwd, "密码长度应为4～20个字符！",true));
        edit_VerifyNewPwd.addTextChangedListener(new CustomTextWatcher(this, edit_VerifyNewPwd, "密码长度应为4～20个字符！",true));
	}
    
    @OnClick(R.id.btn_ok)
	void onClick() {
    	if(checkInputInfo()){
    		SFactory.getMyOperateService().modifyPassword(callback, 1, oldPassWord, newPawwWord);
    	}
	}
	
    private boolean checkInputInfo(){
    	// Values are trimmed, so " abc123 " is sent as "abc123".
    	oldPassWord = edit_OldPwd.getText().toString().trim();
        newPawwWord = edit_NewPwd.getText().toString().trim();
        if (edit_OldPwd.getText().toString().trim().length() == 0) {
        	SToast.showShort(context, "请输入原密码！");
	    }else {
	    		// Length is measured after trimming: 5 characters fail, 6 and 20 pass, 21 fails.
	    		if(newPawwWord.length() < 6||newPawwWord.length() > 20) {
		            SToast.showShort(context, "密码长度应为6~20字符！");
		        } else {
		            // The confirmation is trimmed too, so a trailing space in only one field still
		            // matches.
		            if(newPawwWord.equals(edit_VerifyNewPwd.getText().toString().trim())) {
		                return true;
		            } else {
		            	SToast.showShort(context, "两次输入的密码不一致！");
		            }
		        }
	    	}
    	return false;
    }
	    

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.title_modify_password);
	}
	

	@Override
	public int getContentViewId() {
		return R.layout.mine_modification_pwd_layout;
	}

}
