/*
 * Shows the user's videos in a horizontal gallery pager that refreshes at both ends: a left
 * refresh reloads page one and a right refresh fetches the next page. Every request goes through
 * the match service with method code 1 and the current pageNo. The base class callback then calls
 * success or failure, which update the pager and switch between the empty image and the pager. A
 * refresh event from EventBus sets isRefresh and reloads page one, so that load also rewinds the
 * pager. initView also asks the attribute service to clear the unread video count.
 */
package com.lanlador.my.social.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseActivity;
import com.lanlador.business.SFactory;
import com.lanlador.fight.entity.MatchRatingVideoEntity;
import com.lanlador.info.entity.refreshEvent;
import com.view.viewpager.GalleryViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import xiao.free.horizontalrefreshlayout.refreshhead.LoadingRefreshHeader;

//我的视屏
public class MyVideoActivity extends BaseActivity implements RefreshCallBack {

    @BindView(R.id.empty_img)
    ImageView empty_img;
    @BindView(R.id.refresh)
    HorizontalRefreshLayout refreshLayout;
    @BindView(R.id.viewpager)
    GalleryViewPager viewpager;
    @BindView(R.id.my_index)
    TextView my_index;

    /**
     * One-based page counter shared by the request and the response handlers. success checks
     * whether it is 1 to decide between replacing and appending, so it must still hold the page
     * that was just requested.
     */
    private int pageNo = 1;
    /**
     * Set by a refresh event and cleared once the next first page succeeds, so only that load
     * rewinds the pager.
     */
    private boolean isRefresh;

    /**
     * The refresh indicator is stopped for every response reaching this callback, whatever its
     * method code, including the one from the unread-count call.
     */
    @Override
    protected void success(int method, String result) {
        super.success(method, result);
        refreshLayout.onRefreshComplete();
        switch (method) {
            case 1:
                // The response is a paginated JSON object, and only its list is used.
                ArrayList<MatchRatingVideoEntity> lists = GsonUtil.from(result, new TypeToken<Pagination<MatchRatingVideoEntity>>() {
                }).list;
                // The first page replaces the pager's contents; any later page is appended to the
                // end.
                if (pageNo == 1) {
                    if (NullUtil.isNotNull(lists)) {
                        // An already initialised pager just takes the new list, and only the first
                        // load builds it.
                        if (viewpager.isInit()) {
                            viewpager.setList(lists);
                        } else {
                            viewpager.initViewPager(context, my_index, lists);
                        }
                        // For a refresh event, the position is reset to 0 and the pager is built
                        // again with the same list, after the setList or init above has already
                        // run.
                        if (isRefresh) {
                            viewpager.setViewPagerCurrentPosition(0);
                            viewpager.initViewPager(context, my_index, lists);
                        }

                    }
                    // Cleared even when page one comes back empty, so an empty refresh does not
                    // carry the rewind over to a later load.
                    isRefresh = false;
                    // Example: page one returns an empty list, so the empty image is shown while
                    // the pager and index text are hidden.
                    if (NullUtil.isNotNull(lists)) {
                        empty_img.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        my_index.setVisibility(View.VISIBLE);
                    } else {
                        empty_img.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        my_index.setVisibility(View.GONE);
                    }
                } else {
                    viewpager.addListLast(lists);
                }
                break;
        }
    }

    /**
     * Stops the refresh indicator, undoes a failed page step and picks the visible state from
     * whatever the pager already holds.
     */
    @Override
    protected void failure(int method, String result) {
        super.failure(method, result);
        refreshLayout.onRefreshComplete();
        // Example: a right refresh moves pageNo from 2 to 3 and the request fails, so pageNo
        // returns to 2. Page one is never decremented, so pageNo stays at 1 or more.
        if (method == 1 && pageNo > 1) {
            pageNo--;
        }
        // The decision uses the list already in the pager, so a failed load keeps earlier videos
        // on screen instead of showing the empty image.
        if (!NullUtil.isNotNull(viewpager.getList())) {
            empty_img.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            my_index.setVisibility(View.GONE);
        } else {
            empty_img.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            my_index.setVisibility(View.VISIBLE);
        }
    }

    /**
     * EventBus calls this on a refreshEvent. It marks the next first page as a refresh and reloads
     * it through the same path as a left refresh.
     */
    @Subscribe
    public void updateGoldBallData(refreshEvent event) {
        isRefresh=true;
        onLeftRefreshing();
    }

    @Override
    public boolean isRegistEventBus() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // The first load requests page one, since pageNo starts at 1.
        getData();
    }

    private void getData() {
        SFactory.getMatchService().queryUserVideo(callback, 1, pageNo);
    }

    /**
     * Registers this activity as the layout's RefreshCallBack so that onLeftRefreshing and
     * onRightRefreshing drive the paging.
     */
    @Override
    public void initView() {
        super.initView();
        refreshLayout.setRefreshCallback(this);
        refreshLayout.setRefreshHeader(new LoadingRefreshHeader(this), 0);
        refreshLayout.setRefreshHeader(new LoadingRefreshHeader(this), 1);
        //清除红点
        SFactory.getMyAttributeService().clearUserVideoUnreadCount(callback);
    }

    @Override
    public int getTitleRes() {
        return R.string.my_video;
    }

    @Override
    public int getContentViewId() {
        return R.layout.my_video;
    }

    /**
     * Resets to page one without touching isRefresh, so a manual left refresh keeps the pager
     * position while an event-driven one rewinds it.
     */
    @Override
    public void onLeftRefreshing() {
        pageNo = 1;
        getData();

    }

    @Override
    public void onRightRefreshing() {
        // The page number advances before the request and is rolled back in failure(), so a
        // failed page is re-requested.
        pageNo++;
        getData();

    }
}
