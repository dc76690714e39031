/*
 * Small activity for picking between two options: it preselects a radio button from the "sex1"
 * extra and, when one is tapped, returns result code 1 with a "sex" extra of 男 or 女. A touch that
 * reaches the activity itself closes it without setting a result.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.baidu.mobstat.StatService;

/**
 * 性别选择对话框
 */
public class SexChoiceDialog extends Activity{
	private RadioGroup sexGroup;
	private RadioButton maleButton;
	private RadioButton femaleButton;
	RadioButton selectedButton;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pdetail_sex_dialog);
		sexGroup = (RadioGroup) findViewById(R.id.pdetail_sex_group);
		maleButton = (RadioButton) findViewById(R.id.pdetail_male_rb);
		femaleButton= (RadioButton) findViewById(R.id.pdetail_female_rb);
		Intent intent = getIntent();
		// The "sex1" extra is trimmed and compared; any value other than 男 or 女 preselects the
		// male button.
		String sex=intent.getStringExtra("sex1");
		if("男".equals(sex.trim())){
			maleButton.setChecked(true);
		}else if("女".equals(sex.trim())){
			femaleButton.setChecked(true);
		}else{
			maleButton.setChecked(true);
		}
		maleButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=	new Intent();
				intent.putExtra("sex", "男");
				// The result code is 1 rather than RESULT_OK, so callers must check for 1.
				SexChoiceDialog.this.setResult(1, intent);
				finish();
			}
		});
		femaleButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent=	new Intent();
				intent.putExtra("sex", "女");
				SexChoiceDialog.this.setResult(1, intent);
				finish();
				
			}
		});
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		this.finish();
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

}
