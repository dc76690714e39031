/*
 * Runs a searchable, paged list of clubs with area and distance filter tabs, a search field and a
 * pull-to-refresh list. onCreate starts the shared map manager, builds the two filter tabs, the
 * paging and error footers and the adapter, then attaches the listener objects. doSearch starts a
 * ClubSearchTask with the typed text and areaName, or shows the error footer when offline.
 * handleSearchResult merges a finished result into the adapter and turns it into a load state,
 * which showLoadResult applies to the footers, the empty view, pageNo and the hasMore and loading
 * flags. clearSearchTxt shows the order a fresh search needs: resetPaging, then showFooterView,
 * then doSearch.
 */
package com.lanlador.club.act;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;
import com.baidu.mapapi.MKLocationManager;
import com.baidu.mapapi.MapController;
import com.baidu.mobstat.StatService;
import com.lanlador.activity.ApplicationConfig;
import com.lanlador.activity.MainActivity;
import com.lanlador.activity.MapInitListener;
import com.lanlador.activity.R;
import com.lanlador.club.adapter.ClubListAdapter;
import com.lanlador.club.model.ClubEntity;
import com.lanlador.model.TaskResult;
import com.lanlador.myUI.popwindow.ExpandTabView;
import com.lanlador.myUI.popwindow.ViewLeft;
import com.lanlador.myUI.popwindow.ViewRight;
import com.lanlador.myUI.refresh_listView;
import com.lanlador.util.DialogUtil;
import com.lanlador.util.NetworkUtil;
import com.lanlador.util.callback.ClubAdapterCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 俱乐部搜索页
 */
public class ClubActivity extends Activity {
	public Context context;
	public Double distance;
	/**
	 * Area filter, passed as the second argument of the search task in doSearch.
	 */
	public String areaName;
	public EditText searchText;
	public ImageView clearButton;
	public View emptyView;
	/**
	 * Holds the most recently started search task.
	 */
	public AsyncTask searchTask;
	public String keyword;

	refresh_listView listView;
	ClubListAdapter adapter;
	private Button retryButton;
	View errorView, footerView;

	ExpandTabView areaTabView, distanceTabView;
	ViewLeft areaView;
	ViewRight distanceView;
	private ArrayList areaViews = new ArrayList();
	private ArrayList distanceViews = new ArrayList();

	/**
	 * handleSearchResult treats a page with fewer than 20 clubs as the last one.
	 */
	private final int pageSize = 20;
	/**
	 * Page to request next. It starts at 1, only showLoadResult advances it (on state 2), and
	 * resetPaging puts it back to 1.
	 */
	int pageNo = 1;
	int loadState = 0;

	int displayMode, resultCount;
	/**
	 * Cleared on an empty result, on the last page or on a network error. resetPaging sets it
	 * again, and so does a full page.
	 */
	boolean hasMore = true;
	int lastSelectedPosition = -1;
	/**
	 * When true, the next non-empty result replaces the adapter items instead of being appended to
	 * them, and the flag is then cleared.
	 */
	boolean needsReset = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because the platform requires window features to be
		// requested first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.club);
		this.context = this;

		// The map manager lives on the application's ApplicationConfig: it is created and initialised once,
		// then started on every create. onResume and onPause start and stop it.
		ApplicationConfig app = ApplicationConfig.of(this.getApplication());
		if (app.mapManager == null) {
			app.mapManager = new BMapManager(this.getApplication());
			app.mapManager.init(app.mapKey, new MapInitListener());
		}
		app.mapManager.start();

		emptyView = findViewById(R.id.club_no_data);
		searchText = (EditText) findViewById(R.id.club_txtsearch);

		areaTabView = (ExpandTabView) findViewById(R.id.expandtab_view_area);
		areaView = new ViewLeft(this);
		areaViews.add(areaView);
		// Each tab holds one header and one popup view, and its title starts as the popup's
		// current text.
		ArrayList areaHeaders = new ArrayList();
		areaHeaders.add("区域");
		areaTabView.setValue(areaHeaders, areaViews);
		areaTabView.setTitle(areaView.getShowText());

		distanceTabView = (ExpandTabView) findViewById(R.id.expandtab_view_distance);
		distanceView = new ViewRight(this);
		distanceViews.add(distanceView);
		ArrayList distanceHeaders = new ArrayList();
		distanceHeaders.add("距离");
		distanceTabView.setValue(distanceHeaders,
				distanceViews);
		distanceTabView.setTitle(distanceView.getShowText());

		// Inflated once. It is swapped in for the paging footer when there is no network or when
		// the task reports a network error.
		errorView = getLayoutInflater().inflate(R.layout.error_msg, null);
		retryButton = (Button) errorView.findViewById(R.id.error_btn_retry);

		footerView = getLayoutInflater().inflate(R.layout.listfooter, null);

		listView = (refresh_listView) findViewById(R.id.listView);
		clearButton = (ImageView) findViewById(R.id.club_clear_btn);
		adapter = new ClubListAdapter(this);
		ClubAdapterCallback callback = new ClubAdapterCallback(this);
		adapter.callback = callback;

		// The paging footer is attached at start and is removed once no more pages remain.
		listView.addFooterView(footerView);
		footerView.setEnabled(false);

		listView.setRefreshAdapter(adapter);
		listView.setOnRefreshListener(new ClubRefreshListener(this));

		listView.setOnScrollListener(scrollListener);

		areaTabView.setOnButtonClickListener(new AreaTabClickListener(this));
		distanceTabView.setOnButtonClickListener(new DistanceTabClickListener(this));

		areaView.setOnSelectListener(new AreaSelectListener(this));
		distanceView.setOnSelectListener(new DistanceSelectListener(this));
		retryButton.setOnClickListener(new RetryClickListener(this));

		searchText.setOnKeyListener(this.keyListener);
		searchText.addTextChangedListener(new SearchTextWatcher(this));
		listView.setOnItemClickListener(new ClubItemClickListener(this));
	}

	// 返回 0 无数据, 1 已是最后一页, 2 还有更多, 3 网络异常, -1 其他
	int handleSearchResult(TaskResult result) {
		// Status -2 maps to 3. Status 1 with data maps to 1 or 2. Status 1 with a null or empty
		// list maps to 0, or to 1 when it follows pages already listed. Any other status maps to -1.
		List clubs = (List) result.data;
		int state;
		switch (result.status) {
		case -2:
			state = 3;
			break;
		case 1:
			if (clubs != null && clubs.size() != 0) {
				// Clearing only after data has arrived keeps the previous items until the new ones
				// come in, so a refresh replaces the list instead of doubling it.
				if (needsReset) {
					needsReset = false;
					adapter.items.clear();
				}
				int size = clubs.size();
				for (int i = 0; i < size; i++) {
					adapter.items.add((ClubEntity) clubs.get(i));
				}
				// Example: a page of 20 clubs gives 2 (more pages) and a page of 7 gives 1 (last
				// page).
				state = size < pageSize ? 1 : 2;
				break;
			}
			// An empty page after pages already shown means the previous page was the last. With a
			// reset pending, or nothing shown yet, it counts as no data.
			state = (!needsReset && !adapter.items.isEmpty()) ? 1 : 0;
			break;
		default:
			state = -1;
			break;
		}
		return state;
	}

	/**
	 * Closes the popup of the tab that owns the selecting view (ViewLeft for area, ViewRight for
	 * distance) and shows the chosen text as that tab's title. Any other view is ignored.
	 */
	void updateTabTitle(View view, String title) {
		if (view instanceof ViewLeft) {
			areaTabView.onPressBack();
			areaTabView.setTitle(title);
		} else if (view instanceof ViewRight) {
			distanceTabView.onPressBack();
			distanceTabView.setTitle(title);
		}
	}

	final void doSearch() {
		// Hides any earlier no-data message before the new request starts.
		emptyView.setVisibility(View.GONE);

		// Offline, no task starts: paging stops, and the error footer with its retry button
		// replaces the paging footer.
		if(!NetworkUtil.isConnected(this)){
			hasMore = false;
			listView.removeFooterView(footerView);
			listView.addFooterView(errorView);
		}else{
			// Reads the text field at call time, so the search uses whatever is typed now.
			String keyword = searchText.getEditableText().toString();
			searchTask = new ClubSearchTask(this).execute(
					new String[] { keyword, areaName });
		}
	}

	/**
	 * Returns to page 1 with an empty list. The adapter is not notified here, so the list redraws
	 * on the next notifyDataSetChanged.
	 */
	final void resetPaging() {
		pageNo = 1;
		adapter.items.clear();
		hasMore = true;
	}

	void showLoadResult(int state) {
		// Ends the refresh header for every state, including errors and unknown states.
		listView.onRefreshComplete();
		switch (state) {
		case 0:
			emptyView.setVisibility(View.VISIBLE);
			listView.removeFooterView(footerView);
			hasMore = false;
			adapter.notifyDataSetChanged();
			break;
		case 1:
			listView.removeFooterView(footerView);
			adapter.notifyDataSetChanged();
			hasMore = false;
			break;
		case 2:
			// Only state 2 advances the page and clears loading. For example, after page 1 returns
			// 20 clubs, pageNo becomes 2.
			pageNo++;
			hasMore = true;
			loading = false;
			adapter.notifyDataSetChanged();
			break;
		case 3:
			// The adapter is not notified here, so the list keeps what it showed before the
			// failure.
			hasMore = false;
			listView.removeFooterView(footerView);
			listView.addFooterView(errorView);
			break;
		default:
			break;
		}
	}

	/**
	 * Starts a fresh search with empty text: paging is reset, the paging footer is restored, then
	 * doSearch runs.
	 */
	public void clearSearchTxt(View view) {
		searchText.setText("");
		resetPaging();
		showFooterView();
		doSearch();
	}

	/**
	 * Back closes, in this order, the slide menu, the area popup or the distance popup. Each
	 * onPressBack that returns true ends the chain, and the exit dialog shows only when nothing
	 * was open.
	 */
	public void onBackPressed() {
		if (MainActivity.slidingMenu.isMenuShowing()) {
			MainActivity.slidingMenu.showContent(); // close the slide menu
		} else if (areaTabView.onPressBack()) {
			// 筛选弹出区域已处理
		} else if (distanceTabView.onPressBack()) {

		} else {
			DialogUtil.showExitDialog(ClubActivity.this);
		}
	}

	public void openMenu(View v) {

		// The menu opens only when neither filter popup was open to close.
		if (areaTabView.onPressBack()) {

		} else if (distanceTabView.onPressBack()) {

			// 筛选弹出区域已处理
		} else {
			MainActivity.slidingMenu.showMenu(); // 打开menu
		}
	}

	/**
	 * Removing both footers first leaves exactly one paging footer and no error footer, whatever
	 * was attached before.
	 */
	public final void showFooterView() {
		listView.removeFooterView(errorView);
		listView.removeFooterView(footerView);
		listView.addFooterView(footerView);
	}

	/**
	 * The listener fields are created during construction, before onCreate attaches them.
	 */
	View.OnKeyListener keyListener = new SearchKeyListener(this);

	/**
	 * showLoadResult clears this when another page is available.
	 */
	boolean loading = false;
	AbsListView.OnScrollListener scrollListener = new ClubScrollListener(this);

	@Override
	protected void onPause() {
		ApplicationConfig.of(this.getApplication()).mapManager.stop();
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		// Restarts the shared map manager that onPause stopped.
		ApplicationConfig.of(this.getApplication()).mapManager.start();
		super.onResume();
		StatService.onResume(this);
	}

	public static BMapManager mapManager = null;
	public static MKLocationManager locationManager = null;
	public static MapController mapController = null;
	public static GeoPoint geoPoint = null;

	private LocationListener locationListener = null;

}
