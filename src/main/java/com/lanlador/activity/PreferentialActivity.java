/*
 * Coupon screen: onCreate inflates the layout, prepares a progress dialog and attaches separate
 * listener objects, each given this activity, to the chooser row and the submit, record and back
 * buttons. The chooser path goes through showPreferentialDialog, which lists the given type names
 * in a dialog and hands selection to PreferentialSelectListener. openMyPreferential opens
 * MyperentialActivity. Fields such as chooseText, numInput, selectedValue and handler are
 * package-visible and shared with those listener classes.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.lanlador.adapter.PreferentialListAdapter;

/**
 * 用户优惠券详细信息的activity
 */
public class PreferentialActivity extends Activity {
	
	
	String []preferentialItems=null;
	

	TextView chooseText;

	

	EditText numInput;

	String selectedValue;
	

	Dialog progressDialog = null;

	Handler handler =new PreferentialHandler2(this);

	/**
	 * Builds a form-encoded query string: each argument is URL-encoded with Uri.encode and placed
	 * in order under userId, groupName, groupNo and mobile, e.g. ("7","a b","1","2") gives
	 * userId=7&groupName=a%20b&groupNo=1&mobile=2.
	 */
	public static String buildParams(String userId, String name, String tel,
			String sex) {
		StringBuilder sb = new StringBuilder();
		sb.append("userId=");
		sb.append(Uri.encode(userId));
		sb.append("&groupName=");
		sb.append(Uri.encode(name));
		sb.append("&groupNo=");
		sb.append(Uri.encode(tel));
		sb.append("&mobile=");
		sb.append(Uri.encode(sex));
		return sb.toString();
	}

	public final void openMyPreferential() {
		Intent myPreferentialIntent = new Intent(this, MyperentialActivity.class);
		startActivity(myPreferentialIntent);
	}

	
	/**
	 * 显示选择优惠券类型
	 * @param type_array
	 */
	public final void showPreferentialDialog(String[] type_array) {
		Dialog dialog = new Dialog(this,R.style.dialog);
		dialog.setContentView(R.layout.preferential_dg);
		ListView lv = (ListView) dialog.findViewById(R.id.dg_pre_listView);
		PreferentialListAdapter adapter = new PreferentialListAdapter(PreferentialActivity.this,type_array);
		lv.setAdapter(adapter);
		// The select listener is given the same array and the dialog instance that shows the list.
		adapter.setSelectListener(new PreferentialSelectListener(PreferentialActivity.this,type_array,dialog));
		dialog.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_preferential);

		// Kept in a Dialog field but created as a ProgressDialog, hence the cast to set its
		// message.
		progressDialog = new ProgressDialog(this);
		((ProgressDialog)progressDialog).setMessage("请求中,请稍等...");

		chooseText = (TextView) findViewById(R.id.choose_Text);
		RelativeLayout chooseLayout = (RelativeLayout) findViewById(R.id.choose);
		Button submitBtn = (Button) findViewById(R.id.submit_btn);
		Button recordBtn = (Button) findViewById(R.id.record_btn);

		numInput = (EditText) findViewById(R.id.num_edit_input); // 优惠券输入框
	
		RecordClickListener recordClickListener = new RecordClickListener(
				PreferentialActivity.this);
		recordBtn.setOnClickListener(recordClickListener);

		chooseLayout.setOnClickListener(new ChooseClickListener(PreferentialActivity.this));
		
		Button backBtn = (Button) findViewById(R.id.adetail_back_btn);
		backBtn.setOnClickListener(new PreferentialBackListener(PreferentialActivity.this));
		submitBtn.setOnClickListener(new PreferentialSubmitListener(PreferentialActivity.this));
		
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

}
