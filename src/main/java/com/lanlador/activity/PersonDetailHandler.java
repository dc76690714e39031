/*
 * Applies the profile page's background results on the UI thread. Message 1 parses the user JSON
 * and fills the fields; 2, 4 and 6 show toasts. Every other code, including 3, 5 and 7, shows
 * msg.obj in a dialog.
 */
package com.lanlador.activity;

import android.os.Handler;
import android.os.Message;

import com.lanlador.model.RegisterInfo;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.GsonUtil;
import com.lanlador.util.StringUtil;

/**
 * 个人信息页的结果：1 最新资料，2 没有资料，3 读取失败，4 头像已上传，5 上传失败，6 资料已保存，7 保存失败
 */
class PersonDetailHandler extends Handler {
	private final PersonDetailActivity activity;

	PersonDetailHandler(PersonDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.progressDialog != null) {
			activity.progressDialog.dismiss();
		}
		switch (msg.what) {
		case 1:
			showUser(GsonUtil.from(String.valueOf(msg.obj), RegisterInfo.class));
			break;
		case 2:
			DialogUtil.showToast("没有找到用户信息", activity);
			break;
		case 4:
			// avatarBitmap must be set on the activity before message 4 is sent.
			activity.iconView.setImageBitmap(activity.avatarBitmap);
			DialogUtil.showToast("头像已更新", activity);
			break;
		case 6:
			DialogUtil.showToast("保存成功", activity);
			break;
		default:
			DialogUtil.showMessage(String.valueOf(msg.obj), activity);
			break;
		}
	}

	private void showUser(RegisterInfo user) {
		if (user == null) {
			return;
		}
		if (!StringUtil.isEmpty(user.getNickName())) {
			activity.nameText.setText(user.getNickName());
		}
		// Without a profile, only the nickname is updated.
		if (user.getProfile() == null) {
			return;
		}
		if (!StringUtil.isEmpty(user.getProfile().getBrief())) {
			activity.tagText.setText(user.getProfile().getBrief());
		}
		String sex = user.getProfile().getSex();
		// Sex values other than MALE or FEMALE, including null, blank the field.
		activity.sexText.setText("MALE".equals(sex) ? "男" : ("FEMALE".equals(sex) ? "女" : ""));
		activity.birthdayText.setText(user.getProfile().getBirthday());
	}
}
