/*
 * Shows a person's main page, wires its add-care image button to an AddCareClickListener that
 * holds this activity, closes on reBack, and reports each resume and pause to StatService.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.baidu.mobstat.StatService;

public class PersonMainPageActivity extends Activity{

	ImageButton addCareButton;

	
	/**
	 * Built at field initialisation with this activity, before onCreate, and attached to the
	 * button there.
	 */
	View.OnClickListener clickListener = new AddCareClickListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.person_mainpage1);
		
		addCareButton = (ImageButton) findViewById(R.id.person_main_btn_addCare);
		addCareButton.setOnClickListener(clickListener);
		
	}
	public void reBack(View view) {
		finish();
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
