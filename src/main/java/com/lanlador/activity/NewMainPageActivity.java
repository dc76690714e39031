/*
 * Home screen with an expandable list of business clubs, a banner ViewPager and a search button.
 * onCreate wires adapters and listeners that each receive this activity. It then calls
 * loadBusinessClubs and starts TopUserLoadThread unless one is alive. groupData, childData,
 * bannerAdapter and uiHandler are fields, set when the object is constructed, that the helper
 * classes can reach through the activity. onResume starts a banner timer and onStop cancels it.
 */
package com.lanlador.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import com.baidu.mobstat.StatService;
import com.lanlador.adapter.BusinessClubAdapter;
import com.lanlador.util.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class NewMainPageActivity extends Activity {

	ExpandableListView businessClubList;
	BusinessClubAdapter clubAdapter;
	LayoutInflater inflater;
	List groupList;
	ViewPager viewPager;
	Button searchButton;

	private Thread loadThread;

	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_mainpager_layout);

		inflater = getLayoutInflater();

		businessClubList = (ExpandableListView) findViewById(R.id.business_club_list);
		businessClubList.setDivider(null);
		LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// groupData is declared further down, but field initializers run before onCreate, so the
		// list already exists here.
		clubAdapter = new BusinessClubAdapter(
				groupData, mInflater);

		businessClubList.setAdapter(clubAdapter);
		businessClubList.setGroupIndicator(null);
		// ListView点击事件
		businessClubList
				.setOnGroupClickListener(new ClubGroupClickListener(this));

		// 为ListView组元素添加点击事件
		businessClubList
				.setOnChildClickListener(new ClubChildClickListener(this));

		viewPager = (ViewPager) findViewById(R.id.viewPager);
		// bannerAdapter is likewise built by a field initializer before onCreate runs.
		viewPager.setAdapter(bannerAdapter);

		searchButton = (Button) findViewById(R.id.btn_search);
		searchButton.setOnClickListener(new SearchClickListener(this));

		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		loadBusinessClubs();

		if (loadThread == null || !loadThread.isAlive()) {
			loadThread = new TopUserLoadThread(this);
			loadThread.start();
		}

	}

	final void loadBusinessClubs() {
		// Search stays hidden and the progress bar visible while ClubLoadTask runs.
		searchButton.setVisibility(View.GONE);
		progressBar.setVisibility(View.VISIBLE);
		new ClubLoadTask(this).execute();

	}

	@Override
	public void onBackPressed() {
		// Back hides the sliding menu if it is open. Otherwise it asks to confirm exit; it never
		// finishes the activity directly.
		if (MainActivity.slidingMenu.isMenuShowing())
			MainActivity.slidingMenu.showContent();
		else
			DialogUtil.confirmExit(this);
	}

	List groupData = new ArrayList<>();
	ArrayList childData = new ArrayList<>();

	Timer autoScrollTimer = null;

	BannerAdapter bannerAdapter = new BannerAdapter(this);

	Handler uiHandler = new NewMainPageHandler(this);

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
		// A timer is created only when none exists. It first runs after 5000 ms and then every
		// 5000 ms. onStop cancels it and sets it to null, so the next onResume builds a fresh one,
		// since a cancelled Timer cannot be scheduled again.
		if (autoScrollTimer == null) {
			autoScrollTimer = new Timer();
			autoScrollTimer.schedule(new BannerTimerTask(this), 5000L, 5000L);
		}
		// Sliding is turned off each time this screen resumes. openMenu turns it back on when it
		// shows the menu.
		MainActivity.slidingMenu.setSlidingEnabled(false);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	public void openMenu(View v) {
		MainActivity.slidingMenu.showMenu();
		MainActivity.slidingMenu.setSlidingEnabled(true);

	}

	@Override
	protected void onStop() {
		if (autoScrollTimer != null) {
			autoScrollTimer.cancel();
			autoScrollTimer = null;
		}
		super.onStop();
	}

}
