/*
 * Shows the Find tab: a refreshable list of recommended clubs under a header with a rotating
 * banner, slogans, a ranked-player strip, six info-module tiles and shortcut buttons. Server calls
 * share one callback tagged with integer codes, and success and failure switch on the code to fill
 * the matching header part, while club pages go through getList. On start the device location is
 * requested once behind a permission check; the located city is compared with the stored chosen
 * city, the user may switch, and onResume reloads whenever the chosen city differs from mCityId. A
 * share-for-gold promotion shows an entry when allowed, opens a share dialog, and three seconds
 * later asks the server to grant the gold.
 */
package com.lanlador.find.main.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.afollestad.materialdialogs.DialogAction;
import com.aliyun.vodplayerview.utils.DensityUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.google.gson.reflect.TypeToken;
import com.zalneto.android.core.base.adapter.BaseRecyclerAdapter;
import com.zalneto.android.core.base.resultjson.Pagination;
import com.zalneto.android.core.base.resultjson.SingleIntResult;
import com.zalneto.android.core.base.resultjson.SingleStringResult;
import com.zalneto.android.core.util.DialogUtil;
import com.zalneto.android.core.util.DipUtil;
import com.zalneto.android.core.util.GsonUtil;
import com.zalneto.android.core.util.HtmlUtil;
import com.zalneto.android.core.util.NullUtil;
import com.zalneto.android.core.util.SToast;
import com.zalneto.android.core.util.ScreenUtil;
import com.zalneto.android.core.util.StringUtil;
import com.zalneto.android.core.util.UmengUtil;
import com.zalneto.android.core.view.dialogfragment.PublicDialogFragment;
import com.lanlador.activity.R;
import com.lanlador.base.fragment.BaseRecyclerFragment;
import com.lanlador.base.holder.RecyclerViewHolder;
import com.lanlador.business.SFactory;
import com.lanlador.business.url.DeclareUrl;
import com.lanlador.cache.CacheDataDbUtil;
import com.lanlador.cache.FindCacheEntity;
import com.lanlador.fight.entity.MatchUserEntity;
import com.lanlador.find.activities.activity.EquipmentMarketActivity;
import com.lanlador.find.activities.util.DigTreasureDescUtil;
import com.lanlador.find.club.activity.ClubBuyOrderListActivity;
import com.lanlador.find.club.activity.ClubReserveListActivity;
import com.lanlador.find.club.activity.ClubSearchActivity;
import com.lanlador.find.club.activity.QrCodeScanActivity;
import com.lanlador.find.club.entity.ClubEntity;
import com.lanlador.find.main.activity.CommodityCardListActivity;
import com.lanlador.find.main.activity.PlayerRankingsActivity;
import com.lanlador.find.main.activity.SportsPavilionActivity;
import com.lanlador.find.main.adapter.FindRecommendAdapter;
import com.lanlador.find.main.adapter.MatchPlaysAdapter;
import com.lanlador.info.adapter.InfoModulesAdapter;
import com.lanlador.info.entity.InfoModulesEntity;
import com.lanlador.info.entity.UnreadInfoCountEntity;
import com.lanlador.info.event.MsgRedPointEvent;
import com.lanlador.info.fragment.InfoActivity;
import com.lanlador.my.social.activity.HomeCharacterDataActivity;
import com.lanlador.publics.banner.entity.BannerEntity;
import com.lanlador.publics.banner.holder.BannerHolder;
import com.lanlador.publics.city.activity.SelectCityActivity;
import com.lanlador.publics.city.db.util.LocationCityDbUtil;
import com.lanlador.publics.share.business.ShareUtil;
import com.lanlador.publics.share.listener.ShareStatusListener;
import com.lanlador.util.ActivityUtil;
import com.lanlador.util.CityUtil;
import com.lanlador.util.SharedPreferenceUtil;
import com.lanlador.util.UserUtil;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher provides FindFragmentPermissionsDispatcher from the annotated methods
 * below. initLocation and startScanQrCodeActivity are reached through its WithPermissionCheck
 * methods, and onRequestPermissionsResult forwards results to it.
 */
@RuntimePermissions
public class FindFragment extends BaseRecyclerFragment<ClubEntity> implements AMapLocationListener {

    /**
     * Non-static so its click handler can read the fragment's mCityId, isShangHai and context. Its
     * views are bound by FindFragment$FindHeadHolder_ViewBinding.
     */
    class FindHeadHolder extends RecyclerViewHolder {
        @BindView(com.zalneto.android.core.R.id.pb_banner)
        ConvenientBanner<BannerEntity> pb_banner;
        @BindView(R.id.banner_index)
        TextView banner_index;
        @BindView(R.id.find_header_tip)
        TextView find_header_tip;
        @BindView(R.id.fh_slogan_superior)
        TextView fh_slogan_superior;
        @BindView(R.id.fh_slogan_snooker)
        TextView fh_slogan_snooker;
        @BindView(com.zalneto.android.core.R.id.pb_rela)
        RelativeLayout pb_rela;
        @BindView(R.id.find_header_search)
        TextView find_header_search;
        @BindView(R.id.advanced_classifications)
        RadioGroup advanced_classifications;
        @BindView(R.id.advanced_classifications_a)
        RadioButton advanced_classifications_a;
        @BindView(R.id.advanced_classifications_c)
        RadioButton advanced_classifications_c;
        @BindView(R.id.find_header_rcy_master)
        RecyclerView find_header_rcy_master;
        @BindView(R.id.find_header_task)
        TextView find_header_task;
        @BindView(R.id.find_header_rcy_snooker)
        RecyclerView find_header_rcy_snooker;
        @BindView(R.id.find_header_treasure)
        TextView find_header_treasure;
        @BindView(R.id.find_header_rg)
        RadioGroup find_header_rg;
        @BindView(R.id.find_header_rb_allclub)
        RadioButton find_header_rb_allclub;
        @BindView(R.id.find_header_rb_stadium)
        RadioButton find_header_rb_stadium;
        @BindView(R.id.find_header_rb_generalclub)
        RadioButton find_header_rb_generalclub;

        /**
         * One handler serves eleven header ids and branches on the clicked view's id. Search
         * passes mCityId and uses request code 1, which onActivityResult shares with the city
         * picker. Member and treasure open only when isShangHai is true and otherwise show an
         * unsupported-area toast. Task only shows a toast.
         */
        @OnClick({R.id.find_header_search, R.id.find_header_revise_tables
                , R.id.find_header_buyorder_tables, R.id.find_header_member
                , R.id.find_header_treasure, R.id.find_header_task
                , R.id.find_header_master_layout, R.id.find_header_snooker_layout
                , R.id.find_header_snookerRank, R.id.find_header_stadium
                , R.id.find_header_equipment
        })
        void moreClub(View view) {
            switch (view.getId()) {
                case R.id.find_header_search://搜索
                    Intent intent = new Intent(FindFragment.this.context, ClubSearchActivity.class);
                    intent.putExtra("cityId", mCityId);
                    startActivityForResult(intent, 1);
                    break;
                case R.id.find_header_revise_tables://预约台球桌
                    UmengUtil.onEvent(context, "snk_click_reserve", UserUtil.getNickName());
                    ActivityUtil.startActivity(context, ClubReserveListActivity.class, "cityNameEdit", "台球");
                    break;
                case R.id.find_header_buyorder_tables://购买台球桌
                    ActivityUtil.startActivity(context, ClubBuyOrderListActivity.class, "cityNameEdit", "台球");
                    break;
                case R.id.find_header_member://会员
                    if (isShangHai) {
                        ActivityUtil.startActivity(context, CommodityCardListActivity.class);
                    } else {
                        SToast.showShort(context, getString(R.string.area_no_support_function));
                    }
                    break;
                case R.id.find_header_treasure://淘宝物
                    if (isShangHai) {
                        UmengUtil.onEvent(context, "snk_click_digtreasure", UserUtil.getNickName());
                        ActivityUtil.startTreasureActivity(context);
                    } else {
                        SToast.showShort(context, getString(R.string.area_no_support_function));
                    }
                    break;
                case R.id.find_header_task://任务
                    SToast.showShort(context, "敬请期待");

                    break;
                case R.id.find_header_snookerRank://斯诺克排行榜
                    ActivityUtil.startActivity(context, PlayerRankingsActivity.class);
                    break;
                case R.id.find_header_stadium://斯诺克体育馆
                    ActivityUtil.startActivity(context, SportsPavilionActivity.class);
                    break;
                case R.id.find_header_equipment://装备市场
                    UmengUtil.onEvent(context, "snk_click_equipment", UserUtil.getNickName());
                    ActivityUtil.startActivity(context, EquipmentMarketActivity.class);
                    break;
                case R.id.find_header_snooker_layout://斯诺克资讯
                    ActivityUtil.startActivity(context, InfoActivity.class, "courrentType", 0);
                    break;
            }
        }

        public FindHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header holder, created in initHeadView. success, initView, onResume and onPause all
     * dereference it, so it must exist before any of them run.
     */
    private FindHeadHolder holder;


    /**
     * Adapters for the horizontal ranked-player strip and the six info-module tiles. Both are
     * created in initView. Code 11 responses fill the first, and getInfoData fills the second.
     */
    private MatchPlaysAdapter matchPlaysAdapter;
    private InfoModulesAdapter modulesAdapter;

    @BindView(R.id.find_title)
    TextView find_title;//标题
    @BindView(R.id.find_title_line)
    View find_title_line;//标题下划线

    @BindView(R.id.find_empty_network)
    RelativeLayout find_empty_network;//数据为空

    /**
     * Current banner pages. Each code 1 response replaces this list, and its size decides whether
     * onResume restarts auto-turning.
     */
    private ArrayList<BannerEntity> bannerEntities = new ArrayList<>();//头部广告

    @BindView(R.id.find_select_city)
    TextView find_select_city;//城市选择
    @BindView(R.id.find_message_img_layout)
    FrameLayout find_message_img_layout;//未读消息提示
    @BindView(R.id.find_msg)
    TextView find_msg;//未读消息提示

    @BindView(R.id.find_title_bar_layout)
    RelativeLayout find_title_bar_layout;//顶部家居栏标题


    /**
     * Holds the raw JSON of the latest code 24 response (c_infojson) and banner response
     * (c_banner). It is written to the cache database only when both are present.
     */
    FindCacheEntity findCacheEntity = new FindCacheEntity();
    /**
     * Id of the city the list is currently loaded for. onResume compares it with the stored
     * city_id_previous, and onActivityResult compares it with the picker's result, to decide
     * whether to reload. It is also sent to the search screen.
     */
    private String mCityId;
    private PublicDialogFragment paidOutDialog;
    private PublicDialogFragment aboutLineUpDialog;//报名对话框
    @BindView(R.id.find_part_in_activity)
    FrameLayout find_part_in_activity;//参与活动
    private AMapLocationClient mLocationClient = null;
    private int paidOutDialogStatue = -1;//分享成功的状态,用于恢复到界面可见的时候调用
    /**
     * Set from the chosen city name by setCityInfo and initView. It gates the member and treasure
     * shortcuts.
     */
    private boolean isShangHai = false;
    /**
     * Club filter sent with getRecommendContent. find_header_rg sets it to 0, 1 or 3.
     */
    private int clubType = 0;
    private double activityValue;//每次分享成功获取到的金币的值
    /**
     * Backgrounds for the six info-module tiles. getInfoData builds one tile per entry, so the
     * index order fixes which unread count each tile shows and which courrentType its click opens.
     */
    private int[] modulesBg = new int[]{R.drawable.img_module_recommend,
            R.drawable.img_module_user,R.drawable.img_module_news,R.drawable.img_module_interview,
            R.drawable.img_module_office,R.drawable.img_module_focus};
    /**
     * Last parsed unread-count response. It is kept so that a failed code 9 request can rebuild
     * the tiles with the previous counts.
     */
    private UnreadInfoCountEntity countEntity;
    /**
     * 2 when advanced_classifications_a is checked, 1 for advanced_classifications_c. Sent with
     * every code 11 request.
     */
    private int billiardType=2;//排行榜类型  美式和中式


    /**
     * Dispatches each successful response by its request code after the base class has handled it.
     * The code 24 cache step sits before the switch because 24 has no case of its own here.
     */
    @Override
    public void success(int code, String json) {
        super.success(code, json);

        // The cache write needs both parts. Whichever of the code 24 or code 1 responses arrives
        // second triggers updateFindEntity, and every later arrival of either updates the entry
        // again.
        if (code == 24) {
            findCacheEntity.c_infojson = json;
            if (NullUtil.isNotNull(findCacheEntity.c_banner)) {
                CacheDataDbUtil.getInstance().updateFindEntity(findCacheEntity);
            }
        }

        switch (code) {
            // Replaces the ranked-player strip with the parsed list.
            case 11://比赛选手当家
                ArrayList<MatchUserEntity> from = GsonUtil.from(json, new TypeToken<ArrayList<MatchUserEntity>>() {
                });
                matchPlaysAdapter.setList(from);

                break;
            // On failure, code 10 hides this tip again.
            case 10:
                holder.find_header_tip.setVisibility(View.VISIBLE);
                holder.find_header_tip.setText(GsonUtil.getString(json, "value"));
                break;
            case 1://广告
                findCacheEntity.c_banner = json;
                if (NullUtil.isNotNull(findCacheEntity.c_infojson)) {
                    CacheDataDbUtil.getInstance().updateFindEntity(findCacheEntity);
                }
                // A null parse is replaced with an empty list, so the size checks below and in
                // onResume never see null.
                bannerEntities = (ArrayList<BannerEntity>) GsonUtil.from(json, new TypeToken<ArrayList<BannerEntity>>() {
                }.getType());
                if (bannerEntities == null) {
                    bannerEntities = new ArrayList<>();
                }
                if (NullUtil.isNotNull(bannerEntities)) {
                    holder.pb_rela.setVisibility(View.VISIBLE);
                    // Banner height follows the screen width. A 1080 px wide screen gives 1080 *
                    // 0.626 = 676 px, and the page counter's top margin is 1080 * 0.455 = 491 px
                    // with a 10 dp right margin.
                    holder.pb_rela.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (ScreenUtil.getScreenWidth(context) * 0.626)));
                    setMargins(holder.banner_index, 0, (int) (ScreenUtil.getScreenWidth(context) * 0.455), DensityUtil.dip2px(context, 10), 0);
                    holder.pb_banner.setPages(BannerHolder::new, bannerEntities);


                    // With two or more pages the counter, centered dots and a 3000 ms auto-turn
                    // are enabled. A single page hides the dots and does not auto-turn.
                    if (bannerEntities.size() > 1) {
                        holder.pb_banner.setPointViewVisible(true);
                        holder.pb_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                // The counter reads getCurrentItem rather than the position
                                // argument. It is drawn as a large black current number followed
                                // by a grey "/total", for example 2/5 on the second of five pages.
                                holder.banner_index.setText(HtmlUtil.getTextFromHtml("<font color='#000000'><big><big><big>" + (holder.pb_banner.getCurrentItem() + 1) + "</big></big></big></font>" + "<font color='#999999'>/" + bannerEntities.size() + "</font>"));
                            }

                            @Override
                            public void onPageSelected(int position) {
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        holder.pb_banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        holder.pb_banner.startTurning(3000);
                    } else {
                        holder.pb_banner.setPointViewVisible(false);
                    }

                } else {
                    holder.pb_rela.setVisibility(View.GONE);

                }
                break;
            case 2:
                holder.fh_slogan_superior.setText(GsonUtil.getString(json, "value"));
                break;
            case 3:
                holder.fh_slogan_snooker.setText(GsonUtil.getString(json, "value"));
                break;
            case 7://获取用户分享有赠送金币活动
                SingleStringResult statusResult = GsonUtil.from(json, SingleStringResult.class);
                // Status 0 means the promotion is open. Its entry is shown, and value, which must
                // parse as a double, becomes the gold amount displayed in the share dialog.
                if (statusResult.status == 0) {
                    find_part_in_activity.setVisibility(View.VISIBLE);
                    activityValue = Double.parseDouble(statusResult.value);
                } else {
                    find_part_in_activity.setVisibility(View.GONE);
                }
                break;
            case 8://赠送账户K金
                // Response to the request that shareTo schedules three seconds after a share. Only
                // status 0 hides the entry and shows the paid-out dialog.
                SingleIntResult giveResult = GsonUtil.from(json, SingleIntResult.class);
                if (giveResult.status == 0) {
                    // Status 0 is kept here so onResume can show the paid-out dialog again when
                    // the fragment becomes visible. onResume resets it once the dialog is shown.
                    paidOutDialogStatue = giveResult.status;
                    find_part_in_activity.setVisibility(View.GONE);
                    activityPaidOut();
                }
                break;
            case 9://未读消息数
                countEntity = GsonUtil.from(json, UnreadInfoCountEntity.class);
                if(countEntity != null){
                    // The red point is turned on when any of the six counts is non-zero, and off
                    // when all are zero or nothing was parsed. In every case the tiles are then
                    // rebuilt from countEntity.
                    if (countEntity.focusInfoCount==0 && countEntity.officialInfoCount==0 && countEntity.newsInfoCount==0
                            && countEntity.interviewInfoCount==0 && countEntity.userInfoCount==0 && countEntity.recommendInfoCount==0){
                        EventBus.getDefault().post(new MsgRedPointEvent(false));
                }else{
                    EventBus.getDefault().post(new MsgRedPointEvent(true));
                }
                }else{
                    EventBus.getDefault().post(new MsgRedPointEvent(false));
                }
                getInfoData();
                break;


        }

    }




    /**
     * Only codes 9 and 10 react to failure. Code 9 rebuilds the tiles with whatever counts were
     * last stored, and code 10 hides the dynamic tip.
     */
    @Override
    public void failure(int code, String json) {
        super.failure(code, json);
        switch (code) {
            case 9://未读消息数
                getInfoData();
                break;
            case 10:
                holder.find_header_tip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds six tiles, one per modulesBg entry. Indexes 0 to 5 take their unread counts from the
     * recommend, user, news, interview, official and focus counts in that order. While countEntity
     * is null, each tile keeps the msgCount a new entity starts with. initView calls this before
     * any response arrives, so the row is filled from the start.
     */
    private void getInfoData() {
        ArrayList<InfoModulesEntity> lists=new ArrayList<>();
        for(int i=0;i<modulesBg.length;i++){
            InfoModulesEntity entity=new InfoModulesEntity();
            entity.moduleBgRes=modulesBg[i];
            switch (i){
                case 0:
                    if(countEntity != null){
                        entity.msgCount=countEntity.recommendInfoCount;
                    }
                    break;
                case 1:
                    if(countEntity != null){
                        entity.msgCount=countEntity.userInfoCount;
                    }
                    break;
                case 2:
                    if(countEntity != null){
                        entity.msgCount=countEntity.newsInfoCount;
                    }
                    break;
                case 3:
                    if(countEntity != null){
                        entity.msgCount=countEntity.interviewInfoCount;
                    }
                    break;
                case 4:
                    if(countEntity != null){
                        entity.msgCount=countEntity.officialInfoCount;
                    }
                    break;
                case 5:
                    if(countEntity != null){
                        entity.msgCount=countEntity.focusInfoCount;
                    }
                    break;
            }
            lists.add(entity);
        }
        modulesAdapter.setList(lists);

    }


    /**
     * Requests a single location fix with address lookup in battery-saving mode. The result
     * arrives in onLocationChanged, which stops and destroys the client.
     */
    @NeedsPermission({Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION})
    void initLocation() {
        mLocationClient = new AMapLocationClient(context.getApplicationContext());
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        mLocationOption.setNeedAddress(true);
        mLocationOption.setOnceLocation(true);
        mLocationOption.setWifiActiveScan(true);
        mLocationOption.setMockEnable(false);
        mLocationOption.setInterval(2000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();// 启动定位
    }

    /**
     * Can be called repeatedly, because the client is checked before use and the field is always
     * nulled. Both onLocationChanged and onDestroy call it.
     */
    private void stopLocation() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 is success. Any other result, or a null location, stops the client and
        // shows a location-failure toast without touching the stored city data.
        if (location != null && location.getErrorCode() == 0) {
            String cityName = location.getCity();
            if (NullUtil.isNotNull(cityName)) {
                String localCityId = SharedPreferenceUtil.getCityInfo(context, "city_id_following", null);//切换到的城市
                String cityId = LocationCityDbUtil.getInstance().getCityIdByName(cityName);
                // The located city becomes the following city when the local city table has an id
                // for it. When it has none, only the name is stored, and only once a following id
                // exists, which keeps its old value.
                if (NullUtil.isNotNull(cityId)) {
                    SharedPreferenceUtil.setCityInfo(context, "city_id_following", cityId);
                    SharedPreferenceUtil.setCityInfo(context, "city_name_following", cityName);
                } else if (NullUtil.isNotNull(localCityId)) {
                    SharedPreferenceUtil.setCityInfo(context, "city_name_following", cityName);
                }
            }
            // Coordinates are stored even when no city name came back, and before the city
            // comparison runs.
            CityUtil.setLat(context, String.valueOf(location.getLatitude()));
            CityUtil.setLng(context, String.valueOf(location.getLongitude()));
            showCitySelect();
            stopLocation();
        } else {
            stopLocation();
            SToast.showString(context, R.string.location_failure);
        }
    }

    /**
     * city_id_previous holds the city the user has adopted, and city_id_following holds the one
     * just located. If both are set and differ, say previous A and following B, the user is asked
     * and on confirm B is adopted and the list reloaded. If following is set but there is no
     * previous yet, it is adopted silently without a reload. If both are equal or there is no
     * following id, nothing changes.
     */
    private void showCitySelect() {
        String cityIdPre = SharedPreferenceUtil.getCityInfo(context, "city_id_previous", "");
        String cityIdFol = SharedPreferenceUtil.getCityInfo(context, "city_id_following", "");
        String cityNameFol = SharedPreferenceUtil.getCityInfo(context, "city_name_following", "");
        if (NullUtil.isNotNull(cityIdFol) && NullUtil.isNotNull(cityIdPre)) {
            if (!cityIdPre.equals(cityIdFol)) {
                // The confirmation runs after this method returns, so in this branch the upload
                // below carries the city stored before the answer.
                DialogUtil.instanceMaterialDialog(context, true, "当前定位到" + cityNameFol + "，是否要切换到该城市？", (dialog, which) -> {
                    if (which == DialogAction.POSITIVE) {
                        setCityInfo(cityIdFol, cityNameFol);
                        refresh();
                    }
                });
            }
        } else if (NullUtil.isNotNull(cityIdFol) && !NullUtil.isNotNull(cityIdPre)) {
            setCityInfo(cityIdFol, cityNameFol);
        }

        if (UserUtil.isLogin()) {
            // The stored choice is read again here, so a city just adopted above is the one sent.
            SFactory.getInfoService().uploadUserLoction(callback, SharedPreferenceUtil.getCityInfo(context, "city_id_previous", ""));
        }
    }

    /**
     * Does nothing unless both the id and the name pass NullUtil.isNotNull. Otherwise it stores
     * them as the adopted city, shows the name in the title bar, and recomputes isShangHai by a
     * substring match on two region names.
     */
    private void setCityInfo(String cityIdFol, String cityNameFol) {
        if (NullUtil.isNotNull(cityIdFol) && NullUtil.isNotNull(cityNameFol)) {
            SharedPreferenceUtil.setCityInfo(context, "city_id_previous", cityIdFol);
            SharedPreferenceUtil.setCityInfo(context, "city_name_previous", cityNameFol);
            find_select_city.setText(cityNameFol);
            isShangHai = cityNameFol.contains("上海") || cityNameFol.contains("延边自治州");
        }
    }

    /**
     * Forwarding lets the dispatcher call the location or camera method, or the camera denial
     * handlers, once the user has answered.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FindFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Request code 1 comes from both the search screen and the city picker. Choosing the city
     * already loaded returns early with no reload; any other city is adopted and the list
     * reloaded. Results without data are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {

                case 1:
                    if (!TextUtils.isEmpty(mCityId) && mCityId.equals(data.getStringExtra("cityId"))) {return;}
                    mCityId = data.getStringExtra("cityId");
                    String cityName = data.getStringExtra("cityName");
                    setCityInfo(mCityId, cityName);
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * Starts the permission check that leads to initLocation.
     */
    @Override
    public void initData() {
        super.initData();
        FindFragmentPermissionsDispatcher.initLocationWithPermissionCheck(this);
    }

    /**
     * Uses holder, so initHeadView must already have run. mCityId starts from city_id_following,
     * while the title shows city_name_previous with a Shanghai name as default. With that default,
     * isShangHai starts as true.
     */
    @Override
    public void initView() {
        super.initView();
        mCityId = SharedPreferenceUtil.getCityInfo(context, "city_id_following", "");
        // Tapping the empty-network view shows progress and reloads.
        find_empty_network.setOnClickListener(view -> {
            showProgress();
            refresh();
        });
        find_select_city.setText(SharedPreferenceUtil.getCityInfo(context, "city_name_previous", "上海市"));
        String cityNameFol = SharedPreferenceUtil.getCityInfo(context, "city_name_previous", "上海市");
        isShangHai = cityNameFol.contains("上海") || cityNameFol.contains("延边自治州");
        // A one-span horizontal grid lays the module tiles out in a single scrolling row.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context, 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.find_header_rcy_snooker.setLayoutManager(gridLayoutManager);
        modulesAdapter=new InfoModulesAdapter(context);
        // The tile position is passed as courrentType, so it depends on the order of modulesBg.
        modulesAdapter.setOnItemClickListener((view, position) -> {
            ActivityUtil.startActivity(context, InfoActivity.class, "courrentType", position);
        });
        holder.find_header_rcy_snooker.setAdapter(modulesAdapter);

        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.find_header_rcy_master.setLayoutManager(linearLayoutManager);
        matchPlaysAdapter=new MatchPlaysAdapter(context);
        // Clicking a player opens their profile using the item's userId.
        matchPlaysAdapter.setOnItemClickListener((view, position) -> {
            MatchUserEntity listItem = matchPlaysAdapter.getListItem(position);
            ActivityUtil.startActivity(context, HomeCharacterDataActivity.class,"userId",listItem.userId);

        });
        holder.find_header_rcy_master.setAdapter(matchPlaysAdapter);

        getInfoData();
    }

    @Override
    public void onLoadMoreNoData() {
        super.onLoadMoreNoData();
    }

    /**
     * The promotion entry, made visible by code 7 with status 0, opens the share dialog.
     */
    @OnClick(R.id.find_part_in_activity)
    void findPartInActivity() {
        activityIntroduction();
    }


    /**
     * First restarts the banner auto-turning that onPause stopped. It then syncs with the stored
     * adopted city and reloads when mCityId or the stored id is empty or the two differ. For
     * example, mCityId B with city_id_previous A reloads for A. If the stored id stays empty,
     * every resume reloads. Finally, a paid-out dialog left pending by code 8 is shown once.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (holder.pb_banner != null && bannerEntities.size() > 1) {
            holder.pb_banner.startTurning(3000);
        }
        String cityInfoId = SharedPreferenceUtil.getCityInfo(context, "city_id_previous", "");
        String cityInfoName = SharedPreferenceUtil.getCityInfo(context, "city_name_previous", "");
        if (TextUtils.isEmpty(mCityId) || TextUtils.isEmpty(cityInfoId) || !mCityId.equals(cityInfoId)) {
            mCityId = cityInfoId;
            setCityInfo(mCityId, cityInfoName);
            refresh();
        }
        if (paidOutDialogStatue == 0) {
            paidOutDialogStatue = -1;
            activityPaidOut();
        }
    }

    /**
     * Loads ranked players for the current billiardType under code 11.
     */
    private void setHeaderPlayerRanking(){
        //获取选手当家
       SFactory.getMatchService().getMatchRatingPlayerAce(callback,11,billiardType);

    }


    @Override
    public void onPause() {
        super.onPause();
        if (holder.pb_banner != null) {
            holder.pb_banner.stopTurning();//取消翻页
        }
    }

    /**
     * The location client is released before the base class tears down.
     */
    @Override
    public void onDestroy() {
        stopLocation();
        super.onDestroy();
    }

    /**
     * Opens the QR scanner with request code 5 once camera permission is held.
     */
    @NeedsPermission(Manifest.permission.CAMERA)
    void startScanQrCodeActivity() {
        ActivityUtil.startActivityForResult(context, QrCodeScanActivity.class, 5);
    }

    /**
     * Any button on this rationale dialog continues the permission request, because the dialog
     * action is not checked.
     */
    @SuppressLint("NoCorrespondingNeedsPermission")
    @OnShowRationale(Manifest.permission.CAMERA)
    void startAgainScanQrCodeActivity(final PermissionRequest request) {
        DialogUtil.instanceMaterialDialog(context, true, "需要再次访问吗？", (materialDialog, dialogAction) -> request.proceed());
    }

    /**
     * Only informs the user; the dialog's listener does nothing.
     */
    @OnPermissionDenied(Manifest.permission.CAMERA)
    void onCameraDenied() {
        DialogUtil.instanceMaterialDialog(context, true, "请授权本应用的相机权限，才能使用扫一扫哦", (materialDialog, dialogAction) -> {
        });
    }

    /**
     * Permission was refused for good, so the dialog asks the user to check the camera permission
     * in the app's settings.
     */
    @OnNeverAskAgain(Manifest.permission.CAMERA)
    void onCameraNeverAskAgain() {
        DialogUtil.instanceMaterialDialog(context, true, "请确认授权管理中，是否将本应用的相机权限打开", (materialDialog, dialogAction) -> {
            if (DialogAction.POSITIVE == dialogAction) {
                ActivityUtil.startActivityForResult(context, QrCodeScanActivity.class, 5);
            }
        });
    }


    /**
     * The message icon starts the camera-permission flow for the QR scanner. It does so only for a
     * logged-in user with a bound phone; otherwise the tap does nothing.
     */
    @OnClick(R.id.find_message_img_layout)
    void lookUpMessage() {
        if (UserUtil.isLogin(context) && UserUtil.isBindPhone(context)) {
            FindFragmentPermissionsDispatcher.startScanQrCodeActivityWithPermissionCheck(this);
        }
    }

    /**
     * Logs the selection event, then opens the picker under request code 1, which onActivityResult
     * handles.
     */
    @OnClick(R.id.find_select_city)
    void selectCity() {
        UmengUtil.onEvent(context, "snk_select_city", UserUtil.getNickName());
        startActivityForResult(new Intent(context, SelectCityActivity.class), 1);
    }


    @Override
    public BaseRecyclerAdapter<ClubEntity> getAdapter() {
        return new FindRecommendAdapter(context);
    }

    /**
     * Rows with isEmpty equal to 1 are the placeholder added by getList and open nothing. Other
     * rows open the club details with the club's id, name, distance and reservation support.
     */
    @Override//点击事件公用
    public void onListItemClick(int position) {
        super.onListItemClick(position);
        ClubEntity listItem = getListItem(position);
        if (listItem.isEmpty != 1) {
            ClubEntity clubEntity = getListItem(position);
            ActivityUtil.startClubDetailActivity(context, clubEntity.id, clubEntity.name, clubEntity.distance, clubEntity.isSupportReserve);
        }
    }

    /**
     * Code 24 also reloads every header part: the banner (code 1, position snk_top), the tip (10),
     * two slogans (2 and 3) and the ranked players (11). Any other code skips the header. Unread
     * counts (9, logged-in users only), promotion status (7) and the club page for pageNo and
     * clubType are requested on every call.
     */
    @Override
    public void getData(int code) {
        if (code == 24) {
            SFactory.getBannerService().getBanners(callback, 1, "snk_top");//头部广告位
            SFactory.getFindService().getDynamicloadSlogan(callback, 10);
            SFactory.getFindService().getSuperiordSlogan(callback, 2);
            SFactory.getFindService().getSnookerSlogan(callback, 3);
            setHeaderPlayerRanking();
        }
        if (UserUtil.isLogin()) {
            SFactory.getInfoService().getInfoUnReadCount(callback, 9);//资讯未读数量
        }
        SFactory.getClubService().getKgoldGiveRecordStatus(callback, 7);//用户是否可获得K金
        SFactory.getFindService().getRecommendContent(callback, code, pageNo, null, clubType);//数据

    }


    /**
     * Parses one page of clubs. A non-empty page enables load-more. An empty code 24 page disables
     * load-more and shows the no-club dialog once per city code, using the flag key
     * club_recommend_hint plus that code. It then returns a single isEmpty placeholder so the list
     * shows one empty row. An empty page under any other code keeps load-more enabled.
     */
    @Override
    public ArrayList<ClubEntity> getList(int code, String json) {
        ArrayList<ClubEntity> list = GsonUtil.from(json, new TypeToken<Pagination<ClubEntity>>() {
        }).list;

        if (NullUtil.isNotNull(list)) {
            refreshRecyclerView.setLoadingMoreEnabled(true);
        } else {
            if (24 == code) {
                boolean isHaveShow = SharedPreferenceUtil.get(context, "club_recommend_hint" + CityUtil.getCurrentCityCode(context), false);
                if (!isHaveShow) {
                    setDialogForNoClub();
                    SharedPreferenceUtil.set(context, "club_recommend_hint" + CityUtil.getCurrentCityCode(context), true);
                }
                refreshRecyclerView.setLoadingMoreEnabled(false);
                list = new ArrayList<>();
                ClubEntity entity = new ClubEntity();
                entity.isEmpty = 1;
                list.add(entity);
            } else {
                refreshRecyclerView.setLoadingMoreEnabled(true);
            }
        }
        return list;
    }

    /**
     * The dialog closes via no_club_close or a tap outside. Its clickable area opens the
     * club-upload web page with the user id appended to DeclareUrl.UPLOAD_CLUB_INFO.
     */
    public void setDialogForNoClub() {
        PublicDialogFragment noClubDialog = PublicDialogFragment.newInstance(getFragmentManager());
        noClubDialog.updataConfig(0.80f, 1, -1, -1);
        noClubDialog.setLayoutRes(R.layout.no_club_dialog)
                .addClose(R.id.no_club_close)
                .setViewListener(v -> {
                    int screenWidth = ScreenUtil.getScreenWidth(context);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (screenWidth * 0.861 * 0.615));
                    v.findViewById(R.id.no_club_click).setOnClickListener(view -> ActivityUtil.startWebActivity(context, DeclareUrl.UPLOAD_CLUB_INFO + UserUtil.getUserId(), "推荐赢好礼"));
                })
                .setCancelOutside(true)
                .setTag("activityScanGuide")
                .show();
    }


    /**
     * Share dialog for the promotion. It is not cancelable, so only its close button or a platform
     * choice dismisses it. Sizes follow the screen: on 1080 x 1920 the background is 947 x 1175 px
     * (87.7% by 61.2%) and the text sits 576 px down (30% of the height). The text shows
     * activityValue rounded to two decimals.
     */
    private void activityIntroduction() {//参与活动弹窗
        aboutLineUpDialog = PublicDialogFragment.newInstance(getChildFragmentManager());
        aboutLineUpDialog.updataConfig(0.80f, 1, -1, -1);
        aboutLineUpDialog.setCancelable(false);
        aboutLineUpDialog.setLayoutRes(R.layout.dialog_activity_receive_member)
                .setViewListener(v -> {
                    int screenHeight = ScreenUtil.getScreenHeight(context);
                    int screenWidth = ScreenUtil.getScreenWidth(context);
                    ImageView close = (ImageView) v.findViewById(R.id.activity_close);
                    RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(DipUtil.dip2px(context, 25), DipUtil.dip2px(context, 25));
                    int margin = DipUtil.dip2px(context, 10);
                    closeParams.setMargins(margin, margin, margin, margin);
                    closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    closeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
                    close.setLayoutParams(closeParams);
                    RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.activity_bg);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (screenWidth * 0.877), (int) (screenHeight * 0.612));
                    layout.setLayoutParams(layoutParams);

                    TextView tv = (TextView) v.findViewById(R.id.activity_tv);
                    RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    tvParams.setMargins(0, (int) (screenHeight * 0.30), 0, 0);
                    tvParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    tv.setLayoutParams(tvParams);
                    DigTreasureDescUtil.setTreasureDesc11(tv, StringUtil.keep2Decimal(activityValue));
                    close.setOnClickListener(shareListener);
                    v.findViewById(R.id.activity_share_wechat).setOnClickListener(shareListener);
                    v.findViewById(R.id.activity_share_wechatmoments).setOnClickListener(shareListener);
                    v.findViewById(R.id.activity_share_qq).setOnClickListener(shareListener);
                    v.findViewById(R.id.activity_share_qzone).setOnClickListener(shareListener);
                    v.findViewById(R.id.activity_share_sina).setOnClickListener(shareListener);

                })
                .setCancelOutside(false)
                .setTag("aboutLineUpDialog")
                .show();
        // Clearing the field on dismiss drops the reference once the dialog is gone.
        aboutLineUpDialog.setOnDismissLister(() -> aboutLineUpDialog = null);


    }

    /**
     * Shared by both promotion dialogs. The "i know" button exists only in the paid-out dialog,
     * and the close and share buttons only in the share dialog, so each branch dismisses the
     * dialog that owns its button.
     */
    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.activity_i_know://知道了
                    paidOutDialog.dismiss();
                    break;
                case R.id.activity_close://关闭
                    aboutLineUpDialog.dismiss();
                    break;
                case R.id.activity_share_wechat:
                    shareTo(Wechat.NAME);
                    break;
                case R.id.activity_share_wechatmoments:
                    shareTo(WechatMoments.NAME);
                    break;
                case R.id.activity_share_qq:
                    shareTo(QQ.NAME);
                    break;
                case R.id.activity_share_qzone:
                    shareTo(QZone.NAME);
                    break;
                case R.id.activity_share_sina:
                    shareTo(SinaWeibo.NAME);
                    break;
            }

        }
    };

    /**
     * Schedules the gold grant request (code 8) 3000 ms ahead on the calling thread's looper, then
     * dismisses the dialog and starts the share. The status callbacks are empty, so the request
     * runs whatever the share outcome.
     */
    private void shareTo(String platformName) {
        new Handler().postDelayed(() -> SFactory.getClubService().getUserAccountKgoldGive(callback, 8), 3000);
        aboutLineUpDialog.dismiss();
        ShareUtil.shareAppActivity(context, platformName, new ShareStatusListener() {
            @Override
            public void shareCancel(Platform platform) {
            }

            @Override
            public void shareFailed(Platform platform) {
            }

            @Override
            public void shareSuccess(Platform platform) {

            }
        });

    }


    /**
     * Paid-out dialog with the same background size as the share dialog and a top padding of 30%
     * of the screen height. Its "i know" button dismisses it through shareListener.
     */
    private void activityPaidOut() {//已领
        paidOutDialog = PublicDialogFragment.newInstance(getChildFragmentManager());
        paidOutDialog.updataConfig(0.80f, 1, -1, -1);
        paidOutDialog.setLayoutRes(R.layout.dialog_activity_paid_out)
                .setViewListener(v -> {
                    RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.activity_bg);
                    int screenHeight = ScreenUtil.getScreenHeight(context);
                    int screenWidth = ScreenUtil.getScreenWidth(context);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (screenWidth * 0.877), (int) (screenHeight * 0.612));
                    layout.setLayoutParams(layoutParams);
                    layout.setPadding(0, (int) (screenHeight * 0.30), 0, 0);
                    ((TextView) v.findViewById(R.id.activity_tv)).setText(R.string.activity_text4);
                    v.findViewById(R.id.activity_i_know).setOnClickListener(shareListener);
                })
                .setCancelOutside(true)
                .setTag("aboutLineUpDialog")
                .show();

    }

    @Override
    public int getHeadViewLayoutId() {
        return R.layout.find_header;
    }

    /**
     * Creates the holder, then wires two radio groups. advanced_classifications switches
     * billiardType between 2 and 1 and reloads code 11. find_header_rg restyles its buttons and
     * reloads the club list.
     */
    @Override
    public void initHeadView(View headview) {
        super.initHeadView(headview);
        holder = new FindHeadHolder(headview);
        holder.find_header_rcy_snooker.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        holder.advanced_classifications.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.advanced_classifications_a://美式
                    billiardType=2;
                    //获取选手当家
                    SFactory.getMatchService().getMatchRatingPlayerAce(callback,11,billiardType);
                    break;
                case R.id.advanced_classifications_c://中式
                    billiardType=1;
                    SFactory.getMatchService().getMatchRatingPlayerAce(callback,11,billiardType);
                    break;
            }
        });


        holder.find_header_rg.setOnCheckedChangeListener((radioGroup, i) -> {
            // Every child must be a RadioButton for the cast to work. The checked one gets 16 sp
            // bold text and the rest get 14 sp regular text.
            for (int j = 0; j < radioGroup.getChildCount(); j++) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(j);
                if (radioButton.getId() == i) {
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    radioButton.getPaint().setFakeBoldText(true);
                } else {
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    radioButton.getPaint().setFakeBoldText(false);
                }
            }
            // Each known button sets clubType (0, 1 or 3) and returns to page 1 before onRefresh.
            // An unknown id still refreshes with the previous values.
            switch (i) {
                case R.id.find_header_rb_allclub:
                    clubType = 0;
                    pageNo = 1;
                    break;
                case R.id.find_header_rb_stadium:
                    clubType = 1;
                    pageNo = 1;
                    break;
                case R.id.find_header_rb_generalclub:
                    clubType = 3;
                    pageNo = 1;
                    break;
            }
            onRefresh();
        });

    }

    /**
     * Applies the margins only when the view already has MarginLayoutParams and otherwise does
     * nothing. requestLayout makes the new margins take effect.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            p.setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Load-more is always offered, and getList turns it on or off per page.
     */
    @Override
    public boolean isSupportLoadmore() {
        return true;
    }

    @Override
    public int getContentViewId() {
        return R.layout.find;
    }
}
