/*
 * Shows a paged list of clubs under a banner header, lets the user switch city or search, and
 * either opens a club's detail or returns the chosen club to the caller. It overrides hooks of
 * BaseRecyclerActivity: getData requests a page, getList parses it, and onRefreshSuccess asks for
 * banners with request code 1, which come back through success. List JSON (savaCacheData) and
 * banner JSON (success) are gathered in one cache entity, and showCacheData rebuilds both banner
 * and list from it. The banner auto-turns only with more than one page, and it is stopped in
 * onPause and restarted in onResume.
 */
package com.lanlador.find.club.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.ScreenUtil;
import com.lanlador.activity.R;
import com.lanlador.base.activity.BaseRecyclerActivity;
import com.lanlador.base.holder.ViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.ClubsCacheEntity;
import com.lanlador.find.club.adapter.ClubsAdapter;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.publics.banner.entity.BannerEntity;
import com.lanlador.publics.banner.holder.BannerHolder;
import com.lanlador.publics.city.activity.SelectCityActivity;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

/**
 * 附近球房
 */
public class ClubsActivity extends BaseRecyclerActivity<ClubEntity> {
    /**
     * Created in initView. success and showCacheData use it without a null check, so they rely on
     * initView having run first.
     */
    private ClubHeadHolder holder;
    /**
     * Seeded in initIntentData from the stored previous city. onActivityResult compares it with
     * the picked city to decide whether to refresh, and onMenuItemClick passes it to the search
     * screen.
     */
    private String cityId;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    /**
     * When true, tapping a club sends its id and name back to the caller instead of opening the
     * detail screen.
     */
    private boolean IsFromInvite;
    @BindView(R.id.clwc_no_reserve_club_hint)
    TextView clwc_no_reserve_club_hint;
    @BindView(R.id.noclub_hint)
    RelativeLayout noclub_hint;
    /**
     * Replaced on every banner parse, whether live or cached. onResume reads its size to decide
     * whether to restart turning, and it null-checks it because a parse may leave it null.
     */
    private ArrayList<BannerEntity> bannerEntities = new ArrayList<>();

    /**
     * Collects the raw banner JSON (c_banner) and list JSON (c_infojson); the whole entity is
     * written to the cache from savaCacheData and when banners arrive in success.
     */
    private ClubsCacheEntity clubsCacheEntity = new ClubsCacheEntity();

    /**
     * Only request code 1 is handled here, which is the banner request sent from onRefreshSuccess.
     */
    @Override
    public void success(int code, String resultJson) {
        super.success(code, resultJson);
        switch (code) {
            case 1:
                // The raw JSON is cached before it is parsed, so the cache keeps what the server
                // sent even when no banners display.
                clubsCacheEntity.c_banner = resultJson;
                CacheDataDbUtil.getInstance().updateClubsCache(clubsCacheEntity);
                bannerEntities = GsonUtil.from(resultJson, new TypeToken<ArrayList<BannerEntity>>() {
                }.getType());
                if (NullUtil.isNotNull(bannerEntities)) {
                    holder.item_container.setVisibility(View.VISIBLE);
                    // The header height is half the screen width, a 2:1 box. For example, a 1080
                    // px wide screen gives a 540 px tall banner.
                    holder.item_container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(context) / 2));
                    holder.pb_banner.setPages(BannerHolder::new, bannerEntities);
                    // Page indicators and 3000 ms auto-turning apply only with two or more pages.
                    // A single banner just hides its dots.
                    if (bannerEntities.size() > 1) {
                        holder.pb_banner.setPageIndicator(new int[]{R.drawable.circle_indicator_stroke, R.drawable.circle_indicator_solid});
                        holder.pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                        holder.pb_banner.startTurning(3000);
                    } else {
                        holder.pb_banner.setPointViewVisible(false);
                    }
                } else {
                    // When isNotNull rejects the parsed list, the whole header container is
                    // hidden.
                    holder.item_container.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Stores the list JSON beside whatever banner JSON the entity already holds and writes the
     * whole entity, so neither half overwrites the other.
     */
    @Override
    public void savaCacheData(String resultJson) {
        super.savaCacheData(resultJson);
        clubsCacheEntity.c_infojson = resultJson;
        CacheDataDbUtil.getInstance().updateClubsCache(clubsCacheEntity);
    }

    @Override
    public BaseRecyclerAdapter<ClubEntity> getAdapter() {
        return new ClubsAdapter(context);
    }

    @Override
    public void getData(int code) {
        // Asks for the base class's current pageNo and passes the request code through so the
        // response can be routed.
        SFactory.getFindService().getRecommendContent(callback, code, pageNo, null, 0);
    }

    @Override
    public ArrayList<ClubEntity> getList(int code, String resultJson) {
        // Only the list field of the paginated envelope is returned. The same envelope type is
        // used when reading the cache.
        return GsonUtil.from(resultJson, new TypeToken<Pagination<ClubEntity>>() {
        }).list;
    }

    /**
     * Every refresh re-requests the "club_top" banners and resets the two hint views.
     */
    @Override
    public void onRefreshSuccess() {
        super.onRefreshSuccess();
        SFactory.getBannerService().getBanners(callback, 1, "club_top");
        if (NullUtil.isNotNull(getList())) {
            // Only the first club decides this. A flag of 1 hides the no-reservation hint, and any
            // other value shows it.
            if (getList().get(0).isSupportReserve == 1) {
                clwc_no_reserve_club_hint.setVisibility(View.GONE);
            } else {
                clwc_no_reserve_club_hint.setVisibility(View.VISIBLE);
            }
            noclub_hint.setVisibility(View.GONE);

        } else {
            // With no clubs, the no-reservation hint is hidden and the no-club hint is shown
            // instead.
            clwc_no_reserve_club_hint.setVisibility(View.GONE);
            noclub_hint.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onListItemClick(int position) {
        ClubEntity entity = getListItem(position);
        // Invite mode returns result code 1 with the extras clubId and name, then closes this
        // screen.
        if (IsFromInvite) {
            Intent intent = new Intent();
            intent.putExtra("clubId", entity.id);
            intent.putExtra("name", entity.name);
            setResult(1, intent);
            finish();
        } else {
            ActivityUtil.startClubDetailActivity(context, entity.id, entity.name, entity.distance, entity.isSupportReserve);
        }

    }

    /**
     * Header views come from the core library's public_banner layout, so the ids are taken from
     * com.zalneto.android.core.R.
     */
    class ClubHeadHolder extends ViewHolder {
        @BindView(com.zalneto.android.core.R.id.item_container)
        RelativeLayout item_container;
        @BindView(com.zalneto.android.core.R.id.pb_rela)
        RelativeLayout pb_rela;
        @BindView(com.zalneto.android.core.R.id.pb_banner)
        ConvenientBanner<BannerEntity> pb_banner;

        public ClubHeadHolder(View view) {
            super(view);
        }


    }

    /**
     * The no-club hint also serves as the list's empty view.
     */
    @Override
    public View getEmptyView() {
        return noclub_hint;
    }

    /**
     * The title opens the city picker with request code 1. "Recommend club" opens a web page whose
     * URL ends with the user's id.
     */
    @OnClick({R.id.toolbar_title, R.id.recommend_club})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_title:
                startActivityForResult(new Intent(context, SelectCityActivity.class), 1);
                break;
            case R.id.recommend_club:
                // When isLogin is false, the page is not opened.
                if (!UserUtil.isLogin(context))
                    return;
                String url = DeclareUrl.UPLOAD_CLUB_INFO + UserUtil.getUserId();
                ActivityUtil.startWebActivity(context, url, getString(R.string.title_recommend_club));
                break;
        }
    }

    /**
     * 设置上一次的城市信息
     *
     * @param cityId
     * @param cityName
     */
    private void setCityInfo(String cityId, String cityName) {
        // Both values must pass isNotNull, otherwise neither preference nor the title changes.
        if (NullUtil.isNotNull(cityId) && NullUtil.isNotNull(cityName)) {
            SharedPreferenceUtil.setCityInfo(context, "city_id_previous", cityId);
            SharedPreferenceUtil.setCityInfo(context, "city_name_previous", cityName);
            toolbar_title.setText(cityName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The city picker and the search screen (onMenuItemClick) both use request code 1, so both
        // results reach this branch when they carry data.
        if (data != null) {
            switch (requestCode) {
                case 1:
                    // A refresh happens only when no city was set yet or the picked id differs.
                    // Picking the current city again leaves everything as it is.
                    if (TextUtils.isEmpty(cityId) || !cityId.equals(data.getStringExtra("cityId"))) {
                        cityId = data.getStringExtra("cityId");
                        String cityName = data.getStringExtra("cityName");
                        setCityInfo(cityId, cityName);
                        refresh();
                    }
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts turning under the same more-than-one-page rule used when the banner was built.
        if (holder != null) {
            if (holder.pb_banner != null) {
                if (bannerEntities != null && bannerEntities.size() > 1) {
                    holder.pb_banner.startTurning(3000);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (holder != null) {
            if (holder.pb_banner != null) {
                // Turning is stopped while paused and resumed in onResume.
                holder.pb_banner.stopTurning();
            }
        }
    }

    @Override
    public void initIntentData(Intent intent) {
        super.initIntentData(intent);
        // The fallback id is used when no previous city has been stored.
        cityId = SharedPreferenceUtil.getCityInfo(context, "city_id_previous", "A865");
        IsFromInvite = intent.getBooleanExtra("IsFromInvite", false);
    }

    @Override
    public void initView() {
        super.initView();
        // 轮播图
        View headview = LayoutInflater.from(context).inflate(com.zalneto.android.core.R.layout.public_banner, null);
        holder = new ClubHeadHolder(headview);
        addHeadView(headview);
    }

    @Override
    public void showCacheData() {
        super.showCacheData();

        // The banner and list halves are restored independently, each only when its cached JSON
        // passes isNotNull.
        ClubsCacheEntity clubsCacheEntityInfo = CacheDataDbUtil.getInstance().getClubsCacheEntityInfo();
        if (NullUtil.isNotNull(clubsCacheEntityInfo)) {
            if (NullUtil.isNotNull(clubsCacheEntityInfo.c_banner)) {
                bannerEntities = GsonUtil.from(clubsCacheEntityInfo.c_banner, new TypeToken<ArrayList<BannerEntity>>() {
                }.getType());
                if (NullUtil.isNotNull(bannerEntities)) {
                    holder.item_container.setVisibility(View.VISIBLE);
                    holder.item_container.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.getScreenWidth(context) / 2));
                    holder.pb_banner.setPages(BannerHolder::new, bannerEntities);
                    if (bannerEntities.size() > 1) {
                        holder.pb_banner.setPageIndicator(new int[]{R.drawable.circle_indicator_stroke, R.drawable.circle_indicator_solid});
                        holder.pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);
                        holder.pb_banner.startTurning(3000);
                    } else {
                        holder.pb_banner.setPointViewVisible(false);
                    }
                } else {
                    holder.item_container.setVisibility(View.GONE);
                }
            }
            if (NullUtil.isNotNull(clubsCacheEntityInfo.c_infojson)) {
                ArrayList<ClubEntity> list = GsonUtil.from(clubsCacheEntityInfo.c_infojson, new TypeToken<Pagination<ClubEntity>>() {
                }).list;
                if (NullUtil.isNotNull(list)) {
                    setList(list);
                } else {
                    // A cached list that isNotNull rejects shows the empty view rather than
                    // leaving the list as it was.
                    setEmptyView();
                }
            }
        }
    }

    @Override
    public void onMenuItemClick() {
        // Passes the current city to the search screen, which shares request code 1 with the city
        // picker.
        Intent intent = new Intent(this, ClubSearchActivity.class);
        intent.putExtra("cityId", cityId);
        startActivityForResult(intent, 1);
    }

    @Override
    public int getMenuTextRes() {
        return R.string.search;
    }

    @Override
    public int getMenuIconRes() {
        return R.drawable.img_search_black;
    }

    @Override
    public String getTitleStr() {
        // The title is the last stored city name, with a fixed default when none has been saved.
        return SharedPreferenceUtil.getCityInfo(context, "city_name_previous", "上海市");
    }

    @Override
    public int getTitleRightDrawable() {
        return com.zalneto.android.core.R.drawable.arrow_down_black;
    }

    @Override
    public int getContentViewId() {
        return R.layout.club_list_widte_city;
    }
}
