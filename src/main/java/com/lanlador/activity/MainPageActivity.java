/*
 * Home screen with an ad header above a multi-column image wall. onCreate shows a progress dialog
 * and inflates a header whose ad_box holds the ad rows. It then sets an ImageWallAdapter,
 * registers this activity as the scroll listener, and starts MainPageLoadThread unless one is
 * still alive. uiHandler is built with this activity. createAdView builds a single ad row from an
 * AdItem. The back key closes the sliding menu, or asks to confirm exit if the menu is already
 * closed.
 */
package com.lanlador.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lurencun.android.adapter.AbstractAdapter;
import com.lanlador.adapter.ImageWallAdapter;
import com.lanlador.model.AdItem;
import com.lanlador.myUI.WaterfallConfig;
import com.lanlador.myUI.imgwall.MultiColumnListView;
import com.lanlador.util.DialogUtil;

import java.util.List;

/**
 * 主页面
 */
public class MainPageActivity extends CommonActivity implements com.lanlador.myUI.imgwall.internal.ScrollListener {

	protected AbstractAdapter adapter = null;
	protected MultiColumnListView listView = null;
	private int lastVisibleIndex;

	private ImageView menuButton;

	ProgressDialog progressDialog4;
	List dataList;
	LinearLayout adBox;
	private Thread loadThread;

	
	/**
	 * The image is as wide as the screen, and its height is 0.45625 of that width, truncated. For
	 * example, 720 px wide gives 720 * 0.45625 = 328.5, so 328 px tall. The image and the title
	 * each get a click listener bound to this item.
	 */
	public final View createAdView(final AdItem item) {
		View view = LayoutInflater.from(MainPageActivity.this).inflate(R.layout.ad_img_item, null);
		ImageView imgV = (ImageView) view.findViewById(R.id.ad_img);
		int sW = CommonActivity.getScreenWidth();
		imgV.setLayoutParams(new FrameLayout.LayoutParams(sW, (int) (sW * 0.45625)));
		ApplicationConfig.imageCache.displayImage(item.getImageUrl(), imgV);
		TextView titleTV = (TextView) view.findViewById(R.id.ad_title);
		TextView timeTV = (TextView) view.findViewById(R.id.ad_time);
		TextView remarkTV = (TextView) view.findViewById(R.id.ad_remark);

		titleTV.setText(item.getTitle());
		titleTV.setMovementMethod(LinkMovementMethod.getInstance());
		imgV.setOnClickListener(new AdImageClickListener(this, item));

		titleTV.setOnClickListener(new AdTitleClickListener(this, item));
		// With a start time, the text is "开始时间:" plus the start time. With no end time, every
		// hyphen in that whole string is removed, so a start of "x-y" gives "开始时间:xy". With an end
		// time, it is appended directly. With no start time, the text is "敬请期待".
		String startTimeString = item.getStartTime();
		String dateStr;
		if (startTimeString != null) {
			dateStr = "开始时间:" + startTimeString;
			if (item.getEndTime() == null)
				dateStr = dateStr.replace("-", "");
			else {
				dateStr = dateStr + item.getEndTime();
			}
		} else {
			dateStr = "敬请期待";

		}

		timeTV.setText(dateStr);
		remarkTV.setText(item.getRemark());

		return view;

	}


	Handler uiHandler = new MainPageHandler(this);

	@Override
	public final void refreshCount() {
		adapter.getCount();

	}

	@Override
	public final void onScrollPosition(int firstIndex, int visibleCount) {
		// Index of the last visible row. For example, first 3 with 5 visible gives 3 + 5 - 1 = 7.
		lastVisibleIndex = firstIndex + visibleCount - 1;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_sample);
		// 加载
		progressDialog4 = DialogUtil.showProgress(this);
		progressDialog4.show();

		menuButton = (ImageView) findViewById(R.id.mainpage_left_menu_btn);
		listView = (MultiColumnListView) findViewById(R.id.list);
		View view = getLayoutInflater().inflate(R.layout.img_item_head, null);
		adBox = (LinearLayout) view.findViewById(R.id.ad_box);
		listView.addHeaderView(view);
		adapter = new ImageWallAdapter(getLayoutInflater(), new WaterfallConfig());
		listView.setAdapter(adapter);
		listView.setScrollListener(this);

		menuButton.setOnClickListener(new MainPageMenuClickListener(this));

		// The guard stops a second load thread from starting while one is alive. On a freshly
		// created activity, loadThread is null here.
		if (loadThread == null || !loadThread.isAlive()) {
			loadThread = new MainPageLoadThread(this);
			loadThread.start();
		}

	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 返回菜单
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Both branches consume the key by returning true, so the default back handling never
			// runs.
			if (MainActivity.slidingMenu.isMenuShowing())
				MainActivity.slidingMenu.showContent();
			else
				DialogUtil.confirmExit(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
