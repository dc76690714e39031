/*
 * Writes the picked date into the birthday field.
 */
package com.lanlador.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Locale;

/**
 * 选好日期后显示为 yyyy-MM-dd，保存时提交
 */
class BirthdaySetListener implements DatePickerDialog.OnDateSetListener {
	private final PersonDetailActivity activity;

	BirthdaySetListener(PersonDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
		// DatePicker months are 0-based, hence month + 1, and Locale.US keeps the digits ASCII:
		// year 1990, month 0, day 5 becomes 1990-01-05.
		activity.birthdayText.setText(String.format(Locale.US, "%d-%02d-%02d", year, month + 1, dayOfMonth));
	}
}
