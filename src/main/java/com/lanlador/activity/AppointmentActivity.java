/*
 * Shows a list of appointments with a search box and two drop-down pickers, one for district and
 * one for distance, each a PopupWindow holding a ListView. onCreate builds both popups from the
 * string arrays, wires up the list, its adapter and a cache folder, then runs a first search
 * through AppointKeyListener. areaclick and juliclick toggle the popups using the two closed
 * flags, and opening one always shuts the other first. The back key closes the shared MainActivity
 * menu when it is open, and otherwise asks whether to exit.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanlador.util.DialogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppointmentActivity extends Activity {
	Spinner areaSpinner = null;

	Spinner distanceSpinner = null;
	/**
	 * True while the area popup is hidden. areaclick reads it to choose between opening and
	 * closing, so it must change along with every show or dismiss of that popup.
	 */
	boolean areaPopupClosed = true;
	boolean distancePopupClosed = true;
	PopupWindow areaPopup, distancePopup;
	Button areaButton = null, distanceButton = null;
	ListView areaGridView, distanceGridView;
	TextView searchInput = null;

	ListView appointListView;
	com.lanlador.adapter.AppointAdapter appointAdapter;
	File cacheDir;
	List appointments;

	/* 距离选择框选项 */
	private String[] distanceOptions = { "100km", "80km", "120km", "10km", "5km" };
	/* 区域选择框选项 */
	String[] areaOptions = { "普陀区", "浦东新区", "长宁区", "徐汇区", "静安区" };
	
	/**
	 * Created at field init, so it holds this activity before onCreate runs. onCreate attaches it
	 * to the search box.
	 */
	View.OnKeyListener searchKeyListener = new AppointKeyListener(this);

	/**
	 * Wraps each district name in a one-entry map under key "area", which SimpleAdapter binds to
	 * R.id.textView in each areagrid_item row. Five options give five rows, in the same order as
	 * the array.
	 */
	private ListAdapter buildAreaAdapter() {
		List<Map<String, String>> areaList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < areaOptions.length; i++) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("area", areaOptions[i]);

			areaList.add(item);
		}

		SimpleAdapter adapter = new SimpleAdapter(this, areaList,
				R.layout.areagrid_item, new String[] { "area" },
				new int[] { R.id.textView });
		return adapter;
	}


	/**
	 * Follows the same pattern as buildAreaAdapter, using key "juli" and the juligrid_item row
	 * layout. The distance popup lists the five distance strings in array order.
	 */
	private ListAdapter buildDistanceAdapter() {
		List<Map<String, String>> distanceList = new ArrayList<Map<String, String>>();
		for (int i = 0; i < distanceOptions.length; i++) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("juli", distanceOptions[i]);

			distanceList.add(item);
		}

		SimpleAdapter adapter = new SimpleAdapter(this, distanceList,
				R.layout.juligrid_item, new String[] { "juli" },
				new int[] { R.id.textView });
		return adapter;
	}

	String lastSelection;

	/**
	 * When the area popup is closed, this first shuts the distance popup if it is open, so at most
	 * one popup shows at a time. It then switches the button background to select_after and shows
	 * the area popup. When the area popup is open, it restores select_before and dismisses it.
	 */
	public void areaclick(View v) {
		if (areaPopupClosed) {
			if (!distancePopupClosed) {
				distanceButton.setBackgroundResource(R.drawable.select_before);
				distancePopup.dismiss();
				distancePopupClosed = true;
			}

			areaButton.setBackgroundResource(R.drawable.select_after);
			areaPopup.showAsDropDown(v);
			areaPopup.showAtLocation(distanceButton, Gravity.TOP, 300, 195);
			areaPopupClosed = false;
		} else {
			areaButton.setBackgroundResource(R.drawable.select_before);
			areaPopup.dismiss();
			areaPopupClosed = true;
		}
	}

	/**
	 * Does the same as areaclick for the distance popup, closing the area popup first when that
	 * one is open.
	 */
	public void juliclick(View v) {
		if (distancePopupClosed) {
			System.out.println("areaflag: " + areaPopupClosed);
			if (!areaPopupClosed) {
				areaButton.setBackgroundResource(R.drawable.select_before);
				areaPopup.dismiss();
				areaPopupClosed = true;
			}

			distanceButton.setBackgroundResource(R.drawable.select_after);
			distancePopup.showAsDropDown(v);
			distancePopup.showAtLocation(distanceButton, Gravity.TOP, 300, 195);
			distancePopupClosed = false;
		} else {
			distanceButton.setBackgroundResource(R.drawable.select_before);
			distancePopup.dismiss();
			distancePopupClosed = true;
		}
	}
	
	
	/**
	 * Toggles the menu held statically by MainActivity, so that menu must exist before this button
	 * is pressed.
	 */
	public void login_back(View v) {

		MainActivity.menu.toggle();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.appointment);

		appointments = new ArrayList();

		areaButton = (Button) this.findViewById(R.id.appoint_areabt);
		distanceButton = (Button) this.findViewById(R.id.appoint_btjuli);
		searchInput = (EditText) findViewById(R.id.appoint_txtsearch);

		// 初始化区域选择框
		View areaLayout = this.getLayoutInflater().inflate(
				R.layout.areapopwindow, null);
		View juliLayout = this.getLayoutInflater().inflate(
				R.layout.julipopwindow, null);

		areaGridView = (ListView) areaLayout.findViewById(R.id.areagridView);
		distanceGridView = (ListView) juliLayout.findViewById(R.id.juligridView);

		areaGridView.setAdapter(buildAreaAdapter());
		distanceGridView.setAdapter(buildDistanceAdapter());
		
		searchInput.setOnKeyListener(searchKeyListener);

		// MATCH_PARENT width stretches the popup across the screen, and WRAP_CONTENT height fits
		// the option list.
		areaPopup = new PopupWindow(areaLayout, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		areaPopup.setBackgroundDrawable(new BitmapDrawable());

		// Fully transparent background. A non-null background is what lets the outside-touch
		// setting below dismiss the popup on older Android versions.
		ColorDrawable dw = new ColorDrawable(0x00000000);
		areaPopup.setBackgroundDrawable(dw);

		areaPopup.setOutsideTouchable(true);

		distancePopup = new PopupWindow(juliLayout, LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		distancePopup.setBackgroundDrawable(new BitmapDrawable());

		dw = new ColorDrawable(0x00000000);
		distancePopup.setBackgroundDrawable(dw);

		distancePopup.setOutsideTouchable(true);
		appointListView = (ListView) findViewById(R.id.appoint_listView);
		
		appointments = new ArrayList();
		// The "cache" folder sits at the top level of external storage. mkdir creates only that
		// last level, and its result is not checked.
		cacheDir = new File(Environment.getExternalStorageDirectory(), "cache");
		if (!cacheDir.exists())
			cacheDir.mkdir();
		
		appointListView.setOnItemClickListener(new AppointItemClickListener(this));
		// The adapter receives the same appointments list instance created just above, together
		// with the cache folder.
		appointAdapter = new com.lanlador.adapter.AppointAdapter(this, appointments,cacheDir);
		appointListView.setAdapter(appointAdapter);
		
		areaGridView.setOnItemClickListener(new AreaItemClickListener(this));
		distanceGridView.setOnItemClickListener(new DistanceItemClickListener(this));
		// Runs last, once the list, its adapter and both popups are set up, to load the first
		// results.
		AppointKeyListener.search(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Both branches return true, so the back key is consumed and never finishes the activity
		// directly. Other keys fall through to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {// 如果退回键按下
			if(MainActivity.menu.isOpen()){
				MainActivity.menu.close();
			}else{
				DialogUtil.showExitDialog(this);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onPause() {
		super.onPause();
		com.baidu.mobstat.b.b(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Puts both picker buttons back in their closed look each time the screen comes back.
		areaButton.setBackgroundResource(R.drawable.select_before);
		distanceButton.setBackgroundResource(R.drawable.select_before);
		com.baidu.mobstat.b.a(this);
	}
	
}
