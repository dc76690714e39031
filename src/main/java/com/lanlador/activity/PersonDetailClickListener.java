/*
 * Routes taps on the profile page by view id. Photo, sex and signature taps open activities for a
 * result with request codes 3 (camera output to activity.imageUri), 1 (sex choice) and 6
 * (signature edit, type 2), and the activity's result handling must use the same codes. Birthday
 * opens a date picker that calls the activity's listener, and the ID card row only shows its text.
 * Any other id falls through to open.
 */
package com.lanlador.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import com.lanlador.util.DialogUtil;

import java.util.Calendar;

/**
 * 个人信息页各项的点击：头像拍照、性别、生日、签名，以及交易记录、订单、充值、代金券和账户设置页面
 */
class PersonDetailClickListener implements View.OnClickListener {
	private final PersonDetailActivity activity;

	PersonDetailClickListener(PersonDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.person_detail_icon) {
			Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			camera.putExtra(MediaStore.EXTRA_OUTPUT, activity.imageUri);
			activity.startActivityForResult(camera, 3);
		} else if (id == R.id.pdetail_sex_layout) {
			Intent sex = new Intent(activity, SexChoiceDialog.class);
			sex.putExtra("sex1", activity.sexText.getText().toString());
			activity.startActivityForResult(sex, 1);
		} else if (id == R.id.pdetail_birthday_layout) {
			Calendar c = Calendar.getInstance();
			// The picker starts on today's date, not on the stored birthday.
			new DatePickerDialog(activity, activity.dateSetListener, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
					c.get(Calendar.DAY_OF_MONTH)).show();
		} else if (id == R.id.person_detail_tag) {
			Intent update = new Intent(activity, UpdateActivity.class);
			update.putExtra("type", 2);
			update.putExtra("value", activity.tagText.getText().toString());
			activity.startActivityForResult(update, 6);
		} else if (id == R.id.pdetail_card_layout) {
			DialogUtil.showMessage("身份证：" + activity.cardText.getText(), activity);
		} else {
			open(id);
		}
	}

	/**
	 * Maps the remaining ids to pages, with account_setting going to FindOutPassd; an unknown id
	 * opens nothing. Every page gets the same "person_detail" extra.
	 */
	private void open(int id) {
		Class<?> target = null;
		if (id == R.id.person_detail_dealrecord) {
			target = DealActivity.class;
		} else if (id == R.id.person_detail_order) {
			target = OrderDetailsActivity.class;
		} else if (id == R.id.person_detail_daijingjun) {
			target = DaiJinQuanActivity.class;
		} else if (id == R.id.person_detail_recharge_layout) {
			target = RechargeActivity.class;
		} else if (id == R.id.account_setting) {
			target = FindOutPassd.class;
		}
		if (target != null) {
			Intent intent = new Intent(activity, target);
			intent.putExtra("person_detail", "person_detail");
			activity.startActivity(intent);
		}
	}
}
