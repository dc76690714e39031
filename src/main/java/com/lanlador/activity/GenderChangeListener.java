/*
 * Dims whichever gender button is not checked, full alpha for the checked one and half alpha for
 * the other.
 */
package com.lanlador.activity;

import android.widget.RadioGroup;

/**
 * 选中的性别按钮显示为不透明，另一个变淡
 */
class GenderChangeListener implements RadioGroup.OnCheckedChangeListener {
	private final Regist3Activity activity;

	GenderChangeListener(Regist3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other checked id, including -1 when the group is cleared, counts as female.
		boolean male = checkedId == activity.maleBtn.getId();
		activity.maleBtn.setAlpha(male ? 1f : 0.5f);
		activity.femaleBtn.setAlpha(male ? 0.5f : 1f);
	}
}
