/*
 * Detail screen for one appointment: a list filled by ClubDetailAdapter, a header holding a
 * four-column picture grid, and buttons for map, interest, call, join and chat. The interest and
 * join buttons only show a toast. addrclick opens BaiduMapActivity with a fixed address and name,
 * callphone starts a call, and chat opens ChatActivity.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.lanlador.club.adapter.ClubDetailAdapter;

public class AppointmentDetailActivity extends Activity {
	Spinner areaSpinner = null;

	Spinner distanceSpinner = null;
	ListView detailListView = null;
	private LayoutInflater inflater;

	/**
	 * Reads the display density (for example 1.5 on a 240 dpi screen), which setGridView uses to
	 * turn dp sizes into pixels.
	 */
	private float getScreenDensity() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.density;
	}

	public void addrclick(View v) {
		// BaiduMapActivity reads the two extras "address" and "name" in its onCreate. The address
		// is what it geocodes.
		Intent intent = new Intent(AppointmentDetailActivity.this,
				BaiduMapActivity.class);
		intent.putExtra("address", "示例区示例路1号101");
		intent.putExtra("name", "示例大厦");
		startActivity(intent);
	}

	public void xingqubt(View v) {
		Toast.makeText(AppointmentDetailActivity.this, "点击了感兴趣的按钮", Toast.LENGTH_LONG).show();

	}

	public void callphone(View v) {
		Toast.makeText(AppointmentDetailActivity.this, "点击了打电话的按钮", Toast.LENGTH_LONG).show();

		// 拨打电话
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "123456"));
		startActivity(intent);
	}

	public void canjia(View v) {
		Toast.makeText(AppointmentDetailActivity.this, "点击了参加的按钮", Toast.LENGTH_LONG).show();
		
	}
	//chat
	public void chat(View v){
		Intent chat = new Intent(AppointmentDetailActivity.this,ChatActivity.class);
		startActivity(chat);
	}

	public void login_back(View v) {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.appointdetail);

		detailListView = (ListView) findViewById(R.id.clubdetaillistView);
		ClubDetailAdapter adap = new ClubDetailAdapter(
				AppointmentDetailActivity.this);
		detailListView.setAdapter(adap);
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, then added to the LinearLayout with id android.R.id.list, which
		// the appointdetail layout must contain.
		View header = inflater.inflate(R.layout.action_list_header_pic, null);
		setGridView(header);
		LinearLayout layout = (LinearLayout) findViewById(android.R.id.list);
		layout.addView(header);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.baidu.mobstat.b.b(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.baidu.mobstat.b.a(this);
	}

	public void setGridView(View header) {

		GridView grid = (GridView) header.findViewById(R.id.grid);
		LinearLayout linear = (LinearLayout) header
				.findViewById(R.id.gridview_linearlayout);

		// The cast only works if the grid's LinearLayout sits directly inside a FrameLayout;
		// otherwise it throws ClassCastException.
		android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) linear
				.getLayoutParams();
		System.out.println("width:" + 400 / getScreenDensity());

		// Four 200dp columns converted to pixels, plus 26. At density 1.5 that is 200*4*1.5 + 26 =
		// 1226 px, wide enough for the four columns set just below to lie in one row.
		params.width = (int) (200 * 4 * getScreenDensity()) + 26;
		linear.setLayoutParams(params);
		grid.setNumColumns(4);

		grid.setAdapter(new PicGridAdapter(this));
		grid.setOnItemClickListener(new PicItemClickListener(this));
	}

}
