/*
 * Web page screen that shows the how-to-get-points page; its right button lets the base class
 * handle the click, then opens the points declaration page in a separate web activity.
 */
package com.lanlador.my.main.activity;

import android.view.View;

import com.lanlador.business.url.DeclareUrl;
import com.lanlador.publics.activity.PublicWebviewActivity;
import com.lanlador.util.ActivityUtil;

/**
 * 积分说明
 */
public class MyPointsDeclareActivity extends PublicWebviewActivity {

	@Override
	protected String getRightBtnName() {
		return "积分说明";
	}

	@Override
	protected String getTitleName() {
		return "如何获得积分";
	}

	@Override
	protected String getUrl() {
		return DeclareUrl.HOW_TO_GET_POINT;
	}

	@Override
	public void rightBtnOnclick(View v) {
		super.rightBtnOnclick(v);
		ActivityUtil.startWebActivity(context, DeclareUrl.DECLARE_POINT, "积分说明");
	}
}
