/*
 * Lets the user edit their nickname and save it to the server. initView fills the edit field from
 * the stored user and limits input with a LimitCharLengthFilter of 12. Tapping the right menu runs
 * checkInput, which stores the trimmed text in newName, and then sends a TokenCompleteInfo request
 * with code 1. A successful code-1 response writes newName into the stored user, returns it as the
 * "nickName" extra with result code 1, and finishes. A failure only re-enables the menu so the
 * user can try again.
 */
package com.lanlador.my.personal.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.StringUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.my.userinfo.entity.UserCompleteEntity;
import com.lanlador.my.userinfo.entity.UserEntity;
import com.lanlador.util.LimitCharLengthFilter;
import com.lanlador.util.ShowUtil;
import com.lanlador.util.UserUtil;
import com.view.edittext.ContainsEmojiEditText;

public class ModifyNicknameActivity extends BaseActivity {

	@BindView(R.id.et_nickname)
	ContainsEmojiEditText et_nickname;
	/**
	 * Set only by checkInput and read later in success, so a code-1 response always reports the
	 * text that was current when Save was tapped.
	 */
	private CharSequence newName;

	@Override
	public void success(int code, String message) {
		super.success(code, message);
		// Only request code 1 is handled, matching the single request sent from onRightMenuClick.
		switch(code) {
			case 1:
				UserEntity userEntity = UserUtil.getUser();
				userEntity.nickname = String.valueOf(newName);
				UserUtil.saveUser(userEntity);
				Intent intent = new Intent();
				intent.putExtra("nickName", String.valueOf(newName));
				setResult(1, intent);
				// The toast text is the "message" field of the response JSON, not a fixed string.
				String codeTip = GsonUtil.getString(message,"message");
				SToast.showShort(context, codeTip);
				finish();
				break;
		}
	}
	@Override
	public void failure(int code, String message){
		super.failure(code, message);
		// Undoes the setRightMenuEnable(false) from onRightMenuClick; on success the screen
		// finishes instead.
		setRightMenuEnable(true);
	}
	@Override
	public void initView() {
		super.initView();
		String userName = UserUtil.getUser().nickname;
		InputFilter[] filters = {new LimitCharLengthFilter(12)};
		et_nickname.setFilters(filters);
		// Names whose StringUtil char length is over 20 are cut to their first 10 Java chars
		// before display; shorter names are shown whole.
		if(StringUtil.getCharLength(userName) > 20) {
			String newUserName = userName.substring(0,10);
			et_nickname.setText(newUserName);
		}else {
			et_nickname.setText(userName);
		}
		ShowUtil.setEditableToEnd(et_nickname);
		KeyBoardUtil.openKeybord(et_nickname, context);
	}

	@Override
	public int getContentViewId() {
		return R.layout.my_modify_nickname;
	}
	@Override
	public void onBackPressed() {
		// Typed text leads to a confirm dialog that finishes only on the positive button;
		// otherwise the default back behaviour runs.
		if (NullUtil.isNotNull(et_nickname.getText().toString())) {
			KeyBoardUtil.closeKeybord(et_nickname, context);
			DialogUtil.instanceMaterialDialog(context, true, context.getString(R.string.modify_nickname_hint), (dialog, which) -> {
				if (which == DialogAction.POSITIVE) {
					finish();
				}
			});
		}
		else super.onBackPressed();
	}

	private boolean checkInput() {
		// There are three outcomes: empty input shows a toast and returns false, a changed name
		// returns true, and an unchanged name finishes the screen and also returns false.
		boolean bool = false;
		newName = et_nickname.getText().toString().trim();
		if (TextUtils.isEmpty(String.valueOf(newName))) {
			SToast.showShort(context, "输入不能为空！");
		} else if (!UserUtil.getUser().nickname.equals(String.valueOf(newName))) {
			bool = true;
		}else {
			finish();
		}
		return bool;
	}
	@Override
	public void finish() {
		// Every exit path here (unchanged name, confirmed back, successful save) goes through this
		// override, so the keyboard is always closed.
		super.finish();
		KeyBoardUtil.closeKeybord(et_nickname, context);
	}

	@Override
	public int getTitleRes() {
		return R.string.modify_nickname;
	}

	@Override
	public int getRightMenuTextRes() {
		return R.string.save;
	}

	@Override
	public int getRightMenuColorRes() {
		return ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint);
	}

	@Override
	public void onRightMenuClick() {
		super.onRightMenuClick();

		if (checkInput()) {
			setRightMenuColorRes(ContextCompat.getColor(context, R.color.text_orange));
			// This bound counts Java chars of the trimmed text, unlike the StringUtil char length
			// used in initView. For example, a one-letter name is rejected with a toast and no
			// request is sent.
			if(newName.length() >= 2 && newName.length() <= 12){
				setRightMenuEnable(false);
				UserCompleteEntity userCompleteEntity = new UserCompleteEntity();
				userCompleteEntity.nickname = String.valueOf(newName);
				SFactory.getTokenLoginService().TokenCompleteInfo(callback, 1, userCompleteEntity);
			}else {
				SToast.showShort(context, "昵称长度应为2～12个字符！");
			}
		}else {
			setRightMenuColorRes(ContextCompat.getColor(context, com.zalneto.android.core.R.color.textColorHint));
		}
	}
}
