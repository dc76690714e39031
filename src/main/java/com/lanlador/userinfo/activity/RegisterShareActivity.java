/*
 * Shows the share screen after registration or account binding and hands the share to the app's
 * share manager. initView loads the register share content, shows its image and fixed text, and
 * sets up the editor with a 140 limit and the fixed text's length. initData reads the
 * isStartMainActivity extra, which picks the heading and decides whether a finished share or the
 * skip button opens MainActivity or just closes the screen. toShareClick joins the user's input
 * with the fixed text, and the outcome comes back through the IShareStatusListener callbacks.
 */
package com.lanlador.userinfo.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.lanlador.activity.MainActivity;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.my.im.util.ExpressionsUtils;
import com.lanlador.publics.callback.IShareStatusListener;
import com.lanlador.publics.share.entity.ShareInfoEntity;
import com.lanlador.publics.share.manager.ShareContentManager;
import com.lanlador.publics.share.manager.SharePlatFromManager;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.GlideUtil;
import com.lanlador.util.SToast;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.ValuesUtil;
import com.view.edittext.FixMaxEditText;

/**
 * 注册成功分享activity
 */
public class RegisterShareActivity extends BaseActivity implements IShareStatusListener {
	@Bind(R.id.edit_published_id)FixMaxEditText edit_published_id;
	@Bind(R.id.img_content)ImageView img_content;
	@Bind(R.id.tv_content)TextView tv_content;
	@Bind(R.id.tv_hint_title)TextView tv_hint_title;

	/**
	 * Filled once in initView. toShareClick overwrites its contentText on every tap before sharing
	 * it.
	 */
	private ShareInfoEntity shareInfoEntity;
	/**
	 * This text ends every shared message. Its length is passed to the editor's init together with
	 * the input limit.
	 */
	private String fixedContent = "";
	private boolean isStartMainActivity;

	@Override
	public void initView() {
		super.initView();
		shareInfoEntity = ShareContentManager.getRegisterShareInfo(context);
		// When the image address equals this fixed address, the image view is hidden and no
		// circular header is loaded.
		if(shareInfoEntity.imgUrl.equals("http://www.cueapp.example/static/images/logo.png")) {
			shareInfoEntity.imgUrl = "http://www.cueapp.example/static/images/logo.png";
			img_content.setVisibility(View.GONE);
		} else {
			GlideUtil.displayCircleHeader(img_content, shareInfoEntity.imgUrl);
		}
		fixedContent = shareInfoEntity.getPublicMaxContentStr();
		tv_content.setText(ExpressionsUtils.stringToExpressionsView(context, fixedContent));

		int maxInputLenght = 140;
		edit_published_id.init(maxInputLenght, null, fixedContent.length());
	}

	@Override
	public void initData() {
		isStartMainActivity = getIntent().getBooleanExtra("isStartMainActivity", false);
		if(isStartMainActivity) {
			tv_hint_title.setText("绑定成功，快将你的新发现分享给好友吧！");
		} else {
			tv_hint_title.setText("注册成功，快将你的新发现分享给好友吧！");
		}
	}

	@OnClick(R.id.regist_success_share) void toShareClick() {
		String inputStr = "";
		// Input made only of spaces counts as empty. Other input is kept untrimmed and joined with
		// a '|'. For example, "hi" and fixed text "X" give "hi|X", and blank input gives just "X".
		if(!TextUtils.isEmpty(edit_published_id.getText().toString().trim())) {
			inputStr = edit_published_id.getText().toString() + "|";
		}
		shareInfoEntity.contentText = inputStr + fixedContent;

		// A new share manager is built on each tap, with this activity as the status listener.
		new SharePlatFromManager(context, this).toShare(shareInfoEntity);
	}

	@Override
	public void shareSuccess(Platform platform) {
		SToast.showString(context, R.string.share_completed);
		// Both this callback and the skip button end the same way. With the flag set, the
		// preference flag is cleared and MainActivity opens; otherwise the screen just closes.
		if (isStartMainActivity) {
			SharedPreferenceUtil.setUserInfo(context, "is_get_point_after_regist", false);
			ActivityUtil.startActivity(context, MainActivity.class);
		} else {
			finish();
		}
	}

	@Override
	public void shareFailed(Platform platform) {
		dismissProgress();
		SToast.showShort(context, ValuesUtil.getString(context, R.string.share_failed));
	}

	@Override
	public void shareCancel(Platform platform) {
		dismissProgress();
		SToast.showShort(context, ValuesUtil.getString(context, R.string.share_canceled));
	}

	@Override
	public void rightBtnOnclick(View v) {
		if(isStartMainActivity) {
			SharedPreferenceUtil.setUserInfo(context, "is_get_point_after_regist", false);
			ActivityUtil.startActivity(context, MainActivity.class);
		} else {
			finish();
		}
	}

	@Override
	public String getRightBtnName() {
		return ValuesUtil.getString(context, R.string.skip);
	}

	@Override
	public String getTitleName() {
		return ValuesUtil.getString(context, R.string.share);
	}

	@Override
	public int getContentViewId() {
		return R.layout.rigester_share_layout;
	}
}
