/*
 * Lets the user type feedback and send it with the title bar's right button. The text watcher
 * enables that button and turns it orange once the field has text. A tap closes the keyboard,
 * blocks the button, shows progress and calls the operate service with service id 1. A reply with
 * id 1 shows the server's message and closes the screen; a failure releases the button and shows
 * the error. Back with unsent text asks for confirmation first.
 */
package com.lanlador.my.setting.activity;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.KeyBoardUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;

public class FeedBack17SNKActivity extends BaseActivity{
	@BindView(R.id.edit_feedback_id)
	EditText strFeedBack;

	@Override
	public void success(int serviceId, String data) {
		super.success(serviceId,data);
		switch (serviceId) {
			case 1:
				// The reply body is parsed as a SingleIntResult only to read its message.
				SingleIntResult feedbackResult = GsonUtil.from(data, SingleIntResult.class);
				SToast.showShort(context, feedbackResult.message);
				finish();
				break;
			default:
				break;
		}
	}

	@Override
	public void failure(int serviceId, String msg) {
		// Undoes blockedRightBtn from onRightMenuClick so the user can send again.
		releaseRightBtn();
		SToast.showShort(context, msg);
	}
	
	@Override
	public void initView() {
		super.initView();
		KeyBoardUtil.openKeybord(strFeedBack,context);
		strFeedBack.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				if (NullUtil.isNotNull(s)) {
					setRightMenuEnable(true);
					setRightMenuColorRes(ContextCompat.getColor(context,R.color.text_orange));
				} else {
					setRightMenuEnable(false);
					setRightMenuColorRes(ContextCompat.getColor(context,com.zalneto.android.core.R.color.textColorHint));
				}
			}
		});
		// Starts disabled because the field is empty when the screen opens.
		setRightMenuEnable(false);
	}

	@Override
	public void onBackPressed() {
		KeyBoardUtil.closeKeybord(strFeedBack,context);
		// The untrimmed text is checked here, so even text of only spaces brings up the discard
		// prompt.
		if(NullUtil.isNotNull(strFeedBack.getText().toString())){
			DialogUtil.instanceMaterialDialog(context,true, getString(R.string.feedback_edit_cancel_hint),(dialog, which) -> {
				if(which == DialogAction.POSITIVE)
					finish();
			});
		}else{
			super.onBackPressed();
		}
	}

	@Override
	public void onRightMenuClick() {
		KeyBoardUtil.closeKeybord(strFeedBack,context);
		// Unlike the watcher, this check trims, so spaces alone enable the button but are refused
		// here with a toast. When the check passes, the untrimmed text is what gets sent.
		if(NullUtil.isNotNull(strFeedBack.getText().toString().trim())){
			showProgress();
			blockedRightBtn();
			// The first 1 is the service id that success matches.
			SFactory.getMyOperateService().feedBack(callback,1,1,null,null,strFeedBack.getText().toString());

		}else{
			SToast.showShort(context, "请输入反馈内容！");
		}
	}

	@Override
	public int getRightMenuTextRes() {
		return R.string.send;
	}

	@Override
	protected boolean isShouldHideInput() {
		return true;
	}

	@Override
	public String getTitleStr() {
		return getString(R.string.user_feedback);
	}

	@Override
	public int getContentViewId() {
		return R.layout.snk_feedback;
	}
}
